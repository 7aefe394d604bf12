/*
 * Holds one refund record as a mutable object. It covers contact and address details, the trade
 * and flow identifiers, amounts, reason, status values, logistics details, a series of date
 * strings and a list of voucher images. Each accessor only reads or writes its own field, so no
 * step of the refund is enforced. Statuses, dates and amounts can be set in any order and in any
 * combination.
 */
package com.bravario.model;

import java.util.List;

/**
 * 用于对退款信息进行存储
 */

public class RefundEntityModel {

    /**
     * RefundAddress and RefundTips are free text, stored and returned unchanged. Nothing here
     * builds the address from other fields.
     */
    private String RefundAddress;
    private String RefundTips;
    /**
     * RealName and Phone are plain Strings with no format check, so a phone value with spaces or a
     * country prefix is kept exactly as set.
     */
    private String RealName;
    private String Phone;
    private String Purpose;
    private String LogisticsName;
    /**
     * RefundID, FlowID and TradeID are Strings, while UserID is an int. An ID with leading zeros,
     * such as 007, survives here as text but would become 7 if stored as a number.
     */
    private String RefundID;
    private int UserID;
    private String FlowID;
    private String TradeID;
    /**
     * TradePayment and RefundMoney are doubles, like the other amounts. Nothing here keeps RefundMoney at or below
     * TradePayment, so a refund of 120 against a payment of 100 is stored as given.
     */
    private double TradePayment;
    private double RefundMoney;
    /**
     * PurposeID and Purpose are stored separately, like the pair in RefundPurposeModel. Setting
     * one does not update the other, so the two can disagree.
     */
    private int PurposeID;
    private String RefundDesc;
    private String RefuseDesc;
    /**
     * Status, ServiceType and LogisticsStatus are bare ints with no constants defined here. Any
     * value is accepted, and setting one never changes another.
     */
    private int Status;
    private int ServiceType;
    /**
     * IsObsolete is a boolean, unlike the int flags such as IsReApply. Its accessors are named
     * isObsolete and setObsolete, following the boolean is/set pattern rather than getIsObsolete.
     */
    private boolean IsObsolete;
    /**
     * LogisticsID, LogisticsNo and LogisticsName are independent Strings, and setting any of them
     * leaves LogisticsStatus unchanged.
     */
    private String LogisticsID;
    private String LogisticsNo;
    private int LogisticsStatus;
    private String ReturnDesc;
    private String Remark;
    private int IsReApply;
    /**
     * All eight date fields, from CreateDate to ConfirmGoodData, are Strings. Nothing parses them
     * or keeps them in order, so a CloseDate earlier than CreateDate is stored as given.
     */
    private String CreateDate;
    private String UpdateDate;
    private String ReviewDate;
    private String ReturnDate;
    private String ExpiredDate;
    private String RefundDate;
    private String CloseDate;
    private String ConfirmGoodData;
    /**
     * VoucherImg holds VoucherImgModel entries and stays null until setVoucherImg is called.
     */
    private List<VoucherImgModel> VoucherImg;

    public String getRefundAddress() {
        return RefundAddress;
    }

    public void setRefundAddress(String RefundAddress) {
        this.RefundAddress = RefundAddress;
    }

    public String getRefundTips() {
        return RefundTips;
    }

    public void setRefundTips(String RefundTips) {
        this.RefundTips = RefundTips;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing images through it also
     * changes this object's list.
     */
    public List<VoucherImgModel> getVoucherImg() {
        return VoucherImg;
    }

    /**
     * Keeps the caller's list reference, not a copy. Passing null makes getVoucherImg return null.
     */
    public void setVoucherImg(List<VoucherImgModel> VoucherImg) {
        this.VoucherImg = VoucherImg;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String Purpose) {
        this.Purpose = Purpose;
    }

    public String getLogisticsName() {
        return LogisticsName;
    }

    public void setLogisticsName(String LogisticsName) {
        this.LogisticsName = LogisticsName;
    }

    public String getRefundID() {
        return RefundID;
    }

    public void setRefundID(String RefundID) {
        this.RefundID = RefundID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getFlowID() {
        return FlowID;
    }

    public void setFlowID(String FlowID) {
        this.FlowID = FlowID;
    }

    public String getTradeID() {
        return TradeID;
    }

    public void setTradeID(String TradeID) {
        this.TradeID = TradeID;
    }

    public double getTradePayment() {
        return TradePayment;
    }

    public void setTradePayment(double TradePayment) {
        this.TradePayment = TradePayment;
    }

    public double getRefundMoney() {
        return RefundMoney;
    }

    public void setRefundMoney(double RefundMoney) {
        this.RefundMoney = RefundMoney;
    }

    public int getPurposeID() {
        return PurposeID;
    }

    public void setPurposeID(int PurposeID) {
        this.PurposeID = PurposeID;
    }

    public String getRefundDesc() {
        return RefundDesc;
    }

    public void setRefundDesc(String RefundDesc) {
        this.RefundDesc = RefundDesc;
    }

    public String getRefuseDesc() {
        return RefuseDesc;
    }

    public void setRefuseDesc(String RefuseDesc) {
        this.RefuseDesc = RefuseDesc;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getServiceType() {
        return ServiceType;
    }

    public void setServiceType(int ServiceType) {
        this.ServiceType = ServiceType;
    }

    public boolean isObsolete() {
        return IsObsolete;
    }

    public void setObsolete(boolean IsObsolete) {
        this.IsObsolete = IsObsolete;
    }

    public String getLogisticsID() {
        return LogisticsID;
    }

    public void setLogisticsID(String LogisticsID) {
        this.LogisticsID = LogisticsID;
    }

    public String getLogisticsNo() {
        return LogisticsNo;
    }

    public void setLogisticsNo(String LogisticsNo) {
        this.LogisticsNo = LogisticsNo;
    }

    public int getLogisticsStatus() {
        return LogisticsStatus;
    }

    public void setLogisticsStatus(int LogisticsStatus) {
        this.LogisticsStatus = LogisticsStatus;
    }

    public String getReturnDesc() {
        return ReturnDesc;
    }

    public void setReturnDesc(String ReturnDesc) {
        this.ReturnDesc = ReturnDesc;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    /**
     * IsReApply is an int, so any value is kept. It is independent of Status and of the date
     * fields.
     */
    public int getIsReApply() {
        return IsReApply;
    }

    public void setIsReApply(int IsReApply) {
        this.IsReApply = IsReApply;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = UpdateDate;
    }

    public String getReviewDate() {
        return ReviewDate;
    }

    public void setReviewDate(String ReviewDate) {
        this.ReviewDate = ReviewDate;
    }

    public String getReturnDate() {
        return ReturnDate;
    }

    public void setReturnDate(String ReturnDate) {
        this.ReturnDate = ReturnDate;
    }

    public String getExpiredDate() {
        return ExpiredDate;
    }

    public void setExpiredDate(String ExpiredDate) {
        this.ExpiredDate = ExpiredDate;
    }

    public String getRefundDate() {
        return RefundDate;
    }

    public void setRefundDate(String RefundDate) {
        this.RefundDate = RefundDate;
    }

    public String getCloseDate() {
        return CloseDate;
    }

    public void setCloseDate(String CloseDate) {
        this.CloseDate = CloseDate;
    }

    public String getConfirmGoodData() {
        return ConfirmGoodData;
    }

    public void setConfirmGoodData(String ConfirmGoodData) {
        this.ConfirmGoodData = ConfirmGoodData;
    }


}

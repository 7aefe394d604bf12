/*
 * Describes one refund item: its IDs, a channel code and name, an amount, a status and two time
 * Strings, each read and set through a plain accessor with no checks or conversion.
 */
package com.bravario.model;

/**
 * 退货款项列表
 */
public class TRFlowItemModel {
    //退款流水号
    private String RefundFlowID ;
    //退款单号
    private String RefundID ;
    //对换流水号
    private String BPFlowID ;
    //退款渠道名称
    private String RefundChannelName ;
    //退款金额
    private double RefundMoney ;
    //退款创建时间
    private String CreateTime ;
    //退款成功时间
    private String SuccessTime ;
    //退款渠道
    private int RefundChannel ;
    //退款状态
    private int Status ;

    public String getRefundFlowID() {
        return RefundFlowID;
    }

    public void setRefundFlowID(String refundFlowID) {
        RefundFlowID = refundFlowID;
    }

    public String getRefundID() {
        return RefundID;
    }

    public void setRefundID(String refundID) {
        RefundID = refundID;
    }

    /**
     * The getter keeps the field's capitalised name, and the setter assigns through this because
     * its parameter hides the field.
     */
    public String getBPFlowID() {
        return BPFlowID;
    }

    public void setBPFlowID(String BPFlowID) {
        this.BPFlowID = BPFlowID;
    }

    public String getRefundChannelName() {
        return RefundChannelName;
    }

    public void setRefundChannelName(String refundChannelName) {
        RefundChannelName = refundChannelName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getSuccessTime() {
        return SuccessTime;
    }

    public void setSuccessTime(String successTime) {
        SuccessTime = successTime;
    }

    /**
     * RefundChannel is an int code and RefundChannelName a separate String, so setting one leaves
     * the other unchanged.
     */
    public int getRefundChannel() {
        return RefundChannel;
    }

    public void setRefundChannel(int refundChannel) {
        RefundChannel = refundChannel;
    }

    /**
     * Status is an int with no constants defined here, so an unset item reads 0, the same as an
     * explicit 0.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * RefundMoney is a double, so a caller's sum can carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double getRefundMoney() {
        return RefundMoney;
    }

    public void setRefundMoney(double refundMoney) {
        RefundMoney = refundMoney;
    }
}

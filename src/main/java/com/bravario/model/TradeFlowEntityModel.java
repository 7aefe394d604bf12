/*
 * Holds the summary of one trade flow: goods name and counts, fee and payment amounts, money
 * status, status text, a series of date strings, UserID and OuterTid. Each private field has a
 * getter and setter that only store or return the value, with no validation or derived values.
 * TradeFlowListModel and TradeSplitModel hold one of these next to their per-trade data.
 */
package com.bravario.model;

/**
 * No constructor is declared, so Strings start null and numbers at 0 or 0.0 until their setters
 * run.
 */
public class TradeFlowEntityModel {

	private String FlowID;
	/**
	 * 商品个数
	 */
	private int SkuProductCount;
	/**
	 * A single name String; the class holds no item list, so SkuProductCount and Quantity are not
	 * counted from any items here.
	 */
	private String GoodsName;
	private int Quantity;
	private String MoneyStatus;
	/**
	 * PromotionFee, PostFee, CouponFee, Payment and MoneyPaid are separate doubles; none is
	 * computed from the others, so each must be set by the caller.
	 */
	private double PromotionFee;
	private double PostFee;
	private double CouponFee;
	private double Payment;
	private double MoneyPaid;
	/**
	 * Every date here is a plain String with no parsing or format check.
	 */
	private String PayDate;
	private String SignDate;
	/**
	 * Int flag stored as given; any value is accepted.
	 */
	private int IsSplit;
	private String DistributeDate;
	private String UserGetMoneyDate;
	/**
	 * CreateDate and UpdateDate are not filled on construction or by other setter calls; they hold
	 * whatever the caller last set.
	 */
	private String CreateDate;
	private String UpdateDate;
	private String ShippingDate;
	private String ConfirmDate;

	private int UserID;
	private String InMoneyDate;

	private String OutMoneyDate;
	private String RefundDate;
	private String CloseDate;
	private String OuterTid;
	private String Status;

	public double getPostFee() {
		return PostFee;
	}

	public void setPostFee(double postFee) {
		PostFee = postFee;
	}

	public double getCouponFee() {
		return CouponFee;
	}

	public void setCouponFee(double couponFee) {
		CouponFee = couponFee;
	}

	public double getPromotionFee() {
		return PromotionFee;
	}

	public void setPromotionFee(double promotionFee) {
		PromotionFee = promotionFee;
	}

	public int getSkuProductCount() {
		return SkuProductCount;
	}

	/**
	 * Stores the count as given; it is not checked against Quantity.
	 */
	public void setSkuProductCount(int sKUProductCount) {
		SkuProductCount = sKUProductCount;
	}

	public String getFlowID() {
		return FlowID;
	}

	public void setFlowID(String flowID) {
		FlowID = flowID;
	}

	public int getIsSplit() {
		return IsSplit;
	}

	public void setIsSplit(int isSplit) {
		IsSplit = isSplit;
	}

	public double getPayment() {
		return Payment;
	}

	public void setPayment(double payment) {
		Payment = payment;
	}

	public String getStatus() {
		return Status;
	}

	/**
	 * Free text, never compared with MoneyStatus here.
	 */
	public void setStatus(String status) {
		Status = status;
	}

	public String getConfirmDate() {
		return ConfirmDate;
	}

	public void setConfirmDate(String confirmDate) {
		ConfirmDate = confirmDate;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public String getGoodsName() {
		return GoodsName;
	}

	public void setGoodsName(String goodsName) {
		GoodsName = goodsName;
	}

	public int getQuantity() {
		return Quantity;
	}

	public void setQuantity(int quantity) {
		Quantity = quantity;
	}

	public double getMoneyPaid() {
		return MoneyPaid;
	}

	public void setMoneyPaid(double moneyPaid) {
		MoneyPaid = moneyPaid;
	}

	public String getMoneyStatus() {
		return MoneyStatus;
	}

	public void setMoneyStatus(String moneyStatus) {
		MoneyStatus = moneyStatus;
	}

	public String getPayDate() {
		return PayDate;
	}

	public void setPayDate(String payDate) {
		PayDate = payDate;
	}

	public String getShippingDate() {
		return ShippingDate;
	}

	public void setShippingDate(String shippingDate) {
		ShippingDate = shippingDate;
	}

	public String getSignDate() {
		return SignDate;
	}

	public void setSignDate(String signDate) {
		SignDate = signDate;
	}

	public String getInMoneyDate() {
		return InMoneyDate;
	}

	public void setInMoneyDate(String inMoneyDate) {
		InMoneyDate = inMoneyDate;
	}

	public String getUserGetMoneyDate() {
		return UserGetMoneyDate;
	}

	public void setUserGetMoneyDate(String userGetMoneyDate) {
		UserGetMoneyDate = userGetMoneyDate;
	}

	public String getDistributeDate() {
		return DistributeDate;
	}

	public void setDistributeDate(String distributeDate) {
		DistributeDate = distributeDate;
	}

	public String getOutMoneyDate() {
		return OutMoneyDate;
	}

	public void setOutMoneyDate(String outMoneyDate) {
		OutMoneyDate = outMoneyDate;
	}

	public String getRefundDate() {
		return RefundDate;
	}

	public void setRefundDate(String refundDate) {
		RefundDate = refundDate;
	}

	public String getCloseDate() {
		return CloseDate;
	}

	public void setCloseDate(String closeDate) {
		CloseDate = closeDate;
	}

	/**
	 * @return the outerTid
	 */
	public String getOuterTid() {
		return OuterTid;
	}

	/**
	 * @param outerTid
	 *            the outerTid to set
	 */
	public void setOuterTid(String outerTid) {
		OuterTid = outerTid;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public String getUpdateDate() {
		return UpdateDate;
	}

	public void setUpdateDate(String updateDate) {
		UpdateDate = updateDate;
	}

}

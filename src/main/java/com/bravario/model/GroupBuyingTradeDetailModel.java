/*
 * Gathers the full detail of one group-buying trade. It holds identifiers, status and feedback, a
 * series of date strings, fee and payment amounts, and consignee address fields. It also holds
 * nested objects and lists for orders, bank pay flows, refunds, the group-buying flow, a trade
 * flow and stair entries. Every member is a field with a plain getter and setter, and no setter
 * checks its input. Nested objects and lists are held by reference and stay null until set, so
 * readers need null checks before walking them.
 */
package com.bravario.model;

import java.util.List;

public class GroupBuyingTradeDetailModel {

	private String TradeID;
	private String FlowID;
	/**
	 * Status is a String here, as in GroupBuyingTradeModel, while FeedBack, IsSplit and SaleID are
	 * ints.
	 */
	private String Status;
	private int FeedBack;
	/**
	 * The dates from FeedbackDate through OutDate are unparsed strings; no order between them,
	 * such as PayDate before ShippingDate, is checked.
	 */
	private String FeedbackDate;
	private String ConfirmDate;
	private String PayDate;
	private String ShippingDate;
	private String SignDate;
	private String OutDate;
	/**
	 * TotalFee, PostFee, Payment, MoneyPaid, CouponFee and LeftPay are independent doubles:
	 * setting Payment to 100.0 and MoneyPaid to 60.0 does not make LeftPay 40.0; it keeps whatever
	 * was last set.
	 */
	private double TotalFee;
	private double PostFee;
	private String Consignee;
	private String Phone;
	private String ZipCode;
	private String Province;
	private String City;
	private String District;
	private String Address;
	private String PayType;
	private String BuyerMessage;
	private int IsSplit;
	private int SaleID;
	private double Payment;
	private double MoneyPaid;
	private double CouponFee;
	private double LeftPay;
	/**
	 * SaleAmount is a double here and in GroupBuyingTradeModel, but an int in
	 * GroupBuyGoodsDetailModel and GroupBuyItemModel.
	 */
	private double SaleAmount;
	private List<OrderListModel> OrderList;
	private List<BankPayUserFlowListModel> BankPayUserFlowList;
	private List<UserBankPayRefundListModel> UserBankPayRefundList;
	/**
	 * The nested GroupBuyingFlowModel has its own TradeID, SaleID and amounts, separate from the
	 * fields of this class; nothing keeps the two in step.
	 */
	private GroupBuyingFlowModel GroupBuyingFlow;
	private TradeFlowEntityModel TradeFlow;
	/**
	 * Although it is a list, the field is named GroupBuyingStair, as in GroupBuyingTradeModel, and
	 * its accessors follow that name.
	 */
	private List<GroupBuyingStairItemModel> GroupBuyingStair;
	
	
	public double getCouponFee() {
		return CouponFee;
	}
	public void setCouponFee(double couponFee) {
		CouponFee = couponFee;
	}
	public List<GroupBuyingStairItemModel> getGroupBuyingStair() {
		return GroupBuyingStair;
	}
	public void setGroupBuyingStair(
			List<GroupBuyingStairItemModel> groupBuyingStair) {
		GroupBuyingStair = groupBuyingStair;
	}
	public TradeFlowEntityModel getTradeFlow() {
		return TradeFlow;
	}
	public void setTradeFlow(TradeFlowEntityModel tradeFlow) {
		TradeFlow = tradeFlow;
	}
	public GroupBuyingFlowModel getGroupBuyingFlow() {
		return GroupBuyingFlow;
	}
	public void setGroupBuyingFlow(GroupBuyingFlowModel groupBuyingFlow) {
		GroupBuyingFlow = groupBuyingFlow;
	}
	public List<OrderListModel> getOrderList() {
		return OrderList;
	}
	public void setOrderList(List<OrderListModel> orderList) {
		OrderList = orderList;
	}
	public List<BankPayUserFlowListModel> getBankPayUserFlowList() {
		return BankPayUserFlowList;
	}
	public void setBankPayUserFlowList(
			List<BankPayUserFlowListModel> bankPayUserFlowList) {
		BankPayUserFlowList = bankPayUserFlowList;
	}
	public List<UserBankPayRefundListModel> getUserBankPayRefundList() {
		return UserBankPayRefundList;
	}
	public void setUserBankPayRefundList(
			List<UserBankPayRefundListModel> userBankPayRefundList) {
		UserBankPayRefundList = userBankPayRefundList;
	}
	public String getTradeID() {
		return TradeID;
	}
	public void setTradeID(String tradeID) {
		TradeID = tradeID;
	}
	public String getFlowID() {
		return FlowID;
	}
	public void setFlowID(String flowID) {
		FlowID = flowID;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public int getFeedBack() {
		return FeedBack;
	}
	public void setFeedBack(int feedBack) {
		FeedBack = feedBack;
	}
	public String getFeedbackDate() {
		return FeedbackDate;
	}
	public void setFeedbackDate(String feedbackDate) {
		FeedbackDate = feedbackDate;
	}
	public String getConfirmDate() {
		return ConfirmDate;
	}
	public void setConfirmDate(String confirmDate) {
		ConfirmDate = confirmDate;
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
	public String getOutDate() {
		return OutDate;
	}
	public void setOutDate(String outDate) {
		OutDate = outDate;
	}
	public double getTotalFee() {
		return TotalFee;
	}
	public void setTotalFee(double totalFee) {
		TotalFee = totalFee;
	}
	public double getPostFee() {
		return PostFee;
	}
	public void setPostFee(double postFee) {
		PostFee = postFee;
	}
	public String getConsignee() {
		return Consignee;
	}
	public void setConsignee(String consignee) {
		Consignee = consignee;
	}
	public String getPhone() {
		return Phone;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public String getZipCode() {
		return ZipCode;
	}
	public void setZipCode(String zipCode) {
		ZipCode = zipCode;
	}
	public String getProvince() {
		return Province;
	}
	public void setProvince(String province) {
		Province = province;
	}
	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		City = city;
	}
	public String getDistrict() {
		return District;
	}
	public void setDistrict(String district) {
		District = district;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public String getPayType() {
		return PayType;
	}
	public void setPayType(String payType) {
		PayType = payType;
	}
	public String getBuyerMessage() {
		return BuyerMessage;
	}
	public void setBuyerMessage(String buyerMessage) {
		BuyerMessage = buyerMessage;
	}
	public int getIsSplit() {
		return IsSplit;
	}
	public void setIsSplit(int isSplit) {
		IsSplit = isSplit;
	}
	public int getSaleID() {
		return SaleID;
	}
	public void setSaleID(int saleID) {
		SaleID = saleID;
	}
	public double getPayment() {
		return Payment;
	}
	public void setPayment(double payment) {
		Payment = payment;
	}
	public double getMoneyPaid() {
		return MoneyPaid;
	}
	public void setMoneyPaid(double moneyPaid) {
		MoneyPaid = moneyPaid;
	}
	public double getLeftPay() {
		return LeftPay;
	}
	public void setLeftPay(double leftPay) {
		LeftPay = leftPay;
	}
	public double getSaleAmount() {
		return SaleAmount;
	}
	public void setSaleAmount(double saleAmount) {
		SaleAmount = saleAmount;
	}
	
	
}

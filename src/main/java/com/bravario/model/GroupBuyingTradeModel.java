/*
 * Holds a summary of one group-buying trade: identifiers, payment, status and feedback fields, a
 * company string, refund status, service type, a refund flag, and nested order, flow and stair
 * data. It is a field-plus-accessor bean like GroupBuyingTradeDetailModel, but it has fewer fields
 * and no address or fee breakdown. Values are stored as given, with no checks or derived amounts.
 */
package com.bravario.model;

import java.util.List;

public class GroupBuyingTradeModel {

	private String TradeID;
	private String FlowID;
	private double Payment;
	private String Status;
	private int FeedBack;
	private String FeedbackDate;
	private String ConfirmDate;
	private String OutDate;
	private String Company;
	/**
	 * OrderList, GroupBuyingFlow and GroupBuyingStair are stored by reference and stay null until
	 * set.
	 */
	private List<OrderListModel> OrderList;
	private GroupBuyingFlowModel GroupBuyingFlow;
	private List<GroupBuyingStairItemModel> GroupBuyingStair;
	/**
	 * RefundStatus and ServiceType are plain ints with no allowed values checked; an unset one
	 * reads as 0.
	 */
	private int RefundStatus;
	private int ServiceType;
	/**
	 * IsCanRefund is false until setIsCanRefund is called; its getter uses the is prefix common
	 * for boolean getters.
	 */
	private boolean IsCanRefund;

	private double SaleAmount;
	
	public int getRefundStatus() {
		return RefundStatus;
	}
	public void setRefundStatus(int refundStatus) {
		RefundStatus = refundStatus;
	}
	public int getServiceType() {
		return ServiceType;
	}
	public void setServiceType(int serviceType) {
		ServiceType = serviceType;
	}
	
	public boolean isCanRefund() {
		return IsCanRefund;
	}
	public void setIsCanRefund(boolean isCanRefund) {
		IsCanRefund = isCanRefund;
	}
	public List<GroupBuyingStairItemModel> getGroupBuyingStair() {
		return GroupBuyingStair;
	}
	public void setGroupBuyingStair(
			List<GroupBuyingStairItemModel> groupBuyingStair) {
		GroupBuyingStair = groupBuyingStair;
	}
	public List<OrderListModel> getOrderList() {
		return OrderList;
	}
	public void setOrderList(List<OrderListModel> orderList) {
		OrderList = orderList;
	}
	public GroupBuyingFlowModel getGroupBuyingFlow() {
		return GroupBuyingFlow;
	}
	public void setGroupBuyingFlow(GroupBuyingFlowModel groupBuyingFlow) {
		GroupBuyingFlow = groupBuyingFlow;
	}
	public int getBID() {
		return BID;
	}
	public void setBID(int bID) {
		BID = bID;
	}
	/**
	 * BID is declared after its accessors; Java resolves fields wherever they appear in the class
	 * body, so moving this line changes nothing.
	 */
	private int BID;
	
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
	
	public double getPayment() {
		return Payment;
	}
	public void setPayment(double payment) {
		Payment = payment;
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
	
	public String getOutDate() {
		return OutDate;
	}
	public void setOutDate(String outDate) {
		OutDate = outDate;
	}
	public int getSaleID() {
		return SaleID;
	}
	public void setSaleID(int saleID) {
		SaleID = saleID;
	}
	/**
	 * SaleID is likewise declared below its getter and setter, with the same effect as any other
	 * position.
	 */
	private int SaleID;
	public String getCompany() {
		return Company;
	}
	public void setCompany(String company) {
		Company = company;
	}
	/**
	 * The getter returns exactly the double last set, with no rounding; an unset value reads as
	 * 0.0.
	 */
	public double getSaleAmount() {
		return SaleAmount;
	}
	public void setSaleAmount(double saleAmount) {
		SaleAmount = saleAmount;
	}
}

/*
 * Holds one trade as a mutable bean: amounts, status text, consignee address parts, a run of date
 * strings, shipping, payment and invoice details, plus the goods list and refund flags. Every
 * field is private and paired with a getter and setter that only store or return the value, with
 * no checks, defaults or derived values. Other code fills an instance field by field and reads it
 * back. TradeListModel, TradeRefundMessageModel and TradeSplitModel in this package hold instances
 * of it.
 */
package com.bravario.model;

import java.util.List;

/**
 * No constructor is declared, so a new instance has null in every String and list field, 0 or 0.0
 * in every number and false in IsCanRefund; a caller reading an amount cannot tell an unset value
 * from a real zero.
 */
public class TradeEntityModel {

	/**
	 * 交易ID
	 */
	private String TradeID;
	/**
	 * 交易订金
	 */
	private double Payment;
	/**
	 * Status is free text: the setter accepts any String, null included, and changing it updates
	 * no other field.
	 */
	private String Status;
	/**
	 * Flag held as an int, not a boolean; any int is stored as given, so which values count as set
	 * is decided by the code that writes and reads it.
	 */
	private int IsDealWithPay;
	/**
	 * 供应商
	 */
	private String Company;
	private int BID;
	/**
	 * ParentTradeID and IsSplit are set independently; neither setter touches the other, so a
	 * caller marking a trade as split must set both itself.
	 */
	private String ParentTradeID;
	private int Quantity;
	/**
	 * The amounts from TotalFee down to DiscountFee are separate doubles and the class computes no
	 * total, so setting PostFee or CouponFee leaves TotalFee, Payment and MoneyPaid unchanged; for
	 * example, TotalFee 100 still reads 100 after PostFee is set to 10.
	 */
	private double TotalFee;
	private double PostFee;
	private double PromotionFee;
	/**
	 * 优惠券和优惠码费用
	 */
	private double CouponFee;
	/**
	 * DiscountType and DiscountId are Strings set one at a time; nothing requires an id when a
	 * type is present, or the reverse.
	 */
	private String DiscountType;
	private String DiscountId;
	/**
	 * 优惠用户积分
	 */
	private double DiscountFee;
	/**
	 * 已支付的金额
	 */
	private double MoneyPaid;
	/**
	 * PaymentToTm and PaymentToBid are plain doubles with no link in this class to Payment or
	 * MoneyPaid, and their sum is not checked against either.
	 */
	private double PaymentToTm;
	private double PaymentToBid;
	/**
	 * 找零的金额
	 */
	private int ChangePayment;
	/**
	 * 买家留言
	 */
	private String BuyerMessage;
	/**
	 * 商家留言
	 */
	private String TradeMessage;
	/**
	 * 系统留言
	 */
	private String SysMessage;
	/**
	 * MoneyStatus is a second status String kept apart from Status; the two are never compared or
	 * synchronised here.
	 */
	private String MoneyStatus;
	/**
	 * 收货人
	 */
	private String Consignee;
	/**
	 * TelPhone and Phone are two independent Strings; neither format nor presence is checked.
	 */
	private String TelPhone;
	private String Phone;
	private int Country;
	/**
	 * Each region is stored twice, as an int ID and as a name (ProvinceID/Province, CityID/City,
	 * DistrictID/District). Each setter writes one side only, so a caller changing an ID must also
	 * set the matching name or the two will disagree.
	 */
	private int ProvinceID;
	private String Province;
	private int CityID;
	private String City;
	private int DistrictID;
	private String District;
	private String Address;
	private String ZipCode;
	/**
	 * BestTime is an int and BestTimeDate a String; they are set separately and neither is derived
	 * from the other.
	 */
	private int BestTime;
	private String BestTimeDate;
	private String SignBuilding;
	/**
	 * The date fields here and below are plain Strings: nothing parses or validates them, so any
	 * format is stored, and comparing two dates means comparing text whose order depends on that
	 * format.
	 */
	private String ConfirmDate;
	private String InMoneyDate;
	private String UserGetMoneyDate;
	private String PayDate;
	private String DistributeDate;
	private String ShippingDate;
	private String SignDate;
	private int IsSplit;
	private String ExtensionType;
	private String ExtensionID;
	private String ServiceQQ;
	private String ExtTradeID;
	private String TradeType;
	private int SaleID;
	/**
	 * FeedBack is an int marker and FeedbackDate a separate String; setting one leaves the other
	 * as it was.
	 */
	private int FeedBack;
	private String FeedbackDate;
	private String OutMoneyDate;
	private String RefundDate;
	private String OutDate;
	private String CloseDate;
	/**
	 * ShippingType is an int code and ShippingSN a free String; no check ties a number to a type.
	 */
	private int ShippingType;
	private String ShippingSN;
	/**
	 * PayType and PayTypeName are stored side by side; the name is not looked up from the type, so
	 * both must be set.
	 */
	private String PayType;
	private String PayTypeName;
	private String DefaultBank;
	private String OuterTid;
	/**
	 * Any int is accepted as given, with no range check.
	 */
	private int How_OOS;
	/**
	 * InvoiceType is an int; InvoiceTitle and InvoiceMemo are not required by any value of it.
	 */
	private int InvoiceType;
	private String InvoiceTitle;
	private String InvoiceMemo;
	/**
	 * CouponID is held apart from DiscountId and CouponFee; a coupon id with a zero fee, or a fee
	 * with no id, is stored without complaint.
	 */
	private String CouponID;
	private String HurryTime;
	private String Referer;
	/**
	 * 交易编号
	 */
	private String FlowID;
	/**
	 * 相关商品
	 */
	private String Title;
	/**
	 * Int user key, 0 until setUserID is called.
	 */
	private int UserID;

	/**
	 * 商品
	 */
	private List<TradeRefundGoodsModel> GoodsList;
	/**
	 * 是否能申请退款---退货
	 */
	private boolean IsCanRefund;

	/**
	 * 退款状态
	 */
	private int RefundStatus;

	/**
	 * 付款是否完成
	 */
	private int IsPayCompleted;

	/**
	 * Returns false for a new instance until setIsCanRefund is called.
	 */
	public boolean isCanRefund() {
		return IsCanRefund;
	}

	public void setIsCanRefund(boolean isCanRefund) {
		this.IsCanRefund = isCanRefund;
	}

	/**
	 * Returns 0 until set; the setter accepts any int.
	 */
	public int getRefundStatus() {
		return RefundStatus;
	}

	public void setRefundStatus(int refundStatus) {
		RefundStatus = refundStatus;
	}

	/**
	 * Returns the same list object that setGoodsList received, not a copy, so adding to it changes
	 * this trade's goods; null until set.
	 */
	public List<TradeRefundGoodsModel> getGoodsList() {
		return GoodsList;
	}

	/**
	 * Stores the caller's reference unchanged; null and empty lists are both accepted.
	 */
	public void setGoodsList(List<TradeRefundGoodsModel> goodsList) {
		this.GoodsList = goodsList;
	}

	/**
	 * Int flag, 0 for a new instance; its value is not derived from MoneyPaid or Payment.
	 */
	public int getIsPayCompleted() {
		return IsPayCompleted;
	}

	public void setIsPayCompleted(int isPayCompleted) {
		IsPayCompleted = isPayCompleted;
	}

	public int getBID() {
		return BID;
	}

	public void setBID(int bID) {
		BID = bID;
	}

	public String getTradeID() {
		return TradeID;
	}

	public void setTradeID(String tradeID) {
		TradeID = tradeID;
	}

	public double getPayment() {
		return Payment;
	}

	/**
	 * Stores the amount as given, with no rounding or sign check and no update to any other
	 * amount.
	 */
	public void setPayment(double payment) {
		Payment = payment;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}
	
	/**
	 * @return the company
	 */
	public String getCompany() {
		return Company;
	}

	/**
	 * @param company the company to set
	 */
	public void setCompany(String company) {
		Company = company;
	}

	/**
	 * FlowID is a plain String; TradeFlowEntityModel has a field of the same name, and nothing
	 * here checks that the two match.
	 */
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

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public int getQuantity() {
		return Quantity;
	}

	/**
	 * No range check: zero or negative counts are stored as given.
	 */
	public void setQuantity(int quantity) {
		Quantity = quantity;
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

	public double getPromotionFee() {
		return PromotionFee;
	}

	public void setPromotionFee(double promotionFee) {
		PromotionFee = promotionFee;
	}

	public double getCouponFee() {
		return CouponFee;
	}

	public void setCouponFee(double couponFee) {
		CouponFee = couponFee;
	}

	public String getDiscountType() {
		return DiscountType;
	}

	public void setDiscountType(String discountType) {
		DiscountType = discountType;
	}

	public String getDiscountId() {
		return DiscountId;
	}

	public void setDiscountId(String discountId) {
		DiscountId = discountId;
	}

	public double getDiscountFee() {
		return DiscountFee;
	}

	public void setDiscountFee(double discountFee) {
		DiscountFee = discountFee;
	}

	public double getMoneyPaid() {
		return MoneyPaid;
	}

	public void setMoneyPaid(double moneyPaid) {
		MoneyPaid = moneyPaid;
	}

	public double getPaymentToTm() {
		return PaymentToTm;
	}

	public void setPaymentToTm(double paymentToTm) {
		PaymentToTm = paymentToTm;
	}

	public double getPaymentToBid() {
		return PaymentToBid;
	}

	public void setPaymentToBid(double paymentToBid) {
		PaymentToBid = paymentToBid;
	}

	public int getChangePayment() {
		return ChangePayment;
	}

	/**
	 * Takes an int, so a fractional change such as 0.5 must be converted by the caller before it
	 * can be stored.
	 */
	public void setChangePayment(int changePayment) {
		ChangePayment = changePayment;
	}

	public String getBuyerMessage() {
		return BuyerMessage;
	}

	public void setBuyerMessage(String buyerMessage) {
		BuyerMessage = buyerMessage;
	}

	public String getTradeMessage() {
		return TradeMessage;
	}

	public void setTradeMessage(String tradeMessage) {
		TradeMessage = tradeMessage;
	}

	public String getSysMessage() {
		return SysMessage;
	}

	public void setSysMessage(String sysMessage) {
		SysMessage = sysMessage;
	}

	public String getMoneyStatus() {
		return MoneyStatus;
	}

	public void setMoneyStatus(String moneyStatus) {
		MoneyStatus = moneyStatus;
	}

	public String getConsignee() {
		return Consignee;
	}

	public void setConsignee(String consignee) {
		Consignee = consignee;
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

	public String getOutDate() {
		return OutDate;
	}

	public void setOutDate(String outDate) {
		OutDate = outDate;
	}

	public String getCloseDate() {
		return CloseDate;
	}

	public void setCloseDate(String closeDate) {
		CloseDate = closeDate;
	}

	public int getShippingType() {
		return ShippingType;
	}

	public void setShippingType(int shippingType) {
		ShippingType = shippingType;
	}

	public String getShippingSN() {
		return ShippingSN;
	}

	public void setShippingSN(String shippingSN) {
		ShippingSN = shippingSN;
	}

	public String getPayType() {
		return PayType;
	}

	public void setPayType(String payType) {
		PayType = payType;
	}

	public String getPayTypeName() {
		return PayTypeName;
	}

	public void setPayTypeName(String payTypeName) {
		PayTypeName = payTypeName;
	}

	public String getDefaultBank() {
		return DefaultBank;
	}

	public void setDefaultBank(String defaultBank) {
		DefaultBank = defaultBank;
	}

	/**
	 * OuterTid and ExtTradeID are separate Strings; neither is filled from TradeID.
	 */
	public String getOuterTid() {
		return OuterTid;
	}

	public void setOuterTid(String outerTid) {
		OuterTid = outerTid;
	}

	public int getHow_OOS() {
		return How_OOS;
	}

	public void setHow_OOS(int how_OOS) {
		How_OOS = how_OOS;
	}

	public int getInvoiceType() {
		return InvoiceType;
	}

	public void setInvoiceType(int invoiceType) {
		InvoiceType = invoiceType;
	}

	public String getInvoiceTitle() {
		return InvoiceTitle;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		InvoiceTitle = invoiceTitle;
	}

	public String getInvoiceMemo() {
		return InvoiceMemo;
	}

	public void setInvoiceMemo(String invoiceMemo) {
		InvoiceMemo = invoiceMemo;
	}

	public String getCouponID() {
		return CouponID;
	}

	public void setCouponID(String couponID) {
		CouponID = couponID;
	}

	public int getIsDealWithPay() {
		return IsDealWithPay;
	}

	public void setIsDealWithPay(int isDealWithPay) {
		IsDealWithPay = isDealWithPay;
	}

	public String getHurryTime() {
		return HurryTime;
	}

	public void setHurryTime(String hurryTime) {
		HurryTime = hurryTime;
	}

	public String getParentTradeID() {
		return ParentTradeID;
	}

	public void setParentTradeID(String parentTradeID) {
		ParentTradeID = parentTradeID;
	}

	public String getReferer() {
		return Referer;
	}

	public void setReferer(String referer) {
		Referer = referer;
	}

	/**
	 * @return the country
	 */
	public int getCountry() {
		return Country;
	}

	/**
	 * @param country the country to set
	 */
	public void setCountry(int country) {
		Country = country;
	}

	/**
	 * @return the provinceID
	 */
	public int getProvinceID() {
		return ProvinceID;
	}

	/**
	 * @param provinceID the provinceID to set
	 */
	public void setProvinceID(int provinceID) {
		ProvinceID = provinceID;
	}

	/**
	 * @return the province
	 */
	public String getProvince() {
		return Province;
	}

	/**
	 * @param province the province to set
	 */
	public void setProvince(String province) {
		Province = province;
	}

	/**
	 * @return the cityID
	 */
	public int getCityID() {
		return CityID;
	}

	/**
	 * @param cityID the cityID to set
	 */
	public void setCityID(int cityID) {
		CityID = cityID;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return City;
	}

	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		City = city;
	}

	/**
	 * @return the districtID
	 */
	public int getDistrictID() {
		return DistrictID;
	}

	/**
	 * @param districtID the districtID to set
	 */
	public void setDistrictID(int districtID) {
		DistrictID = districtID;
	}

	/**
	 * @return the district
	 */
	public String getDistrict() {
		return District;
	}

	/**
	 * @param district the district to set
	 */
	public void setDistrict(String district) {
		District = district;
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return Address;
	}

	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		Address = address;
	}

	/**
	 * @return the zipCode
	 */
	public String getZipCode() {
		return ZipCode;
	}

	/**
	 * @param zipCode the zipCode to set
	 */
	public void setZipCode(String zipCode) {
		ZipCode = zipCode;
	}

	/**
	 * @return the telPhone
	 */
	public String getTelPhone() {
		return TelPhone;
	}

	/**
	 * @param telPhone the telPhone to set
	 */
	public void setTelPhone(String telPhone) {
		TelPhone = telPhone;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return Phone;
	}

	/**
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		Phone = phone;
	}

	/**
	 * @return the signBuilding
	 */
	public String getSignBuilding() {
		return SignBuilding;
	}

	/**
	 * @param signBuilding the signBuilding to set
	 */
	public void setSignBuilding(String signBuilding) {
		SignBuilding = signBuilding;
	}

	/**
	 * @return the bestTime
	 */
	public int getBestTime() {
		return BestTime;
	}

	/**
	 * @param bestTime the bestTime to set
	 */
	public void setBestTime(int bestTime) {
		BestTime = bestTime;
	}

	/**
	 * @return the bestTimeDate
	 */
	public String getBestTimeDate() {
		return BestTimeDate;
	}

	/**
	 * @param bestTimeDate the bestTimeDate to set
	 */
	public void setBestTimeDate(String bestTimeDate) {
		BestTimeDate = bestTimeDate;
	}
	
	/**
	 * @return the extensionType
	 */
	public String getExtensionType() {
		return ExtensionType;
	}

	/**
	 * @param extensionType the extensionType to set
	 */
	public void setExtensionType(String extensionType) {
		ExtensionType = extensionType;
	}

	/**
	 * @return the extensionID
	 */
	public String getExtensionID() {
		return ExtensionID;
	}

	/**
	 * @param extensionID the extensionID to set
	 */
	public void setExtensionID(String extensionID) {
		ExtensionID = extensionID;
	}

	/**
	 * @return the serviceQQ
	 */
	public String getServiceQQ() {
		return ServiceQQ;
	}

	/**
	 * @param serviceQQ the serviceQQ to set
	 */
	public void setServiceQQ(String serviceQQ) {
		ServiceQQ = serviceQQ;
	}

	/**
	 * @return the extTradeID
	 */
	public String getExtTradeID() {
		return ExtTradeID;
	}

	/**
	 * @param extTradeID the extTradeID to set
	 */
	public void setExtTradeID(String extTradeID) {
		ExtTradeID = extTradeID;
	}

	/**
	 * @return the tradeType
	 */
	public String getTradeType() {
		return TradeType;
	}

	/**
	 * @param tradeType the tradeType to set
	 */
	public void setTradeType(String tradeType) {
		TradeType = tradeType;
	}

	/**
	 * @return the saleID
	 */
	public int getSaleID() {
		return SaleID;
	}

	/**
	 * @param saleID the saleID to set
	 */
	public void setSaleID(int saleID) {
		SaleID = saleID;
	}

	/**
	 * @return the feedBack
	 */
	public int getFeedBack() {
		return FeedBack;
	}

	/**
	 * @param feedBack the feedBack to set
	 */
	public void setFeedBack(int feedBack) {
		FeedBack = feedBack;
	}

	/**
	 * @return the feedbackDate
	 */
	public String getFeedbackDate() {
		return FeedbackDate;
	}

	/**
	 * @param feedbackDate the feedbackDate to set
	 */
	public void setFeedbackDate(String feedbackDate) {
		FeedbackDate = feedbackDate;
	}
}

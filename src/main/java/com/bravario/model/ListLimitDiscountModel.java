/*
 * Holds one discount record as a mutable bean: prices, goods and SKU identifiers, the discount's
 * type and value, a payment, statuses, purchase limits, a date range, period settings and audit
 * dates. Each get and set pair reads or stores its field with no check or conversion, so a
 * negative, zero or null value comes back exactly as it was set. No getter works out one field
 * from another.
 */
package com.bravario.model;

public class ListLimitDiscountModel {
	/**
	 * The numeric fields are primitives, so an unset price, id, type or count reads as 0 rather
	 * than null, and these fields alone can't tell "not set" apart from zero.
	 */
	private double NormalPrice;

	private double MinPrice;

	private double MaxPrice;

	private int DisId;

	/**
	 * The goods and SKU identifiers are Strings, unlike the int DisId, and read as null until set.
	 */
	private String GoodsID;

	private String SkuProductID;

	private int DiscountType;

	private double DiscountValue;

	private double Payment;

	private int Status;

	private String Tags;

	private int PreheatTimes;

	private int LimitType;

	private int LimitQty;

	/**
	 * The begin and end dates are plain strings that are never parsed, and nothing checks that the
	 * begin date comes first.
	 */
	private String BeginDate;

	private String EndDate;


	public double getNormalPrice() {
		return NormalPrice;
	}

	public void setNormalPrice(double normalPrice) {
		// Java names are case-sensitive, so the lowercase parameter does not hide the capitalized
		// field and no this. prefix is needed; every setter in these models relies on this.
		NormalPrice = normalPrice;
	}

	public double getMinPrice() {
		return MinPrice;
	}

	public void setMinPrice(double minPrice) {
		MinPrice = minPrice;
	}

	public double getMaxPrice() {
		return MaxPrice;
	}

	public void setMaxPrice(double maxPrice) {
		MaxPrice = maxPrice;
	}

	public int getDisId() {
		return DisId;
	}

	public void setDisId(int disId) {
		DisId = disId;
	}

	public String getGoodsID() {
		return GoodsID;
	}

	public void setGoodsID(String goodsID) {
		GoodsID = goodsID;
	}

	public String getSkuProductID() {
		return SkuProductID;
	}

	public void setSkuProductID(String skuProductID) {
		SkuProductID = skuProductID;
	}

	public int getDiscountType() {
		return DiscountType;
	}

	public void setDiscountType(int discountType) {
		DiscountType = discountType;
	}

	public double getDiscountValue() {
		return DiscountValue;
	}

	public void setDiscountValue(double discountValue) {
		DiscountValue = discountValue;
	}

	public double getPayment() {
		return Payment;
	}

	public void setPayment(double payment) {
		Payment = payment;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getTags() {
		return Tags;
	}

	public void setTags(String tags) {
		Tags = tags;
	}

	public int getPreheatTimes() {
		return PreheatTimes;
	}

	public void setPreheatTimes(int preheatTimes) {
		PreheatTimes = preheatTimes;
	}

	public int getLimitType() {
		return LimitType;
	}

	public void setLimitType(int limitType) {
		LimitType = limitType;
	}

	public int getLimitQty() {
		return LimitQty;
	}

	public void setLimitQty(int limitQty) {
		LimitQty = limitQty;
	}

	public String getBeginDate() {
		return BeginDate;
	}

	public void setBeginDate(String beginDate) {
		BeginDate = beginDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	/**
	 * Java allows fields after methods; OriginStatus defaults to 0 and the four period strings
	 * default to null.
	 */
	private int OriginStatus;
	private String PeriodType;
	private String PeriodValue;
	private String PeriodStartTime;
	private String PeriodEndTime;

	public int getOriginStatus() {
		return OriginStatus;
	}

	public void setOriginStatus(int originStatus) {
		OriginStatus = originStatus;
	}

	public String getPeriodType() {
		return PeriodType;
	}

	public void setPeriodType(String periodType) {
		PeriodType = periodType;
	}

	public String getPeriodValue() {
		return PeriodValue;
	}

	public void setPeriodValue(String periodValue) {
		PeriodValue = periodValue;
	}

	public String getPeriodStartTime() {
		return PeriodStartTime;
	}

	public void setPeriodStartTime(String periodStartTime) {
		PeriodStartTime = periodStartTime;
	}

	public String getPeriodEndTime() {
		return PeriodEndTime;
	}

	public void setPeriodEndTime(String periodEndTime) {
		PeriodEndTime = periodEndTime;
	}

	private String CreateDate;
	private String UpdateDate;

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

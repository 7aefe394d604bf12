/*
 * Describes one stair entry: its own StairID, BID and SaleID, plus Grade, Number, Price,
 * RangeType, State and two date strings. Lists of it appear in GroupBuyGoodsDetailModel,
 * GroupBuyItemModel, GroupBuyingTradeModel and GroupBuyingTradeDetailModel. Nothing here ties an
 * entry to its parent, so BID and SaleID match the parent only if the caller sets them that way.
 */
package com.bravario.model;

public class GroupBuyingStairItemModel {

	private int StairID;
	private int BID;
	private int SaleID;
	/**
	 * Grade and Number are plain ints with no range check; a list of entries is not sorted by
	 * either of them anywhere in these classes.
	 */
	private int Grade;
	private int Number;
	private double Price;
	/**
	 * RangeType is free text; no allowed values are checked.
	 */
	private String RangeType;
	
	private int State;
	/**
	 * CreateDate and UpdateDate are plain strings, so no parsing and no ordering between them is
	 * enforced.
	 */
	private String CreateDate;
	private String UpdateDate;
	
	public int getStairID() {
		return StairID;
	}
	public void setStairID(int stairID) {
		StairID = stairID;
	}
	public int getBID() {
		return BID;
	}
	public void setBID(int bID) {
		BID = bID;
	}
	public int getState() {
		return State;
	}
	public void setState(int state) {
		State = state;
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
	public int getSaleID() {
		return SaleID;
	}
	public void setSaleID(int saleID) {
		SaleID = saleID;
	}
	public int getGrade() {
		return Grade;
	}
	public void setGrade(int grade) {
		Grade = grade;
	}
	public int getNumber() {
		return Number;
	}
	public void setNumber(int number) {
		Number = number;
	}
	public double getPrice() {
		return Price;
	}
	public void setPrice(double price) {
		Price = price;
	}
	public String getRangeType() {
		return RangeType;
	}
	public void setRangeType(String rangeType) {
		RangeType = rangeType;
	}
	
	
}

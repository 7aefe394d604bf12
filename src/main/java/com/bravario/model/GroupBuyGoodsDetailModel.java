/*
 * Holds the data for one group-buy goods detail: scalar sale fields, a nested GroupBuyGoodsModel,
 * a list of GroupBuyingStairItemModel entries and a list of strings. Each member is reached only
 * through a plain getter and setter. No method computes, validates or copies anything: each setter
 * stores what it is given, so nulls and negative numbers pass through. Fields that are never set
 * keep Java defaults of 0, 0.0 or null. BID, Price, PostFee and Quantity also exist on the nested
 * GroupBuyGoodsModel, and the two copies are independent.
 */
package com.bravario.model;

import java.util.List;

public class GroupBuyGoodsDetailModel {

	private int SaleID;
	private String NowTime;
	/**
	 * Held by reference, so changes made through the object returned by getGroupBuyingGoods show
	 * up here too; it stays null until setGroupBuyingGoods is called.
	 */
	private GroupBuyGoodsModel GroupBuyingGoods;
	/**
	 * The list is kept exactly as passed in and returned as is, so caller and model share one list
	 * whose order is whatever the caller supplied.
	 */
	private List<GroupBuyingStairItemModel> GroupBuyingStairList;
	/**
	 * Stored by reference like the stair list; it is null until set, so callers must check before
	 * iterating.
	 */
	private List<String> GoodsBrowsingHistoryList;
	/**
	 * A plain int with no range check; an unset count reads as 0.
	 */
	private int VirtualCount;
	
	public int getVirtualCount() {
		return VirtualCount;
	}

	public void setVirtualCount(int virtualCount) {
		VirtualCount = virtualCount;
	}

	public String getNowTime() {
		return NowTime;
	}

	public void setNowTime(String nowTime) {
		NowTime = nowTime;
	}

	public GroupBuyGoodsModel getGroupBuyingGoods() {
		return GroupBuyingGoods;
	}

	public void setGroupBuyingGoods(GroupBuyGoodsModel groupBuyingGoods) {
		GroupBuyingGoods = groupBuyingGoods;
	}

	public List<GroupBuyingStairItemModel> getGroupBuyingStairList() {
		return GroupBuyingStairList;
	}

	public void setGroupBuyingStairList(
			List<GroupBuyingStairItemModel> groupBuyingStairList) {
		GroupBuyingStairList = groupBuyingStairList;
	}

	public List<String> getGoodsBrowsingHistoryList() {
		return GoodsBrowsingHistoryList;
	}

	public void setGoodsBrowsingHistoryList(List<String> goodsBrowsingHistoryList) {
		GoodsBrowsingHistoryList = goodsBrowsingHistoryList;
	}

	public int getSaleID() {
		return SaleID;
	}
	public void setSaleID(int saleID) {
		SaleID = saleID;
	}
	
	/**
	 * A second block of fields sits below the accessors above; Java allows field declarations
	 * anywhere in the class body, so their position has no effect.
	 */
	private int BID;
	private String Title;
	private String PicUrl;
	private double OriginPrice;
	/**
	 * Price and OriginPrice are doubles while PostFee is an int, so a post fee with a fractional
	 * part cannot be held here without truncation.
	 */
	private double Price;
	private int PostFee;
	private int Quantity;
	/**
	 * SaleAmount is an int here but a double in GroupBuyingTradeModel and
	 * GroupBuyingTradeDetailModel, so copying it across needs a conversion.
	 */
	private int SaleAmount;
	private int LimitQuantity;
	private String Memo;//本次团购说明（富文本）
	/**
	 * BeginDate and EndDate are unparsed strings; no format or ordering between them is checked.
	 */
	private String BeginDate;
	private String EndDate;
	private String Users;//购买用户
	
	
	public int getBID() {
		return BID;
	}
	public void setBID(int bID) {
		BID = bID;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getPicUrl() {
		return PicUrl;
	}
	public void setPicUrl(String picUrl) {
		PicUrl = picUrl;
	}
	public double getOriginPrice() {
		return OriginPrice;
	}
	public void setOriginPrice(double originPrice) {
		OriginPrice = originPrice;
	}
	public double getPrice() {
		return Price;
	}
	public void setPrice(double price) {
		Price = price;
	}
	public int getPostFee() {
		return PostFee;
	}
	public void setPostFee(int postFee) {
		PostFee = postFee;
	}
	public int getQuantity() {
		return Quantity;
	}
	public void setQuantity(int quantity) {
		Quantity = quantity;
	}
	public int getSaleAmount() {
		return SaleAmount;
	}
	public void setSaleAmount(int saleAmount) {
		SaleAmount = saleAmount;
	}
	public int getLimitQuantity() {
		return LimitQuantity;
	}
	public void setLimitQuantity(int limitQuantity) {
		LimitQuantity = limitQuantity;
	}
	public String getMemo() {
		return Memo;
	}
	public void setMemo(String memo) {
		Memo = memo;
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
	public String getUsers() {
		return Users;
	}
	public void setUsers(String users) {
		Users = users;
	}
}

/*
 * Holds the fields for one group-buy item: sale and goods identifiers, title and image URLs,
 * status, prices, stock and sold counts, a countdown value, dates and a list of
 * GroupBuyingStairItemModel entries. Like the other models here, it only stores and returns values
 * through getters and setters, with no checks or derived values.
 */
package com.bravario.model;

import java.util.List;

public class GroupBuyItemModel {

	private int SaleID;
	private int BID;
	private String Title;
	private String PicUrl;
	private String ThumbUrl;
	private int Status;
	private int VirtualCount;
	/**
	 * OriginPrice and NormalPrice are independent doubles; no price is computed from the stair
	 * list or from each other.
	 */
	private double OriginPrice;
	private double NormalPrice;
	private int Quantity;
	private int SaleAmount;
	/**
	 * countDown is the only field here with a lower-case first letter, so its setter needs this.
	 * because the parameter shadows the field; other setters assign without it, since their
	 * parameters differ in case.
	 */
	private int countDown;
	/**
	 * The stair list is stored by reference and is null until set; no ordering by Grade or Number
	 * is applied here.
	 */
	private List<GroupBuyingStairItemModel> GroupBuyingStairList;
	//开团时间
	private String BeginDate;
	//结束时间
	private String EndDate;
	/**
	 * GoodsTitle is separate from Title; each has its own setter, and neither is filled from the
	 * other.
	 */
	private String GoodsTitle;
	
	public double getNormalPrice() {
		return NormalPrice;
	}

	public void setNormalPrice(double normalPrice) {
		NormalPrice = normalPrice;
	}

	public int getVirtualCount() {
		return VirtualCount;
	}

	public void setVirtualCount(int virtualCount) {
		VirtualCount = virtualCount;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getThumbUrl() {
		return ThumbUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		ThumbUrl = thumbUrl;
	}

	public List<GroupBuyingStairItemModel> getGroupBuyingStairList() {
		return GroupBuyingStairList;
	}

	public void setGroupBuyingStairList(
			List<GroupBuyingStairItemModel> groupBuyingStairList) {
		GroupBuyingStairList = groupBuyingStairList;
	}

	public int getCountDown() {
		return countDown;
	}

	public void setCountDown(int countDown) {
		this.countDown = countDown;
	}

	public int getSaleID() {
		return SaleID;
	}

	public void setSaleID(int saleID) {
		SaleID = saleID;
	}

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

	public String getGoodsTitle() {
		return GoodsTitle;
	}

	public void setGoodsTitle(String goodsTitle) {
		GoodsTitle = goodsTitle;
	}
	
}

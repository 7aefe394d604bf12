/*
 * Describes one goods item for a group buy as a flat bean of 36 fields, with one getter and one
 * setter for each field. Three of the fields are lists of SKU and image models. Every setter
 * assigns its argument to the field of the same name, and every getter returns that field
 * unchanged, so no value is computed, checked or copied. GroupBuyGoodsDetailModel embeds an
 * instance through its GroupBuyingGoods field.
 */
package com.bravario.model;

import java.util.List;

public class GroupBuyGoodsModel {

	/**
	 * GoodsID is held as a String, unlike the int identifiers BID, SortID and BrandID, so it must
	 * be compared with equals rather than ==.
	 */
	private String GoodsID;
	private int BID;
	private String GoodsName;
	private String ExtBarCode;
	/**
	 * MarketPrice is a double but PromotePrice is an int, so casting a price such as 19.9 into
	 * PromotePrice yields 19.
	 */
	private double MarketPrice;
	private int PromotePrice;
	private int Quantity;
	private int MiniBuyQty;
	/**
	 * Status, IsVirtual and IsMulSku are plain ints with no allowed values enforced here; any int
	 * is accepted, and an unset field reads as 0.
	 */
	private int Status;
	private String GoodsBrief;
	private int IsVirtual;
	/**
	 * Price, NormalPrice and MarketPrice are three separate doubles; nothing here derives one from
	 * another.
	 */
	private double Price;
	/**
	 * PostFee is an int here but a double in GroupBuyingTradeDetailModel, so moving a fee between
	 * them needs a conversion.
	 */
	private int PostFee;
	/**
	 * GoodsDesc and WapGoodsDesc are independent strings; setting one leaves the other as it was.
	 */
	private String GoodsDesc;
	private String GoodsImg;
	private String GoodsThumImg;
	private int IsMulSku;
	private String MadeIn;
	/**
	 * GoodsWeight is an int, so a fractional weight cannot be stored without truncation.
	 */
	private int GoodsWeight;
	private String PackingSpec;
	private String Producers;
	private String Notice;
	private String Effect;
	private String Unit;
	private String UnitGp;
	/**
	 * ListingTime is kept as raw text; this class never parses it or checks its format.
	 */
	private String ListingTime;
	private int Number;
	private int SortID;
	private String Company;
	private int BrandID;
	private String BrandName;
	/**
	 * The three lists are stored and returned by reference, so a caller that edits a returned list
	 * edits this object's list as well; each stays null until its setter is called.
	 */
	private List<ListSkuValueModel> SkuNameList;
	private List<ListSkuProductModel> SkuProductList;
	private List<ListGoodsImgModel> GoodsImgList;
	private String WapGoodsDesc;
	private double NormalPrice;
	
	
	public double getNormalPrice() {
		return NormalPrice;
	}
	public void setNormalPrice(double normalPrice) {
		NormalPrice = normalPrice;
	}
	public String getWapGoodsDesc() {
		return WapGoodsDesc;
	}
	public void setWapGoodsDesc(String wapGoodsDesc) {
		WapGoodsDesc = wapGoodsDesc;
	}
	public List<ListGoodsImgModel> getGoodsImgList() {
		return GoodsImgList;
	}
	public void setGoodsImgList(List<ListGoodsImgModel> goodsImgList) {
		GoodsImgList = goodsImgList;
	}
	public List<ListSkuProductModel> getSkuProductList() {
		return SkuProductList;
	}
	public void setSkuProductList(List<ListSkuProductModel> skuProductList) {
		SkuProductList = skuProductList;
	}
	public List<ListSkuValueModel> getSkuNameList() {
		return SkuNameList;
	}
	public void setSkuNameList(List<ListSkuValueModel> skuNameList) {
		SkuNameList = skuNameList;
	}
	public String getGoodsID() {
		return GoodsID;
	}
	public void setGoodsID(String goodsID) {
		GoodsID = goodsID;
	}
	public int getBID() {
		return BID;
	}
	public void setBID(int bID) {
		BID = bID;
	}
	public String getGoodsName() {
		return GoodsName;
	}
	public void setGoodsName(String goodsName) {
		GoodsName = goodsName;
	}
	public String getExtBarCode() {
		return ExtBarCode;
	}
	public void setExtBarCode(String extBarCode) {
		ExtBarCode = extBarCode;
	}
	public double getMarketPrice() {
		return MarketPrice;
	}
	public void setMarketPrice(double marketPrice) {
		MarketPrice = marketPrice;
	}
	public int getPromotePrice() {
		return PromotePrice;
	}
	public void setPromotePrice(int promotePrice) {
		PromotePrice = promotePrice;
	}
	public int getQuantity() {
		return Quantity;
	}
	public void setQuantity(int quantity) {
		Quantity = quantity;
	}
	public int getMiniBuyQty() {
		return MiniBuyQty;
	}
	public void setMiniBuyQty(int miniBuyQty) {
		MiniBuyQty = miniBuyQty;
	}
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public String getGoodsBrief() {
		return GoodsBrief;
	}
	public void setGoodsBrief(String goodsBrief) {
		GoodsBrief = goodsBrief;
	}
	public int getIsVirtual() {
		return IsVirtual;
	}
	public void setIsVirtual(int isVirtual) {
		IsVirtual = isVirtual;
	}
	public int getPostFee() {
		return PostFee;
	}
	public void setPostFee(int postFee) {
		PostFee = postFee;
	}
	public String getGoodsDesc() {
		return GoodsDesc;
	}
	public void setGoodsDesc(String goodsDesc) {
		GoodsDesc = goodsDesc;
	}
	public String getGoodsImg() {
		return GoodsImg;
	}
	public void setGoodsImg(String goodsImg) {
		GoodsImg = goodsImg;
	}
	public String getGoodsThumImg() {
		return GoodsThumImg;
	}
	public void setGoodsThumImg(String goodsThumImg) {
		GoodsThumImg = goodsThumImg;
	}
	public int getIsMulSku() {
		return IsMulSku;
	}
	public void setIsMulSku(int isMulSku) {
		IsMulSku = isMulSku;
	}
	public String getMadeIn() {
		return MadeIn;
	}
	public void setMadeIn(String madeIn) {
		MadeIn = madeIn;
	}
	public int getGoodsWeight() {
		return GoodsWeight;
	}
	public void setGoodsWeight(int goodsWeight) {
		GoodsWeight = goodsWeight;
	}
	public String getPackingSpec() {
		return PackingSpec;
	}
	public void setPackingSpec(String packingSpec) {
		PackingSpec = packingSpec;
	}
	public String getProducers() {
		return Producers;
	}
	public void setProducers(String producers) {
		Producers = producers;
	}
	public String getNotice() {
		return Notice;
	}
	public void setNotice(String notice) {
		Notice = notice;
	}
	public String getEffect() {
		return Effect;
	}
	public void setEffect(String effect) {
		Effect = effect;
	}
	public String getUnit() {
		return Unit;
	}
	public void setUnit(String unit) {
		Unit = unit;
	}
	public String getUnitGp() {
		return UnitGp;
	}
	public void setUnitGp(String unitGp) {
		UnitGp = unitGp;
	}
	public String getListingTime() {
		return ListingTime;
	}
	public void setListingTime(String listingTime) {
		ListingTime = listingTime;
	}
	public double getPrice() {
		return Price;
	}
	public void setPrice(double price) {
		Price = price;
	}
	public int getNumber() {
		return Number;
	}
	public void setNumber(int number) {
		Number = number;
	}
	public int getSortID() {
		return SortID;
	}
	public void setSortID(int sortID) {
		SortID = sortID;
	}
	public String getCompany() {
		return Company;
	}
	public void setCompany(String company) {
		Company = company;
	}
	public int getBrandID() {
		return BrandID;
	}
	public void setBrandID(int brandID) {
		BrandID = brandID;
	}
	public String getBrandName() {
		return BrandName;
	}
	public void setBrandName(String brandName) {
		BrandName = brandName;
	}
}

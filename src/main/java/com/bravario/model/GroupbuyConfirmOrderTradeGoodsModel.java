/*
 * Stores one goods record as 34 private fields (identifiers, names, prices, quantities, integer
 * flags, descriptive text and list-like strings), each read and written only through its own
 * getter and setter. No constructor is declared, so the implicit no-argument one leaves every int
 * and double at zero and every String null until a setter runs. No method checks, converts or
 * derives anything: whatever a setter receives, the matching getter returns unchanged.
 */
package com.bravario.model;

@SuppressWarnings("serial")
public class GroupbuyConfirmOrderTradeGoodsModel{

    /**
     * Field names keep a leading capital, while accessors use the usual get/set form, such as
     * getGoodsID for GoodsID. Renaming a field or an accessor changes the names that any
     * name-based mapping of this class would match.
     */
    private String GoodsID;
    private int BID;
    private String GoodsName;
    private String ExtBarCode;
    /**
     * MarketPrice, PromotePrice and Price are three independent doubles with nothing relating
     * them. PromotePrice 8.5 with MarketPrice 10.0 is stored as given, and so is a PromotePrice
     * above MarketPrice.
     */
    private double MarketPrice;
    private double PromotePrice;
    /**
     * Quantity, MiniBuyQty and Number are independent ints. No check keeps Quantity at or above
     * MiniBuyQty, and negative values are accepted.
     */
    private int Quantity;
    private int MiniBuyQty;
    private int Status;
    private String GoodsBrief;
    /**
     * IsVirtual and IsMulSku are ints rather than booleans, so any number passes through. The
     * class gives no meaning to 0, 1 or any other value.
     */
    private int IsVirtual;
    /**
     * PostFee and GoodsWeight are ints, so unlike the double price fields they hold whole numbers
     * only.
     */
    private int PostFee;
    private String GoodsDesc;
    private String GoodsImg;
    private String GoodsThumImg;
    private int IsMulSku;
    private String MadeIn;
    private int GoodsWeight;
    private String PackingSpec;
    private String Producers;
    private String Notice;
    private String Effect;
    private String Unit;
    private String UnitGp;
    /**
     * ListingTime is held as text and never parsed here, so its format is whatever the setter
     * received.
     */
    private String ListingTime;
    private double Price;
    private int Number;
    private int SortID;
    private String Company;
    private int BrandID;
    private String BrandName;
    /**
     * SkuNameList, SkuProductList and GoodsImgList are single Strings, not collections. This class
     * does no splitting or decoding of their contents.
     */
    private String SkuNameList;
    private String SkuProductList;
    private String GoodsImgList;

    public String getGoodsID() {
        return GoodsID;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * without this. The other camelCase setters in this class rely on the same difference.
     */
    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }

    public int getBID() {
        return BID;
    }

    /**
     * Here the parameter has exactly the field's name, so this. is required. Without it the
     * parameter would be assigned to itself and BID would stay 0.
     */
    public void setBID(int BID) {
        this.BID = BID;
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

    public double getPromotePrice() {
        return PromotePrice;
    }

    public void setPromotePrice(double promotePrice) {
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

    public String getSkuNameList() {
        return SkuNameList;
    }

    public void setSkuNameList(String skuNameList) {
        SkuNameList = skuNameList;
    }

    public String getSkuProductList() {
        return SkuProductList;
    }

    public void setSkuProductList(String skuProductList) {
        SkuProductList = skuProductList;
    }

    public String getGoodsImgList() {
        return GoodsImgList;
    }

    public void setGoodsImgList(String goodsImgList) {
        GoodsImgList = goodsImgList;
    }
}

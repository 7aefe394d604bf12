/*
 * Stores one seckill product record (ids, name, image, several prices, stock and sold counts,
 * discount, limits, dates and a recurring period) as 29 private fields with a getter and setter
 * each and no logic between them. Every setter names its parameter exactly like the field, so
 * this. is what makes each assignment reach the field. Without it, the field would keep its
 * default of 0, 0.0 or null.
 */
package com.bravario.model;

public class HomeSeckillProductModel{

    /**
     * VirtualCount, Quantity, ItemQuantity and HadPayQty are independent ints. Nothing here adds
     * them together or keeps HadPayQty at or below Quantity.
     */
    private int VirtualCount;
    private int DisId;
    /**
     * GoodsID is a String here, as in GroupbuyConfirmOrderTradeGoodsModel, while ListGoodsImgModel
     * keeps GoodsID as an int. Moving an id between them therefore needs a conversion.
     */
    private String GoodsID;
    private String GoodsName;
    private String GoodsImg;
    private double ShopPrice;
    /**
     * MinPrice and MaxPrice are not checked against each other or against ShopPrice, so MinPrice
     * 12.0 with MaxPrice 9.9 is stored as given. Their accessors sit at the end of the class.
     */
    private double MinPrice;
    private double MaxPrice;
    private int Quantity;
    private int IsTeamaxVip;
    /**
     * ItemPrice is an int, unlike the double ShopPrice, MinPrice, MaxPrice and Payment, so it
     * holds whole numbers only. Passing 9.9 needs a cast at the call site, which truncates it to
     * 9.
     */
    private int ItemPrice;
    private int ItemQuantity;
    private int SkuProductID;
    /**
     * DiscountType and DiscountValue are stored side by side, but no price is derived from them
     * here, so Payment must be set separately.
     */
    private int DiscountType;
    private int DiscountValue;
    private double Payment;
    private int Status;
    private String Tags;
    private int PreheatTimes;
    /**
     * LimitType, LimitQty, BeginDate, EndDate, OriginStatus and the Period fields match
     * HomeActivityItemModel by name and type.
     */
    private int LimitType;
    private int LimitQty;
    /**
     * BeginDate and EndDate are unparsed Strings, so an end before the begin goes undetected.
     */
    private String BeginDate;
    private String EndDate;
    private int OriginStatus;
    private String PeriodType;
    private String PeriodValue;
    private String PeriodStartTime;
    private String PeriodEndTime;
    private int HadPayQty;

    public int getVirtualCount() {
        return VirtualCount;
    }

    public void setVirtualCount(int VirtualCount) {
        this.VirtualCount = VirtualCount;
    }

    public int getDisId() {
        return DisId;
    }

    public void setDisId(int DisId) {
        this.DisId = DisId;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String GoodsID) {
        this.GoodsID = GoodsID;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public String getGoodsImg() {
        return GoodsImg;
    }

    public void setGoodsImg(String GoodsImg) {
        this.GoodsImg = GoodsImg;
    }

    public double getShopPrice() {
        return ShopPrice;
    }

    public void setShopPrice(double ShopPrice) {
        this.ShopPrice = ShopPrice;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public int getIsTeamaxVip() {
        return IsTeamaxVip;
    }

    public void setIsTeamaxVip(int IsTeamaxVip) {
        this.IsTeamaxVip = IsTeamaxVip;
    }

    public int getItemPrice() {
        return ItemPrice;
    }

    public void setItemPrice(int ItemPrice) {
        this.ItemPrice = ItemPrice;
    }

    public int getItemQuantity() {
        return ItemQuantity;
    }

    public void setItemQuantity(int ItemQuantity) {
        this.ItemQuantity = ItemQuantity;
    }

    public int getSkuProductID() {
        return SkuProductID;
    }

    public void setSkuProductID(int SkuProductID) {
        this.SkuProductID = SkuProductID;
    }

    public int getDiscountType() {
        return DiscountType;
    }

    public void setDiscountType(int DiscountType) {
        this.DiscountType = DiscountType;
    }

    public int getDiscountValue() {
        return DiscountValue;
    }

    public void setDiscountValue(int DiscountValue) {
        this.DiscountValue = DiscountValue;
    }

    public double getPayment() {
        return Payment;
    }

    public void setPayment(double Payment) {
        this.Payment = Payment;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String Tags) {
        this.Tags = Tags;
    }

    public int getPreheatTimes() {
        return PreheatTimes;
    }

    public void setPreheatTimes(int PreheatTimes) {
        this.PreheatTimes = PreheatTimes;
    }

    public int getLimitType() {
        return LimitType;
    }

    public void setLimitType(int LimitType) {
        this.LimitType = LimitType;
    }

    public int getLimitQty() {
        return LimitQty;
    }

    public void setLimitQty(int LimitQty) {
        this.LimitQty = LimitQty;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String BeginDate) {
        this.BeginDate = BeginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public int getOriginStatus() {
        return OriginStatus;
    }

    public void setOriginStatus(int OriginStatus) {
        this.OriginStatus = OriginStatus;
    }

    public String getPeriodType() {
        return PeriodType;
    }

    public void setPeriodType(String PeriodType) {
        this.PeriodType = PeriodType;
    }

    public String getPeriodValue() {
        return PeriodValue;
    }

    public void setPeriodValue(String PeriodValue) {
        this.PeriodValue = PeriodValue;
    }

    public String getPeriodStartTime() {
        return PeriodStartTime;
    }

    public void setPeriodStartTime(String PeriodStartTime) {
        this.PeriodStartTime = PeriodStartTime;
    }

    public String getPeriodEndTime() {
        return PeriodEndTime;
    }

    public void setPeriodEndTime(String PeriodEndTime) {
        this.PeriodEndTime = PeriodEndTime;
    }

    public int getHadPayQty() {
        return HadPayQty;
    }

    public void setHadPayQty(int HadPayQty) {
        this.HadPayQty = HadPayQty;
    }

    public double getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(double MinPrice) {
        this.MinPrice = MinPrice;
    }

    public double getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(double MaxPrice) {
        this.MaxPrice = MaxPrice;
    }
}

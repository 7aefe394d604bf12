/*
 * Describes one collected product: the collect record's ids, type and link, then the product's
 * name, image, prices, SKU flag, quantities and limits. Every accessor just reads or writes its
 * field, and no price or quantity is derived from another.
 */
package com.bravario.model;

public class CollectProductItemModel {

    /**
     * CollectID, UserID, TempleID and GoodsID are strings here, while CollectStatusModel keeps
     * CollectID, UserID and TempleID as ints, so moving values between the two needs conversion.
     */
    private String CollectID;
    private String UserID;
    private String Type;
    private String TempleID;
    private String LinkUrl;
    /**
     * CreateDate is plain text with no parsing or format check.
     */
    private String CreateDate;
    private String GoodsID;
    private String GoodsName;
    /**
     * Market, shop, promote, min and max prices are doubles held in binary floating point. Nothing
     * here keeps MinPrice at or below MaxPrice or places ShopPrice between them.
     */
    private double MarketPrice;
    private double ShopPrice;
    private String GoodsThumImg;
    /**
     * IsMulSku is an int flag rather than a boolean, so any integer is stored unchanged.
     */
    private int IsMulSku;
    /**
     * Quantity, ItemQuantity, MiniBuyQty and BuyMax are independent ints that default to 0, and no
     * relation among them is enforced.
     */
    private int Quantity;
    private int MiniBuyQty;
    private double PromotePrice;
    /**
     * ProductID is an int, although GoodsID is a String.
     */
    private int ProductID;
    private int ItemQuantity;
    private int BuyMax;
    private double MaxPrice;
    private double MinPrice;
    /**
     * UserPrice is a String while the other prices are doubles, so it is held as text and cannot
     * be used in arithmetic without parsing.
     */
    private String UserPrice;

    public String getUserPrice() {
        return UserPrice;
    }

    public void setUserPrice(String userPrice) {
        UserPrice = userPrice;
    }

    public String getCollectID() {
        return CollectID;
    }

    public void setCollectID(String CollectID) {
        this.CollectID = CollectID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getTempleID() {
        return TempleID;
    }

    public void setTempleID(String TempleID) {
        this.TempleID = TempleID;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String LinkUrl) {
        this.LinkUrl = LinkUrl;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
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

    public double getMarketPrice() {
        return MarketPrice;
    }

    public void setMarketPrice(double MarketPrice) {
        this.MarketPrice = MarketPrice;
    }

    public double getShopPrice() {
        return ShopPrice;
    }

    public void setShopPrice(double ShopPrice) {
        this.ShopPrice = ShopPrice;
    }

    public String getGoodsThumImg() {
        return GoodsThumImg;
    }

    public void setGoodsThumImg(String GoodsThumImg) {
        this.GoodsThumImg = GoodsThumImg;
    }

    public int getIsMulSku() {
        return IsMulSku;
    }

    public void setIsMulSku(int IsMulSku) {
        this.IsMulSku = IsMulSku;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public int getMiniBuyQty() {
        return MiniBuyQty;
    }

    public void setMiniBuyQty(int MiniBuyQty) {
        this.MiniBuyQty = MiniBuyQty;
    }

    public double getPromotePrice() {
        return PromotePrice;
    }

    public void setPromotePrice(double PromotePrice) {
        this.PromotePrice = PromotePrice;
    }

    public int getProductID() {
        return ProductID;
    }

    public void setProductID(int ProductID) {
        this.ProductID = ProductID;
    }

    public int getItemQuantity() {
        return ItemQuantity;
    }

    public void setItemQuantity(int ItemQuantity) {
        this.ItemQuantity = ItemQuantity;
    }

    public int getBuyMax() {
        return BuyMax;
    }

    public void setBuyMax(int BuyMax) {
        this.BuyMax = BuyMax;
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

/*
 * Carries one product line of a cart: identifiers, quantities and limits, three prices, SKU
 * details, a choose flag, text dates and a list of promotions. It implements Serializable so
 * instances can go through Java object serialization. Every accessor simply reads or writes its
 * field, with no checks between related values such as Quantity, MiniBuyQty, BuyMax and
 * StockQuantity.
 */
package com.bravario.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so PromotionList must hold Serializable
 * elements or writing the object fails with NotSerializableException. No serialVersionUID is
 * declared, so the runtime derives one from the class structure, and adding or removing members
 * can make instances serialized earlier fail to load.
 */
public class CartProductItemModel implements Serializable {

    private int Status;
    private String Msg;
    /**
     * CartID, UserID, GoodsID and SkuProductID are strings, but BID is an int here, unlike the
     * String BID of the cart group models, so values copied between them need conversion.
     */
    private String CartID;
    private int BID;
    private String UserID;
    private String GoodsID;
    private String GoodsName;
    /**
     * Quantity, MiniBuyQty, BuyMax and StockQuantity are stored independently; nothing here keeps
     * Quantity between the minimum and the maximum or below stock.
     */
    private int Quantity;
    private int MiniBuyQty;
    private double MarketPrice;
    private double GoodPrice;
    private double PromotePrice;
    private String SkuName;
    private String SkuProperties;
    private String SkuProductID;
    /**
     * Kept as an int rather than a boolean, so any integer is accepted and stored unchanged.
     */
    private int IsGift;
    private int StockQuantity;
    private String DiscountType;
    private boolean IsChoose;
    private String GoodsThumImg;
    private int BuyMax;
    private String PackingSpec;
    /**
     * Dates are held as plain strings with no parsing or format check.
     */
    private String CreateDate;
    private String UpdateDate;
    private List<ShopGoodPromotionModel> PromotionList;

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<ShopGoodPromotionModel> getPromotionList() {
        return PromotionList;
    }

    public void setPromotionList(List<ShopGoodPromotionModel> promotionList) {
        PromotionList = promotionList;
    }

    /**
     * Returns false until setIsChoose is called, since a boolean field defaults to false.
     */
    public boolean isChoose() {
        return IsChoose;
    }

    public void setIsChoose(boolean IsChoose) {
        this.IsChoose = IsChoose;
    }


    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getBuyMax() {
        return BuyMax;
    }

    public void setBuyMax(int BuyMax) {
        this.BuyMax = BuyMax;
    }

    public String getPackingSpec() {
        return PackingSpec;
    }

    public void setPackingSpec(String PackingSpec) {
        this.PackingSpec = PackingSpec;
    }



    public String getGoodsThumImg() {
        return GoodsThumImg;
    }

    public void setGoodsThumImg(String GoodsThumImg) {
        this.GoodsThumImg = GoodsThumImg;
    }

    public int getStockQuantity() {
        return StockQuantity;
    }

    public void setStockQuantity(int StockQuantity) {
        this.StockQuantity = StockQuantity;
    }



    public String getDiscountType() {
        return DiscountType;
    }

    public void setDiscountType(String DiscountType) {
        this.DiscountType = DiscountType;
    }

    public String getCartID() {
        return CartID;
    }

    public void setCartID(String CartID) {
        this.CartID = CartID;
    }

    public int getBID() {
        return BID;
    }

    public void setBID(int BID) {
        this.BID = BID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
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

    public double getMarketPrice() {
        return MarketPrice;
    }

    public void setMarketPrice(double MarketPrice) {
        this.MarketPrice = MarketPrice;
    }

    public double getGoodPrice() {
        return GoodPrice;
    }

    public void setGoodPrice(double GoodPrice) {
        this.GoodPrice = GoodPrice;
    }

    public String getSkuName() {
        return SkuName;
    }

    public void setSkuName(String SkuName) {
        this.SkuName = SkuName;
    }

    public String getSkuProperties() {
        return SkuProperties;
    }

    public void setSkuProperties(String SkuProperties) {
        this.SkuProperties = SkuProperties;
    }

    public String getSkuProductID() {
        return SkuProductID;
    }

    public void setSkuProductID(String SkuProductID) {
        this.SkuProductID = SkuProductID;
    }

    public double getPromotePrice() {
        return PromotePrice;
    }

    public void setPromotePrice(double PromotePrice) {
        this.PromotePrice = PromotePrice;
    }

    public int getIsGift() {
        return IsGift;
    }

    public void setIsGift(int IsGift) {
        this.IsGift = IsGift;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = UpdateDate;
    }


}

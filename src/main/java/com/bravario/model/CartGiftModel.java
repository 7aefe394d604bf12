/*
 * Holds one gift entry's data as plain mutable fields, each with a getter and setter. Nothing is
 * checked or computed, so every value is exactly what was last set; unset numbers read as zero and
 * unset strings as null.
 */
package com.bravario.model;

public class CartGiftModel {

    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly and skip the setters.
     */
    int CartID;
    int GiftID;
    int GoodsID;
    String GiftName;
    String GoodsName;
    String GoodsThumImg;
    int SendGiftAmount;
    /**
     * The price is a double, held in binary floating point, and no rounding is applied here.
     */
    double ShopPrice;
    String StrSkuAttar;

    public int getCartID() {
        return CartID;
    }

    public void setCartID(int cartID) {
        CartID = cartID;
    }

    public int getGiftID() {
        return GiftID;
    }

    public void setGiftID(int giftID) {
        GiftID = giftID;
    }

    public int getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(int goodsID) {
        GoodsID = goodsID;
    }

    public String getGiftName() {
        return GiftName;
    }

    public void setGiftName(String giftName) {
        GiftName = giftName;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getGoodsThumImg() {
        return GoodsThumImg;
    }

    public void setGoodsThumImg(String goodsThumImg) {
        GoodsThumImg = goodsThumImg;
    }

    public int getSendGiftAmount() {
        return SendGiftAmount;
    }

    public void setSendGiftAmount(int sendGiftAmount) {
        SendGiftAmount = sendGiftAmount;
    }

    public double getShopPrice() {
        return ShopPrice;
    }

    public void setShopPrice(double shopPrice) {
        ShopPrice = shopPrice;
    }

    public String getStrSkuAttar() {
        return StrSkuAttar;
    }

    public void setStrSkuAttar(String strSkuAttar) {
        StrSkuAttar = strSkuAttar;
    }

}

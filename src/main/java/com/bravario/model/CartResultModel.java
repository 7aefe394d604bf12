/*
 * Holds a cart result: a promotion flag, a list of cart groups in the V2 model, and totals for
 * promotion price, goods price and goods quantity. The totals are values stored by callers;
 * nothing here sums them from the list.
 */
package com.bravario.model;

import java.util.List;

public class CartResultModel {

    private boolean IsPromotion;

    private List<CartItemModelV2> CartPromoList;
    private double TotalPromotionPrice;
    private double TotalGoodsPrice;
    private int TotalGoodsQTY;

    /**
     * This pair and isIsPromotion/setIsPromotion share the IsPromotion field, so either pair sees
     * a value set through the other.
     */
    public boolean isPromotion() {
        return IsPromotion;
    }

    public void setPromotion(boolean promotion) {
        IsPromotion = promotion;
    }


    public List<CartItemModelV2> getCartPromoList() {
        return CartPromoList;
    }

    public void setCartPromoList(List<CartItemModelV2> cartPromoList) {
        CartPromoList = cartPromoList;
    }

    public boolean isIsPromotion() {
        return IsPromotion;
    }

    public void setIsPromotion(boolean isPromotion) {
        IsPromotion = isPromotion;
    }

    public double getTotalPromotionPrice() {
        return TotalPromotionPrice;
    }

    public void setTotalPromotionPrice(double totalPromotionPrice) {
        TotalPromotionPrice = totalPromotionPrice;
    }

    public double getTotalGoodsPrice() {
        return TotalGoodsPrice;
    }

    public void setTotalGoodsPrice(double totalGoodsPrice) {
        TotalGoodsPrice = totalGoodsPrice;
    }

    public int getTotalGoodsQTY() {
        return TotalGoodsQTY;
    }

    public void setTotalGoodsQTY(int totalGoodsQTY) {
        TotalGoodsQTY = totalGoodsQTY;
    }
}

/*
 * Holds one goods entry of a promotion request: cart id, goods id, SKU product id and quantity.
 * The fastjson annotations on the getters make serialization write the JSON keys with these exact
 * capitalised names.
 */
package com.bravario.model;

import com.alibaba.fastjson.annotation.JSONField;

public class CartPromotionGoodsParamModel {

    private String CartID;

    private String GoodsID;

    private int Quantity;
    private String SkuProductID;

    @JSONField(name = "CartID")
    public String getCartID() {
        return CartID;
    }

    public void setCartID(String cartID) {
        CartID = cartID;
    }

    @JSONField(name = "GoodsID")
    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }

    /**
     * Quantity defaults to 0 when it is never set, and that 0 is written out like any other value.
     */
    @JSONField(name = "Quantity")
    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    @JSONField(name = "SkuProductID")
    public String getSkuProductID() {
        return SkuProductID;
    }

    public void setSkuProductID(String skuProductID) {
        SkuProductID = skuProductID;
    }

}

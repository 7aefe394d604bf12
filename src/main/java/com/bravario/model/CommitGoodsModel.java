/*
 * Holds one goods line to commit, with cart id, goods id, SKU product id, quantity and goods name,
 * all as plain stored values.
 */
package com.bravario.model;

public class CommitGoodsModel {

    /**
     * The ids are strings, the same types as CartID, GoodsID and SkuProductID in
     * CartProductItemModel, so those values can be copied across unchanged.
     */
    private String CartID;
    private String GoodsID;
    private String SkuProductID;
    /**
     * Quantity accepts any int, including 0 or a negative value; nothing here checks it.
     */
    private int Quantity;
    private String GoodsName;

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getCartID() {
        return CartID;
    }

    public void setCartID(String CartID) {
        this.CartID = CartID;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String GoodsID) {
        this.GoodsID = GoodsID;
    }

    public String getSkuProductID() {
        return SkuProductID;
    }

    public void setSkuProductID(String SkuProductID) {
        this.SkuProductID = SkuProductID;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }


}

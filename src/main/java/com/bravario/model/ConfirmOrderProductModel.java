/*
 * Carries one cart line shown when confirming an order: which cart entry, goods and SKU it is, how
 * many are bought, its display text and image, its price and postage, and a status with a message.
 * Each setter stores its argument and each getter returns it, with no validation or derived
 * values. ConfirmOrderProductGroupModel keeps these lines in a list per merchant.
 */
package com.bravario.model;

/**
 * 确认订单商品信息
 *
 */
public class ConfirmOrderProductModel {
    /**
     * 购物车ID
     */
    private String CartID;
    /**
     * 商品ID
     */
    private String GoodsID;
    /**
     * 商家id
     */
    private int BID;
    /**
     * 商品的SKUID
     */
    private String SkuProductID;
    /**
     * 购买数量
     */
    private int BuyQuantity;
    /**
     * 商品的名称
     */
    private String GoodsName;
    /**
     * 商品的sku名
     */
    private String SkuName;
    /**
     * 商品的属性组合
     */
    private String SkuProperties;
    /**
     * 商品的价格
     */
    private double GoodsPrice;
    /**
     * 商品折扣类型
     */
    private String DiscountType;
    /**
     * 商品的小图
     */
    private String Pic_Thumb_Url;
    /**
     * 商品的包装规格
     */
    private String PackingSpec;
    /**
     * 商品的邮费
     */
    private int PostFee;
    /**
     * 状态
     */
    private int Status;
    /**
     * 提示消息
     */
    private String Msg;

    public String getCartID() {
        return CartID;
    }

    public void setCartID(String cartID) {
        CartID = cartID;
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

    /**
     * Held as an int, unlike the String BID of ConfirmOrderProductGroupModel.
     */
    public void setBID(int BID) {
        this.BID = BID;
    }

    public String getSkuProductID() {
        return SkuProductID;
    }

    public void setSkuProductID(String skuProductID) {
        SkuProductID = skuProductID;
    }

    public int getBuyQuantity() {
        return BuyQuantity;
    }

    /**
     * There is no range check, so zero or a negative count is stored as given, and no method in
     * this class multiplies GoodsPrice by it.
     */
    public void setBuyQuantity(int buyQuantity) {
        BuyQuantity = buyQuantity;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getSkuName() {
        return SkuName;
    }

    public void setSkuName(String skuName) {
        SkuName = skuName;
    }

    public String getSkuProperties() {
        return SkuProperties;
    }

    public void setSkuProperties(String skuProperties) {
        SkuProperties = skuProperties;
    }

    public double getGoodsPrice() {
        return GoodsPrice;
    }

    /**
     * The price is a double, so summing decimal amounts can pick up binary rounding error.
     */
    public void setGoodsPrice(double goodsPrice) {
        GoodsPrice = goodsPrice;
    }

    public String getDiscountType() {
        return DiscountType;
    }

    public void setDiscountType(String discountType) {
        DiscountType = discountType;
    }

    public String getPic_Thumb_Url() {
        return Pic_Thumb_Url;
    }

    public void setPic_Thumb_Url(String pic_Thumb_Url) {
        Pic_Thumb_Url = pic_Thumb_Url;
    }

    public String getPackingSpec() {
        return PackingSpec;
    }

    public void setPackingSpec(String packingSpec) {
        PackingSpec = packingSpec;
    }

    public int getPostFee() {
        return PostFee;
    }

    /**
     * Postage is an int here while ConfirmOrderResultModel keeps PostFee as a double, so a line
     * cannot hold fractional postage.
     */
    public void setPostFee(int postFee) {
        PostFee = postFee;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Status and Msg are independent fields, and this class gives no meaning to particular status
     * codes.
     */
    public void setStatus(int status) {
        Status = status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}

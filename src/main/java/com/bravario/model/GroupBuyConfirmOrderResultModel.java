/*
 * Collects what the group-buy order confirmation needs: usable coupons, the applied reduction and
 * coupon code, a GroupbuyConfirmOrderTradeGoodsModel, the user's address list, and the sale's
 * item, price, quantity, postage and payment fields. Each accessor stores or returns its field
 * directly. Totals such as TotalFee and Payment are not computed from Price, Num or PostFee, so
 * the caller must set them. Numeric fields start at zero and references at null.
 */
package com.bravario.model;

import java.util.List;

/**
 * 团购确认订单
 *
 */
public class GroupBuyConfirmOrderResultModel {

    /**
     * 当前订单可用优惠券数据列表
     */
    private List<UserCouponModel> Coupons;

    public List<UserCouponModel> getCoupons() {
        return Coupons;
    }

    public void setCoupons(List<UserCouponModel> coupons) {
        Coupons = coupons;
    }

    /**
     * 减免
     */
    private double Reduce;
    /**
     * 优惠券 优惠code
     */
    private String CouponID;

    public double getReduce() {
        return Reduce;
    }

    public void setReduce(double reduce) {
        Reduce = reduce;
    }

    public String getCouponID() {
        return CouponID;
    }

    /**
     * CouponID is a String and is not checked against the Coupons list.
     */
    public void setCouponID(String couponID) {
        CouponID = couponID;
    }

    /**
     * 交易商品
     */
    private GroupbuyConfirmOrderTradeGoodsModel TradeGoods;

    public GroupbuyConfirmOrderTradeGoodsModel getTradeGoods() {
        return TradeGoods;
    }

    /**
     * TradeGoods is a single object held by reference beside the flat item fields below, and the
     * two are not kept in step.
     */
    public void setTradeGoods(GroupbuyConfirmOrderTradeGoodsModel tradeGoods) {
        TradeGoods = tradeGoods;
    }

    /**
     * 列表 用户地址
     */
    private List<AddressModel> UserAddressList;

    public List<AddressModel> getUserAddressList() {
        return UserAddressList;
    }

    public void setUserAddressList(List<AddressModel> userAddressList) {
        UserAddressList = userAddressList;
    }

    /**
     * ID 销售
     */
    private String SaleID;
    /**
     * 标题
     */
    private String Title;
    /**
     * 编号 商家
     */
    private String BID;
    /**
     * 图片 路径
     */
    private String PicUrl;
    /**
     * 价格 原价
     */
    private double OriginPrice;
    /**
     * 数量
     */
    private int Quantity;
    /**
     * 编号 SKU产品
     */
    private String SkuProductID;
    /**
     * 属性值
     */
    private String SkuProperties;
    /**
     * 邮费 费用
     */
    private int PostFee;
    /**
     * 价格
     */
    private double Price;
    /**
     * Num is an int set and read apart from Quantity, and this class does not relate the two.
     */
    private int Num;
    /**
     * 合计 费用
     */
    private double TotalFee;
    /**
     * 付款
     */
    private double Payment;

    public String getSaleID() {
        return SaleID;
    }

    public void setSaleID(String saleID) {
        SaleID = saleID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBID() {
        return BID;
    }

    /**
     * BID is a String here, unlike the int BID of GoodsDetailModel and ConfirmOrderProductModel.
     */
    public void setBID(String BID) {
        this.BID = BID;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public double getOriginPrice() {
        return OriginPrice;
    }

    public void setOriginPrice(double originPrice) {
        OriginPrice = originPrice;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public String getSkuProductID() {
        return SkuProductID;
    }

    public void setSkuProductID(String skuProductID) {
        SkuProductID = skuProductID;
    }

    public String getSkuProperties() {
        return SkuProperties;
    }

    public void setSkuProperties(String skuProperties) {
        SkuProperties = skuProperties;
    }

    public int getPostFee() {
        return PostFee;
    }

    /**
     * Postage is an int while Price, TotalFee and Payment are doubles.
     */
    public void setPostFee(int postFee) {
        PostFee = postFee;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public double getTotalFee() {
        return TotalFee;
    }

    /**
     * Setting Price to 20 and Num to 3 leaves TotalFee at its previous value, for example 0,
     * because nothing multiplies them.
     */
    public void setTotalFee(double totalFee) {
        TotalFee = totalFee;
    }

    public double getPayment() {
        return Payment;
    }

    /**
     * Payment is not derived from TotalFee minus Reduce; it holds whatever was last set.
     */
    public void setPayment(double payment) {
        Payment = payment;
    }
}

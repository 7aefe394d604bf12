/*
 * Gathers the totals and choices for the order-confirmation step: usable coupons, the goods
 * amount, reductions, postage, the final payment, the per-merchant ConfirmOrderProductGroupModel
 * list and the user's addresses. Amounts are doubles stored exactly as set. No method adds or
 * subtracts them, so TotalPay stays at whatever the caller last set. Numeric fields start at zero
 * and references at null.
 */
package com.bravario.model;

import java.util.List;

/**
 * 确认订单
 *
 */
public class ConfirmOrderResultModel {
    /**
     * 确认订单可用优惠券集合
     */
    private List<UserCouponModel> Coupons;

    public List<UserCouponModel> getCoupons() {
        return Coupons;
    }

    public void setCoupons(List<UserCouponModel> coupons) {
        Coupons = coupons;
    }

    /**
     * 商品金额
     */
    private double GoodsPay;
    /**
     * 减免
     */
    private double Reduce;
    /**
     * 优惠券
     */
    private String CouponID;
    /**
     * 优惠代码抵冲的金额
     */
    private double PromoReducePrice;
    /**
     * 运费
     */
    private double PostFee;
    /**
     * 是否使用VIP
     */
    private int IsVipUse;
    /**
     * 支付费用
     */
    private double TotalPay;
    /**
     * SKU产品数量
     */
    private int SkuProductCount;
    /**
     * 用户支付给商家的费用
     */
    private double UserToBidPayment;
    /**
     * 商家商品组列表
     */
    private List<ConfirmOrderProductGroupModel> CartTradeCenterBidList;
    /**
     * 用户地址信息
     */
    private List<ConfirmOrderAddressModel> UserAddress;

    public double getPostFee() {
        return PostFee;
    }

    /**
     * A double here, while the per-item PostFee in ConfirmOrderProductModel is an int.
     */
    public void setPostFee(double postFee) {
        PostFee = postFee;
    }

    public int getIsVipUse() {
        return IsVipUse;
    }

    /**
     * An int flag rather than a boolean, and this class gives its values no meaning.
     */
    public void setIsVipUse(int isVipUse) {
        IsVipUse = isVipUse;
    }

    public double getGoodsPay() {
        return GoodsPay;
    }

    public void setGoodsPay(double goodsPay) {
        GoodsPay = goodsPay;
    }

    public double getReduce() {
        return Reduce;
    }

    /**
     * Take a model with GoodsPay 100 and TotalPay 100: setting Reduce to 10 leaves TotalPay at
     * 100, because nothing recomputes it.
     */
    public void setReduce(double reduce) {
        Reduce = reduce;
    }

    public String getCouponID() {
        return CouponID;
    }

    /**
     * The coupon ID is a String and is not checked against the Coupons list.
     */
    public void setCouponID(String couponID) {
        CouponID = couponID;
    }

    public double getPromoReducePrice() {
        return PromoReducePrice;
    }

    public void setPromoReducePrice(double promoReducePrice) {
        PromoReducePrice = promoReducePrice;
    }

    public List<ConfirmOrderProductGroupModel> getCartTradeCenterBidList() {
        return CartTradeCenterBidList;
    }

    /**
     * Stores the list reference without copying, so later edits to the caller's list show through
     * getCartTradeCenterBidList.
     */
    public void setCartTradeCenterBidList(List<ConfirmOrderProductGroupModel> cartTradeCenterBidList) {
        CartTradeCenterBidList = cartTradeCenterBidList;
    }

    public List<ConfirmOrderAddressModel> getUserAddress() {
        return UserAddress;
    }

    public void setUserAddress(List<ConfirmOrderAddressModel> userAddress) {
        UserAddress = userAddress;
    }

    public double getTotalPay() {
        return TotalPay;
    }

    public void setTotalPay(double totalPay) {
        TotalPay = totalPay;
    }

    public int getSkuProductCount() {
        return SkuProductCount;
    }

    public void setSkuProductCount(int skuProductCount) {
        SkuProductCount = skuProductCount;
    }

    public double getUserToBidPayment() {
        return UserToBidPayment;
    }

    public void setUserToBidPayment(double userToBidPayment) {
        UserToBidPayment = userToBidPayment;
    }
}

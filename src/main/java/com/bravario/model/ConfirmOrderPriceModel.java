/*
 * Holds the price figures for confirming an order: goods pay, post fee, total pay, a reduction, a
 * promotion reduction, a coupon id and the int IsVipUse flag. All values are stored as set, and no
 * method computes TotalPay from the other amounts.
 */
package com.bravario.model;

public class ConfirmOrderPriceModel {

    private double GoodsPay;
    private double PostFee;
    /**
     * IsVipUse is an int rather than a boolean, so any integer is stored unchanged.
     */
    private int IsVipUse;
    private double TotalPay;
    /**
     * CouponID is a String and stays null when no coupon is set.
     */
    private String CouponID;
    private double Reduce;
    private double PromoReducePrice;

    public double getGoodsPay() {
        return GoodsPay;
    }

    public void setGoodsPay(double GoodsPay) {
        this.GoodsPay = GoodsPay;
    }

    public double getPostFee() {
        return PostFee;
    }

    public void setPostFee(double PostFee) {
        this.PostFee = PostFee;
    }

    public int getIsVipUse() {
        return IsVipUse;
    }

    public void setIsVipUse(int IsVipUse) {
        this.IsVipUse = IsVipUse;
    }

    public double getTotalPay() {
        return TotalPay;
    }

    public void setTotalPay(double TotalPay) {
        this.TotalPay = TotalPay;
    }

    public String getCouponID() {
        return CouponID;
    }

    public void setCouponID(String couponID) {
        CouponID = couponID;
    }

    public double getReduce() {
        return Reduce;
    }

    public void setReduce(double reduce) {
        Reduce = reduce;
    }

    public double getPromoReducePrice() {
        return PromoReducePrice;
    }

    public void setPromoReducePrice(double promoReducePrice) {
        PromoReducePrice = promoReducePrice;
    }
}

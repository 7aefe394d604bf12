/*
 * Extends the base cart model with one group's promotion data: PLID and SPID numbers, a discount,
 * a promotion string, selection and condition flags, and lists of coupons, gifts and cart product
 * items. No method computes anything. Each field keeps the last value set, and the lists stay null
 * until assigned.
 */
package com.bravario.model;

import java.util.List;

public class CartItemModelV2 extends BaseCartModel {


    private String BID;
    private String Company;
    private int PLID;
    private int SPID;
    private boolean IsFullCondition;
    /**
     * The discount is an int, so a fractional amount cannot be held here.
     */
    private int PLDiscount;
    private String Promotion;
    private boolean IsAllChoose;
    private List<CartCouponModel> CouponList;

    private List<CartGiftModel>GiftItem;

    /**
     * This pair and isIsFullCondition/setIsFullCondition read and write the same field, so a value
     * set through either pair is seen by both.
     */
    public boolean isFullCondition() {
        return IsFullCondition;
    }

    public void setFullCondition(boolean fullCondition) {
        IsFullCondition = fullCondition;
    }

    public List<CartCouponModel> getCouponList() {return CouponList;}

    public void setCouponList(List<CartCouponModel> couponList) {
        CouponList = couponList;
    }
    /**
     * Although it is declared among the methods, this is an ordinary instance field like the
     * others.
     */
    private List<CartProductItemModel> CartItemList;

    public List<CartGiftModel> getGiftItem() {
        return GiftItem;
    }

    public void setGiftItem(List<CartGiftModel> giftItem) {
        GiftItem = giftItem;
    }

    public List<CartProductItemModel> getCartItemList() {
        return CartItemList;
    }

    public void setCartItemList(List<CartProductItemModel> cartItemList) {
        CartItemList = cartItemList;
    }

    public String getBID() {
        return BID;
    }

    public void setBID(String BID) {
        this.BID = BID;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public int getPLID() {
        return PLID;
    }

    public void setPLID(int PLID) {
        this.PLID = PLID;
    }

    public int getSPID() {
        return SPID;
    }

    public void setSPID(int SPID) {
        this.SPID = SPID;
    }

    public boolean isIsFullCondition() {
        return IsFullCondition;
    }

    public void setIsFullCondition(boolean IsFullCondition) {
        this.IsFullCondition = IsFullCondition;
    }

    public String getPromotion() {
        return Promotion;
    }

    public void setPromotion(String Promotion) {
        this.Promotion = Promotion;
    }

    public int getPLDiscount() {
        return PLDiscount;
    }

    public void setPLDiscount(int PLDiscount) {
        this.PLDiscount = PLDiscount;
    }



    /**
     * The value is only stored; nothing in this class derives it from the choose flags of the
     * items in CartItemList.
     */
    public boolean isIsAllChoose() {
        return IsAllChoose;
    }

    public void setIsAllChoose(boolean IsAllChoose) {
        this.IsAllChoose = IsAllChoose;
    }


}

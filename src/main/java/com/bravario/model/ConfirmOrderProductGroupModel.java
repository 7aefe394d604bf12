/*
 * Holds one merchant's group of items on the order-confirmation screen: the merchant's identity,
 * its promotion and gift details, what the user pays that merchant, and its list of
 * ConfirmOrderProductModel lines. Each setter stores its argument and each getter returns it, with
 * no checks or computation, and the constructor sets the view type on every new instance.
 */
package com.bravario.model;

import java.util.List;

/**
 * 确认订单商品组信息
 *
 */
public class ConfirmOrderProductGroupModel extends BaseViewTypeModel {
    /**
     * 该商家满足的促销ID
     */
    private int PLID;
    /**
     * 该商家享受的营销活动ID
     */
    private int SPID;
    /**
     * 该商家的营销满足情况
     */
    private boolean IsFullCondition;
    /**
     * 优惠信息
     */
    private String Promotion;
    /**
     * 赠品
     */
    private List<CartGiftModel> GiftItem;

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

    /**
     * The boolean getter uses the is-prefix while the field keeps its capital I, and it returns
     * false until setFullCondition is called.
     */
    public boolean isFullCondition() {
        return IsFullCondition;
    }

    public void setFullCondition(boolean fullCondition) {
        IsFullCondition = fullCondition;
    }

    public String getPromotion() {
        return Promotion;
    }

    public void setPromotion(String promotion) {
        Promotion = promotion;
    }

    /**
     * Returns the stored list itself, so changes made through it change this model; it is null
     * until setGiftItem runs.
     */
    public List<CartGiftModel> getGiftItem() {
        return GiftItem;
    }

    public void setGiftItem(List<CartGiftModel> giftItem) {
        GiftItem = giftItem;
    }

    /**
     * Calls the inherited setViewType with 23 during construction, so every instance has that view
     * type before any setter runs; a later setViewType call overwrites it.
     */
    public ConfirmOrderProductGroupModel() {
        // 确认订单商品组的列表视图类型
        setViewType(23);
    }

    /**
     * SKU产品数量
     */
    private int SkuProductCount;
    /**
     * 用户支付给商家的费用
     */
    private double UserToBidPayment;
    /**
     * 编号 商家ID
     */
    private String BID;
    /**
     * 名称 商家名称
     */
    private String Company;
    /**
     * 商家的商品列表
     */
    private List<ConfirmOrderProductModel> CartTradeBidGoodsList;

    public int getSkuProductCount() {
        return SkuProductCount;
    }

    public void setSkuProductCount(int skuProductCount) {
        SkuProductCount = skuProductCount;
    }

    public double getUserToBidPayment() {
        return UserToBidPayment;
    }

    /**
     * Stored as given and never summed from CartTradeBidGoodsList, so the caller must keep the two
     * consistent.
     */
    public void setUserToBidPayment(double userToBidPayment) {
        UserToBidPayment = userToBidPayment;
    }

    public String getBID() {
        return BID;
    }

    /**
     * BID is a String here, while ConfirmOrderProductModel stores its BID as an int, so matching a
     * group to its items needs a conversion.
     */
    public void setBID(String BID) {
        this.BID = BID;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public List<ConfirmOrderProductModel> getCartTradeBidGoodsList() {
        return CartTradeBidGoodsList;
    }

    public void setCartTradeBidGoodsList(List<ConfirmOrderProductModel> cartTradeBidGoodsList) {
        CartTradeBidGoodsList = cartTradeBidGoodsList;
    }
}

/*
 * Pairs an int SPID with a String PromotionName through plain accessors; SPID starts at 0 and the
 * name at null until set.
 */
package com.bravario.model;

/**
 * 商品订单优惠详情
 */
public class ShopGoodPromotionModel {
    private int SPID;
    private String PromotionName;

    public int getSPID() {
        return SPID;
    }

    public void setSPID(int SPID) {
        this.SPID = SPID;
    }

    public String getPromotionName() {
        return PromotionName;
    }

    public void setPromotionName(String promotionName) {
        PromotionName = promotionName;
    }
}

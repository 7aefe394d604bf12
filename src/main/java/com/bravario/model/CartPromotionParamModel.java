/*
 * Builds a promotion request with PLID, SPID and BID plus a list of goods entries. The fastjson
 * annotations on the three fields and on getGoodsList pin each JSON key to its capitalised name.
 */
package com.bravario.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CartPromotionParamModel {
    @JSONField(name = "PLID")
    private int PLID;
    @JSONField(name = "SPID")
    private int SPID;
    @JSONField(name = "BID")
    private String BID;

    /**
     * Stays null until setGoodsList is called, and nothing here checks that the list is non-empty.
     */
    private List<CartPromotionGoodsParamModel> GoodsList;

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

    public String getBID() {
        return BID;
    }

    public void setBID(String BID) {
        this.BID = BID;
    }
    @JSONField(name = "GoodsList")
    public List<CartPromotionGoodsParamModel> getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(List<CartPromotionGoodsParamModel> goodsList) {
        GoodsList = goodsList;
    }
}

/*
 * Holds one page of trade flows with PageCount and Total counts, and nothing ties either count to
 * the size of the list.
 */
package com.bravario.model;

import java.util.List;

public class ShopUsersTradeModel {
    private int PageCount;
    private int Total;
    /**
     * With no access modifier this field is package-private, so classes in this package can assign
     * it without the setter.
     */
    List<TradeFlowListModel> TradeFlowList;

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<TradeFlowListModel> getTradeFlowList() {
        return TradeFlowList;
    }

    public void setTradeFlowList(List<TradeFlowListModel> tradeFlowList) {
        TradeFlowList = tradeFlowList;
    }
}

/*
 * Groups a trade list, a remaining-payment summary, bank pay user flows and orders into one
 * object. Each accessor returns or stores the exact reference it is given, with no copying or null
 * checks, so changes made through a returned list show up in this object.
 */
package com.bravario.model;

import java.util.List;

public class ShopBankPayModel {
    /**
     * All four references are null until their setters run.
     */
    private List<ShopBankTradeListModel> TradeList;
    private RemainPayEntityModel RemainPayEntity;
    private List<BankPayUserFlowListModel> BankPayUserFlowList;
    private List<OrderListModel> OrderList;

    public List<ShopBankTradeListModel> getTradeList() {
        return TradeList;
    }

    public void setTradeList(List<ShopBankTradeListModel> tradeList) {
        TradeList = tradeList;
    }

    public RemainPayEntityModel getRemainPayEntity() {
        return RemainPayEntity;
    }

    public void setRemainPayEntity(RemainPayEntityModel remainPayEntity) {
        RemainPayEntity = remainPayEntity;
    }

    public List<BankPayUserFlowListModel> getBankPayUserFlowList() {
        return BankPayUserFlowList;
    }

    public void setBankPayUserFlowList(List<BankPayUserFlowListModel> bankPayUserFlowList) {
        BankPayUserFlowList = bankPayUserFlowList;
    }

    public List<OrderListModel> getOrderList() {
        return OrderList;
    }

    public void setOrderList(List<OrderListModel> orderList) {
        OrderList = orderList;
    }
}

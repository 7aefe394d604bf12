/*
 * Bundles a trade entity, its orders, bank pay user flows and a remaining-payment summary. It
 * matches ShopBankPayModel except that a single TradeEntityModel takes the place of the trade
 * list. Accessors store and return references unchanged, so all four fields start null.
 */
package com.bravario.model;

import java.util.List;

public class TradeDetailsModel {

    /**
     * Stays null unless set, so callers must check it before reading its fields.
     */
    private TradeEntityModel TradeEntity;
    private List<OrderListModel> OrderList;
    private List<BankPayUserFlowListModel> BankPayUserFlowList;
    private RemainPayEntityModel RemainPayEntity;

    public TradeEntityModel getTradeEntity() {
        return TradeEntity;
    }

    public void setTradeEntity(TradeEntityModel tradeEntity) {
        TradeEntity = tradeEntity;
    }

    public List<OrderListModel> getOrderList() {
        return OrderList;
    }

    public void setOrderList(List<OrderListModel> orderList) {
        OrderList = orderList;
    }

    public List<BankPayUserFlowListModel> getBankPayUserFlowList() {
        return BankPayUserFlowList;
    }

    public void setBankPayUserFlowList(List<BankPayUserFlowListModel> bankPayUserFlowList) {
        BankPayUserFlowList = bankPayUserFlowList;
    }

    public RemainPayEntityModel getRemainPayEntity() {
        return RemainPayEntity;
    }

    public void setRemainPayEntity(RemainPayEntityModel remainPayEntity) {
        RemainPayEntity = remainPayEntity;
    }
}

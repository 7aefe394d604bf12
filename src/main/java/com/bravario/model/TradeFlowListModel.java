/*
 * Groups one trade flow entity with its trades and offers a single flattened list of the order
 * lines across those trades. That list is built on first read from TradeList and then cached, so
 * TradeList must be set before getOrderProductList is first called.
 */
package com.bravario.model;

import java.util.ArrayList;
import java.util.List;

public class TradeFlowListModel {

    private TradeFlowEntityModel TradeFlowEntity;
    private List<TradeListModel> TradeList;
    private List<OrderListModel> orderProductList;
    private int IsExistSuccessPay;


    // Lazily collects the order lists of all trades into one list
    public List<OrderListModel> getOrderProductList() {
        // The list is built only while the field is null, so later changes to TradeList are not
        // seen until setOrderProductList(null) clears it. For example, trades with 2 and 3 orders
        // give 5 entries, in trade order.
        if (null == orderProductList) {
            orderProductList = new ArrayList<OrderListModel>();
            for (TradeListModel trade : TradeList) {
                orderProductList.addAll(trade.getOrderList());
            }
        }
        return orderProductList;
    }

    public int getIsExistSuccessPay() {
        return IsExistSuccessPay;
    }

    public void setIsExistSuccessPay(int isExistSuccessPay) {
        IsExistSuccessPay = isExistSuccessPay;
    }

    public void setOrderProductList(List<OrderListModel> orderProductList) {
        this.orderProductList = orderProductList;
    }

    public TradeFlowEntityModel getTradeFlowEntity() {
        return TradeFlowEntity;
    }

    public void setTradeFlowEntity(TradeFlowEntityModel tradeFlowEntity) {
        TradeFlowEntity = tradeFlowEntity;
    }

    public List<TradeListModel> getTradeList() {
        return TradeList;
    }

    public void setTradeList(List<TradeListModel> tradeList) {
        TradeList = tradeList;
    }

}

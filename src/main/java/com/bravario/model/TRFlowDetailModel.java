/*
 * Groups a refund ID, a TradeIDs String, a TotalMoney amount and a list of refund items;
 * TotalMoney is stored as given and never summed from the items' RefundMoney values.
 */
package com.bravario.model;

import java.util.List;

/**
 * 退款详细
 */
public class TRFlowDetailModel {
    private String RefundID;
    /**
     * TradeIDs is one String, and nothing here splits it into separate IDs.
     */
    private String TradeIDs;
    private double TotalMoney;
    private List<TRFlowItemModel> List;

    public String getRefundID() {
        return RefundID;
    }

    public void setRefundID(String refundID) {
        RefundID = refundID;
    }

    public String getTradeIDs() {
        return TradeIDs;
    }

    public void setTradeIDs(String tradeIDs) {
        TradeIDs = tradeIDs;
    }

    public double getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        TotalMoney = totalMoney;
    }

    public java.util.List<TRFlowItemModel> getList() {
        return List;
    }

    public void setList(java.util.List<TRFlowItemModel> list) {
        List = list;
    }
}

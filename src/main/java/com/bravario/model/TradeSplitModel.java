/*
 * Groups the data of a split trade: its trade entities, the trade flow summary, the order lines,
 * the payment flow list and one remain-pay entity. The fields are independent references set
 * through plain accessors; nothing links the trade list to the order list or checks their sizes.
 */
package com.bravario.model;

import java.util.List;

public class TradeSplitModel {
	private List<TradeEntityModel> TradeList;// 订单列表
	private TradeFlowEntityModel TradeFlowEntity;// 订单详情
	private List<OrderListModel> OrderList;// 产品列表
	private List<BankPayUserFlowListModel> BankPayUserFlowList;// 付款方式列表
	private RemainPayEntityModel RemainPayEntity;// 线下付款实体

	public List<TradeEntityModel> getTradeList() {
		return TradeList;
	}

	public void setTradeList(List<TradeEntityModel> tradeList) {
		this.TradeList = tradeList;
	}

	public TradeFlowEntityModel getTradeFlowEntity() {
		return TradeFlowEntity;
	}

	public void setTradeFlowEntity(TradeFlowEntityModel tradeFlowEntity) {
		this.TradeFlowEntity = tradeFlowEntity;
	}

	public List<OrderListModel> getOrderList() {
		return OrderList;
	}

	public void setOrderList(List<OrderListModel> orderList) {
		this.OrderList = orderList;
	}

	public List<BankPayUserFlowListModel> getBankPayUserFlowList() {
		return BankPayUserFlowList;
	}

	/**
	 * Stores the caller's list reference as given, null included.
	 */
	public void setBankPayUserFlowList(
			List<BankPayUserFlowListModel> bankPayUserFlowList) {
		this.BankPayUserFlowList = bankPayUserFlowList;
	}

	public RemainPayEntityModel getRemainPayEntity() {
		return RemainPayEntity;
	}

	public void setRemainPayEntity(RemainPayEntityModel remainPayEntity) {
		this.RemainPayEntity = remainPayEntity;
	}

}

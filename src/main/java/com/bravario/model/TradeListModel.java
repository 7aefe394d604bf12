package com.bravario.model;

import java.util.List;

/**
 * Pairs one trade with its order lines. TradeFlowListModel.getOrderProductList expects
 * getOrderList to return a non-null list for every entry.
 */
public class TradeListModel {

	private TradeEntityModel TradeEntity;
	private List<OrderListModel> OrderList;

	/**
	 * @return the tradeEntity
	 */
	public TradeEntityModel getTradeEntity() {
		return TradeEntity;
	}

	/**
	 * @param tradeEntity
	 *            the tradeEntity to set
	 */
	public void setTradeEntity(TradeEntityModel tradeEntity) {
		TradeEntity = tradeEntity;
	}

	/**
	 * @return the orderList
	 */
	public List<OrderListModel> getOrderList() {
		return OrderList;
	}

	/**
	 * @param orderList
	 *            the orderList to set
	 */
	public void setOrderList(List<OrderListModel> orderList) {
		OrderList = orderList;
	}

}

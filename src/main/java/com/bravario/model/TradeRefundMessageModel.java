/*
 * Bundles a trade, its refund record and a list of left messages into one object, holding each by
 * reference with plain accessors and no checks.
 */
package com.bravario.model;

import java.util.List;

public class TradeRefundMessageModel {

	private TradeEntityModel TradeEntity;
	private RefundEntityModel RefundEntity;
	/**
	 * Despite the singular name, this is a list; it is null until set.
	 */
	private List<LeaveMsgEntityModel> LeaveMsgEntity;

	public TradeEntityModel getTradeEntity() {
		return TradeEntity;
	}

	public void setTradeEntity(TradeEntityModel tradeEntity) {
		TradeEntity = tradeEntity;
	}

	public RefundEntityModel getRefundEntity() {
		return RefundEntity;
	}

	public void setRefundEntity(RefundEntityModel refundEntity) {
		RefundEntity = refundEntity;
	}

	public List<LeaveMsgEntityModel> getLeaveMsgEntity() {
		return LeaveMsgEntity;
	}

	public void setLeaveMsgEntity(List<LeaveMsgEntityModel> leaveMsgEntity) {
		LeaveMsgEntity = leaveMsgEntity;
	}

}

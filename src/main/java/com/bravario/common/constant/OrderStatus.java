/*
 * String order status codes. Each value equals its own constant name except CLOSED, which holds
 * "TRADE_CLOSED"; ALL is a filter value covering every status.
 */
package com.bravario.common.constant;

public class OrderStatus {

	/**
	 * 全部
	 */
	public static final String ALL = "ALL";

	/**
	 * 待付款
	 */
	public static final String WAIT_BUYER_PAY = "WAIT_BUYER_PAY";

	/**
	 * 待发货
	 */
	public static final String WAIT_SELLER_SEND_GOODS = "WAIT_SELLER_SEND_GOODS";

	/**
	 * 待收货
	 */
	public static final String WAIT_BUYER_CONFIRM_GOODS = "WAIT_BUYER_CONFIRM_GOODS";

	/**
	 * 已完成
	 */
	public static final String TRADE_BUYER_SIGNED = "TRADE_BUYER_SIGNED";

	/**
	 * 拼团中
	 */
	public static final String WAIT_BUYER_FINISH_GROUP = "WAIT_BUYER_FINISH_GROUP";

	/**
	 * 已关闭
	 */
	public static final String CLOSED = "TRADE_CLOSED";
	/**
	 * CLOSED and TRADE_CLOSED hold the same string, so either constant matches the same status;
	 * the three TRADE_CLOSED_BY_ strings are distinct values and do not equal it.
	 */
	public static final String TRADE_CLOSED = "TRADE_CLOSED";
	public static final String TRADE_CLOSED_BY_DELETE = "TRADE_CLOSED_BY_DELETE";
	public static final String TRADE_CLOSED_BY_SYSTEM = "TRADE_CLOSED_BY_SYSTEM";
	public static final String TRADE_CLOSED_BY_USER = "TRADE_CLOSED_BY_USER";
}

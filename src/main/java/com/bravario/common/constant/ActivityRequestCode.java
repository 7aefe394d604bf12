/*
 * Holds distinct int request codes 1 to 7, one per screen or flow; each value is unique, so a
 * newly added code must take an unused number.
 */
package com.bravario.common.constant;

public class ActivityRequestCode {

	/**
	 * 通用
	 */
	public static final int LOGIN = 1;

	/**
	 * 收货地址列表
	 */
	public static final int ADDRESSLIST = 2;

	/**
	 * 收货地址编辑
	 */
	public static final int ADDRESSEDIT = 3;

	/**
	 * 订单详情
	 */
	public static final int ORDERDETAIL = 4;

	/**
	 * 支付完成
	 */
	public static final int GroupBuyFinish = 5;

	/**
	 * 拼团详情
	 */
	public static final int GroupBuyDetail = 6;

	/**
	 * 申请退货
	 */
	public static final int RefundApply = 7;
}

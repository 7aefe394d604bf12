/*
 * Codes 0 and 1 choosing where to go after a payment succeeds.
 */
package com.bravario.common.constant;

public class PaySuccessType {

	/**
	 * 普通订单，跳转订单列表
	 */
	public static final int PART = 0;

	/**
	 * 拼团订单或组合购，跳转完成页
	 */
	public static final int ALL = 1;
}

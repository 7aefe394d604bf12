/*
 * Zero-based int codes 0 to 7 for the order list pages; 0 covers all orders, and each other code
 * picks one kind of order.
 */
package com.bravario.common.constant;

public class OrderPageType {

	/**
	 * 全部订单
	 */
	public static final int ALL = 0;

	/**
	 * 待付款
	 */
	public static final int DAIFUKUAN = 1;

	/**
	 * 待发货
	 */
	public static final int DAIFAHUO = 2;

	/**
	 * 已发货
	 */
	public static final int YIFAHUO = 3;

	/**
	 * 拼团订单
	 */
	public static final int GROUPORDER = 4;

	/**
	 * 拼团中
	 */
	public static final int PINTUANZHONG = 5;

	/**
	 * 已完成
	 */
	public static final int YIWANCHENG = 6;

	/**
	 * 已取消
	 */
	public static final int YIQUXIAO = 7;
}

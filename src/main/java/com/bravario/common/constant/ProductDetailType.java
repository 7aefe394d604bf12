/*
 * Codes 0 to 2 choosing which kind of product detail is shown.
 */
package com.bravario.common.constant;

public class ProductDetailType {

	/**
	 * 普通商品
	 */
	public static final int NORMAL = 0;

	/**
	 * 限时抢购商品
	 */
	public static final int SECKILL = 1;

	/**
	 * 拼团商品
	 */
	public static final int GROUPBUY = 2;
}

/*
 * Sort-order codes 1 to 4; price order has two codes, 3 ascending and 4 descending.
 */
package com.bravario.common.constant;

public class OrderByType {

	/**
	 * 综合（通用排序）
	 */
	public static final int Sort = 1;

	/**
	 * 销量
	 */
	public static final int SaleAmount = 2;

	/**
	 * 价格：由低到高
	 */
	public static final int ShopPriceAsc = 3;

	/**
	 * 价格：由高到低
	 */
	public static final int ShopPriceDesc = 4;

}

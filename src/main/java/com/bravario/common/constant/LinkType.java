/*
 * String link kinds whose values equal their constant names, so a received string compares
 * directly.
 */
package com.bravario.common.constant;

public class LinkType {

	/**
	 * 限时抢购-秒杀
	 */
	public static final String LimitDiscount = "LimitDiscount";

	/**
	 * 品牌
	 */
	public static final String Brand = "Brand";

	/**
	 * 分类
	 */
	public static final String Category = "Category";

}

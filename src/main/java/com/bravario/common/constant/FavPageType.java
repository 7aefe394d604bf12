/*
 * Zero-based int codes 0 to 2, one per kind of favorites page.
 */
package com.bravario.common.constant;

public class FavPageType {

	/**
	 * 商品
	 */
	public static final int PRODUCT = 0;

	/**
	 * 品牌
	 */
	public static final int BRAND = 1;

	/**
	 * 轨迹
	 */
	public static final int TRACK = 2;
}

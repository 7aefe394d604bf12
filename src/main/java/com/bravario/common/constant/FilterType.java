/*
 * Int codes 1 to 5 naming which kind of filter a search applies.
 */
package com.bravario.common.constant;

public class FilterType {

	/**
	 * 品牌
	 */
	public static final int BRAND = 1;

	/**
	 * 继续查分类
	 */
	public static final int CATEGORY = 2;

	/**
	 * 结果里按了某个地区
	 */
	public static final int REGION = 3;
	/**
	 * 组包关键字
	 */
	public final static int KEYWORD = 4;
	/**
	 * Takes 5, the next code after KEYWORD, so the codes run without gaps.
	 */
	public final static int EXBARCODE = 5;
}

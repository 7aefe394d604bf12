/*
 * Two int codes, 1 and 2, telling which kind of entrance applies.
 */
package com.bravario.common.constant;

public class EntranceType {

	/**
	 * 各天天特价
	 */
	public static final int AREA = 1;

	/**
	 * 状态
	 */
	public static final int STATUS = 2;

}

/*
 * Codes 0 to 2 telling where to go after login; 0 is the default.
 */
package com.bravario.common.constant;

public class LoginAction {
	/**
	 * 登录
	 */
	public static final int DEFAULT = 0;

	/**
	 * 用户中心
	 */
	public static final int TOUSERCENTER = 1;

	/**
	 * 购物车
	 */
	public static final int TOCART = 2;
}

/*
 * Distinct int codes 1 to 4 naming the account action an authentication step serves; new actions
 * need unused values.
 */
package com.bravario.common.constant;

public class AuthenticationAction {

	/**
	 * 修改密码
	 */
	public static final int CHANGEPASSWORD = 1;

	/**
	 * 修改手机号
	 */
	public static final int CHANGEMOBILENUM = 2;

	/**
	 * 找回密码
	 */
	public static final int FINDPASSWORD = 3;

	/**
	 * 设置支付密码
	 */
	public static final int SETPAYPASSWORD = 4;

	
}

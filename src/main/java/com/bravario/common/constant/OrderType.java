/*
 * Int codes 0 and 1 for order lists, plus two string trade kind names.
 */
package com.bravario.common.constant;

public class OrderType {

	public static final int ALLORDER = 0;

	public static final int GROUPORDER = 1;

	public static final String CommonTrade = "CommonTrade";

	public static final String GroupBuyingTrade = "GroupBuyingTrade";
}

/*
 * Groups int view-type codes by screen in nested classes. HomePage uses 1 to 10, ConfirmOrder 21
 * to 25, Cart 31 and 32 and GoodsList 41, so no two codes in the file are equal.
 */
package com.bravario.common.constant;

public class ViewType {

	/**
	 * Codes run 1 to 10 with no gaps; new home items must stay below 21.
	 */
	public static class HomePage {
		public static final int BANNER = 1;
		public static final int ENTRANCE = 2;
		public static final int TITLE = 3;
		public static final int GROUPBUY = 4;
		public static final int SECKILL = 5;
		public static final int ACTIVITY = 6;
		public static final int PRODUCT = 7;
		public static final int SPECIAL = 8;
		public static final int LOOKMORE = 9;
		public static final int COUPON = 10;
	}

	/**
	 * Uses the 40s range, above Cart's 31 and 32.
	 */
	public static class GoodsList {
		public static final int SpName = 41;
	}

	public static class ConfirmOrder {
		public static final int HEADERADDRESS = 21;
		public static final int FOOTERERADDRESS = 22;
		public static final int PRODUCTGROUP = 23;
		public static final int MESSAGE = 24;
		public static final int PRICE = 25;
	}

	public static class Cart {
		public static final int Valid = 31;
		public static final int InValid = 32;
	}
}

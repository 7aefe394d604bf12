/*
 * Holds a discount type String and a double amount with plain getters and setters; no check ties
 * the amount to the type.
 */
package com.bravario.model;

public class UpdateCartResultModel {

	/**
	 * DisCountType N % price M
	 */
	private String DiscountType;
	/**
	 * 优惠金额
	 */
	private double Price;

	public String getDiscountType() {
		return DiscountType;
	}

	public void setDiscountType(String discountType) {
		DiscountType = discountType;
	}

	public double getPrice() {
		return Price;
	}

	public void setPrice(double price) {
		Price = price;
	}

}

/*
 * Immutable price tier. Both price and quantity are kept as display strings and set once by the
 * constructor.
 */
package com.bravario.model;

/**
 * 阶梯价: 价格 + 起订数量文字
 */
public class PriceBreakModel {
    private String price;
    private String quantity;

    public PriceBreakModel(String price, String quantity) {
        this.price = price;
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }
}

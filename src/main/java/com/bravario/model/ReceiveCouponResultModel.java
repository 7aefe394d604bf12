/*
 * Carries one int, More, through a single getter and setter; it defaults to 0.
 */
package com.bravario.model;

public class ReceiveCouponResultModel {

    private int More;

    public int getMore() {
        return More;
    }

    public void setMore(int More) {
        this.More = More;
    }
}

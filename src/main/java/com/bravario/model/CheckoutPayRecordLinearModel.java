/*
 * Immutable payment-record row: all four values are set once in the constructor and only read
 * afterwards. isHeader lets a caller tell a header row apart from data rows.
 */
package com.bravario.model;

/**
 * 支付记录行: 时间, 流水号, 金额
 */
public class CheckoutPayRecordLinearModel {
    private boolean isHeader;
    private String time;
    private String num;
    private String amount;

    public CheckoutPayRecordLinearModel(boolean isHeader, String time, String num, String amount) {
        this.isHeader = isHeader;
        this.time = time;
        this.num = num;
        this.amount = amount;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getTime() {
        return time;
    }

    public String getNum() {
        return num;
    }

    public String getAmount() {
        return amount;
    }
}

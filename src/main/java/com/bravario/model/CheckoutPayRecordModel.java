/*
 * Read-only payment-record cell holding a header flag plus its text, with getters only.
 */
package com.bravario.model;

/**
 * 支付记录单元格
 */
public class CheckoutPayRecordModel {
    private boolean isHeader;
    private String content;

    public boolean isHeader() {
        return isHeader;
    }

    public String getContent() {
        return content;
    }
}

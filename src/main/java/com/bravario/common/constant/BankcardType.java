/*
 * Two int codes, 10 and 20, telling debit from credit cards.
 */
package com.bravario.common.constant;

/**
 * 银行卡种类
 */
public class BankcardType {
    public static final int DEBITCARD = 10;//借记卡
    public static final int CREDITCARD = 20;//信用卡
}

/*
 * Stands in for the shop's backend server's billing side: the bank-card quick pay (CPCN) and the
 * app-to-pay (WeChat/Alipay) services behind it. The stand-in's own implementation refuses every
 * payment; test code may plug in one that pays (Shop.payments).
 */
package com.bravario.stub;

public interface PaymentGateway {
    /**
     * Asks the billing service to take the amount for the order flow.
     *
     * @param way "CARD:<BCID>" for a bound bank card, "APP:<PaymentWay>" for an app payment
     * @return null when the money was taken, else why it was not (shown to the user)
     */
    String pay(String userId, String flowId, double amount, String way);
}

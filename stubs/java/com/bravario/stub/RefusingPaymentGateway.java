/*
 * Stands in for the shop's backend server's billing service: there is none here, so nothing is
 * ever paid.
 */
package com.bravario.stub;

public class RefusingPaymentGateway implements PaymentGateway {
    @Override
    public String pay(String userId, String flowId, double amount, String way) {
        return "未支付：支付服务不可用";
    }
}

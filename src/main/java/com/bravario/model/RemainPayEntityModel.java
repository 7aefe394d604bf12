/*
 * Carries five payment amounts as doubles, each read and written through a plain getter and setter
 * with no arithmetic between them, so LeftPay keeps whatever value is set and is never derived
 * from TotalPay, Payment or MoneyPaid.
 */
package com.bravario.model;

public class RemainPayEntityModel {
    /**
     * Every field starts at 0.0 until its setter runs.
     */
    private double CouponFee;
    private double TotalPay;
    private double Payment;
    private double MoneyPaid;
    private double LeftPay;


    public double getCouponFee() {
        return CouponFee;
    }

    public void setCouponFee(double couponFee) {
        CouponFee = couponFee;
    }


    public double getTotalPay() {
        return TotalPay;
    }

    public void setTotalPay(double totalPay) {
        TotalPay = totalPay;
    }

    public double getPayment() {
        return Payment;
    }

    public void setPayment(double payment) {
        Payment = payment;
    }

    public double getMoneyPaid() {
        return MoneyPaid;
    }

    public void setMoneyPaid(double moneyPaid) {
        MoneyPaid = moneyPaid;
    }

    public double getLeftPay() {
        return LeftPay;
    }

    public void setLeftPay(double leftPay) {
        LeftPay = leftPay;
    }


}

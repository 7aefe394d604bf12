/*
 * Plain holder for a payment record made of an auth code, payment number, expiry time and a
 * status.
 */
package com.bravario.model;

public class AppPayInfoModel {

    private String AuthCode;
    private String PaymentNo;
    /**
     * The expiry time is kept as an unparsed String, and the class never compares it with the
     * current time.
     */
    private String ExpireTime;
    private int Status;

    public AppPayInfoModel() {

    }

    public String getAuthCode() {
        return AuthCode;
    }

    public void setAuthCode(String value) {
        AuthCode = value;
    }

    public String getPaymentNo() {
        return PaymentNo;
    }

    public void setPaymentNo(String value) {
        PaymentNo = value;
    }

    public String getExpireTime() {
        return ExpireTime;
    }

    public void setExpireTime(String value) {
        ExpireTime = value;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int value) {
        Status = value;
    }

}

/*
 * Plain holder for one row of a flow list: two flow ids, two money figures, payment and success
 * times, and a status. Each accessor reads or writes one field directly.
 */
package com.bravario.model;

public class BankPayUserFlowListModel {

    private String BPFlowID;
    private String TradeFlowID;
    /**
     * Amount and Payment are doubles and are stored separately, so nothing ties one to the other.
     * Being binary floating point, a decimal such as 0.1 is held only approximately.
     */
    private double Amount;
    private double Payment;
    /**
     * Both PayDate and SuccessDate are kept as unparsed Strings.
     */
    private String PayDate;
    private String SuccessDate;
    private int Status;

    /**
     * The doubles and Status start at 0 and the Strings at null until the setters run.
     */
    public BankPayUserFlowListModel() {

    }

    public String getTradeFlowID() {
        return TradeFlowID;
    }

    public void setTradeFlowID(String value) {
        TradeFlowID = value;
    }

    public String getSuccessDate() {
        return SuccessDate;
    }

    public void setSuccessDate(String value) {
        SuccessDate = value;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double value) {
        Amount = value;
    }

    public String getBPFlowID() {
        return BPFlowID;
    }

    public void setBPFlowID(String value) {
        BPFlowID = value;
    }

    public double getPayment() {
        return Payment;
    }

    public void setPayment(double value) {
        Payment = value;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String value) {
        PayDate = value;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int value) {
        Status = value;
    }

}

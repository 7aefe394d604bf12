/*
 * Plain holder for one coupon entry: ids, a flow id, a send count, a name and several value
 * fields. Every getter returns its field and every setter overwrites it. None of them check or
 * derive values.
 */
package com.bravario.model;

/**
 * The fields are package-private, so other classes in com.bravario.model can change them
 * directly, bypassing the setters.
 */
public class CartCouponModel {
    int PCID;
    int PLID;
    int CouponFlowID;
    /**
     * An int count, with no lower or upper bound enforced.
     */
    int SendCouponAmount;
    String CouponName;
    /**
     * A flag held as an int next to Value, DisValue and MaxDisValue. No code here ties the flag to
     * any of those values.
     */
    int IsDisValue;
    /**
     * Value and MaxDisValue are doubles, while DisValue is an int, so a fractional value can't be
     * stored in DisValue.
     */
    double Value;
    int DisValue;
    double MaxDisValue;

    /**
     * Leaves all numbers at 0 and CouponName null.
     */
    public CartCouponModel() {
    }

    public int getPCID() {
        return PCID;
    }

    /**
     * The parameter has the same name as the field, so this. is needed to assign the field rather
     * than the parameter.
     */
    public void setPCID(int PCID) {
        this.PCID = PCID;
    }

    public int getPLID() {
        return PLID;
    }

    public void setPLID(int PLID) {
        this.PLID = PLID;
    }

    public int getCouponFlowID() {
        return CouponFlowID;
    }

    public void setCouponFlowID(int couponFlowID) {
        CouponFlowID = couponFlowID;
    }

    public int getSendCouponAmount() {
        return SendCouponAmount;
    }

    public void setSendCouponAmount(int sendCouponAmount) {
        SendCouponAmount = sendCouponAmount;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public int getIsDisValue() {
        return IsDisValue;
    }

    public void setIsDisValue(int isDisValue) {
        IsDisValue = isDisValue;
    }

    public double getValue() {
        return Value;
    }

    public void setValue(double value) {
        Value = value;
    }

    public int getDisValue() {
        return DisValue;
    }

    public void setDisValue(int disValue) {
        DisValue = disValue;
    }

    public double getMaxDisValue() {
        return MaxDisValue;
    }

    public void setMaxDisValue(double maxDisValue) {
        MaxDisValue = maxDisValue;
    }
}

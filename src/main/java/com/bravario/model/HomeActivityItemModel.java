/*
 * Stores one activity entry (picture URL, id, title, tags, begin and end dates, limits, a
 * recurring period and effect counters) as private fields with a getter and setter each and no
 * logic. Dates and period times are Strings that are never parsed here, and every int stays zero
 * until set.
 */
package com.bravario.model;

public class HomeActivityItemModel {

    private String PicUrl;
    private int DisId;
    private String Title;
    private String Tags;
    /**
     * BeginDate and EndDate are never compared in this class, so an end before the begin is stored
     * without complaint.
     */
    private String BeginDate;
    private String EndDate;
    /**
     * Status and OriginStatus are two independent ints: setting one never updates the other.
     */
    private int Status;
    /**
     * LimitType and LimitQty are stored separately with no link checked. For example, LimitQty can
     * stay 0 while LimitType is set.
     */
    private int LimitType;
    private int LimitQty;
    private int OriginStatus;
    /**
     * Tags, LimitType, LimitQty, BeginDate, EndDate, OriginStatus and the four Period fields
     * appear with the same names and types in HomeSeckillProductModel, so values copy between the
     * two classes without conversion.
     */
    private String PeriodType;
    private String PeriodValue;
    private String PeriodStartTime;
    private String PeriodEndTime;
    /**
     * EffectTradePayment is an int, so a payment total held here has no fractional part, unlike
     * the double Payment in HomeSeckillProductModel.
     */
    private int EffectTradePayment;
    private int EffectTradeQty;
    private int EffectUserQty;

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public int getDisId() {
        return DisId;
    }

    public void setDisId(int disId) {
        DisId = disId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getLimitType() {
        return LimitType;
    }

    public void setLimitType(int limitType) {
        LimitType = limitType;
    }

    public int getLimitQty() {
        return LimitQty;
    }

    public void setLimitQty(int limitQty) {
        LimitQty = limitQty;
    }

    public int getOriginStatus() {
        return OriginStatus;
    }

    public void setOriginStatus(int originStatus) {
        OriginStatus = originStatus;
    }

    public String getPeriodType() {
        return PeriodType;
    }

    public void setPeriodType(String periodType) {
        PeriodType = periodType;
    }

    public String getPeriodValue() {
        return PeriodValue;
    }

    public void setPeriodValue(String periodValue) {
        PeriodValue = periodValue;
    }

    public String getPeriodStartTime() {
        return PeriodStartTime;
    }

    public void setPeriodStartTime(String periodStartTime) {
        PeriodStartTime = periodStartTime;
    }

    public String getPeriodEndTime() {
        return PeriodEndTime;
    }

    public void setPeriodEndTime(String periodEndTime) {
        PeriodEndTime = periodEndTime;
    }

    public int getEffectTradePayment() {
        return EffectTradePayment;
    }

    public void setEffectTradePayment(int effectTradePayment) {
        EffectTradePayment = effectTradePayment;
    }

    public int getEffectTradeQty() {
        return EffectTradeQty;
    }

    public void setEffectTradeQty(int effectTradeQty) {
        EffectTradeQty = effectTradeQty;
    }

    public int getEffectUserQty() {
        return EffectUserQty;
    }

    public void setEffectUserQty(int effectUserQty) {
        EffectUserQty = effectUserQty;
    }
}

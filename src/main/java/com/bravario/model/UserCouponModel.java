/*
 * Carries one coupon held by a user as a mutable bean of thirty-four private fields, each with a
 * getter/setter pair that stores or returns the value unchanged. The values come in three kinds:
 * int flags and amounts that default to 0, two double amounts that default to 0.0, and String or
 * Object fields that default to null. Unlike the bank card bean, this class does not implement
 * Serializable.
 */
package com.bravario.model;

public class UserCouponModel {
    private String RankName;
    private String CouponID;
    private int FlowID;
    private int CouponType;
    /**
     * DisCountType, TagsID, LimiteChar, ReceiptID, UseAmount, DoUserID, UseDate, UseStoreID,
     * TradeID, Memo, UpdateDate, OutDate and CouponImg are typed Object. They hold whatever the
     * caller or a mapper assigns, with no conversion. Readers must check the runtime type before
     * casting, because a wrong cast fails with ClassCastException where it is read, not here.
     */
    private Object DisCountType;
    private int Status;
    /**
     * Value, LevelValue and DisValue are ints, while LimiteAmount and MaxDisValue are doubles.
     * Mixed arithmetic promotes to double: comparing Value 10 with LimiteAmount 99.5 evaluates
     * 10.0 < 99.5.
     */
    private int Value;
    private int LevelValue;
    private Object TagsID;
    /**
     * LimiteType defaults to 0, so a coupon that never had it set cannot be told apart from one
     * set to 0.
     */
    private int LimiteType;
    private double LimiteAmount;
    private Object LimiteChar;
    /**
     * BeginDate, EndDate and GetDate are Strings, while UseDate and OutDate are Objects. Nothing
     * here enforces a format, or that BeginDate comes before EndDate.
     */
    private String BeginDate;
    private String EndDate;
    private Object ReceiptID;
    private Object UseAmount;
    /**
     * GetUserID is a String and DoUserID is an Object. getGetUserID().equals(getDoUserID()) is
     * true only when the Object is a String with the same characters, and the call throws
     * NullPointerException if GetUserID is null.
     */
    private String GetUserID;
    private Object DoUserID;
    private String GetDate;
    private Object UseDate;
    private Object UseStoreID;
    private Object TradeID;
    private Object Memo;
    private String CreateDate;
    private Object UpdateDate;
    /**
     * IsOriginPrice, IsDisCount, IsDisValue, IsGroupBuying and IsGive are ints rather than
     * booleans. Any int is accepted and 0 is the default, so code testing them must decide how
     * values other than 0 and 1 count.
     */
    private int IsOriginPrice;
    private int DisValue;
    private double MaxDisValue;
    private Object OutDate;
    private int IsDisCount;
    private int IsDisValue;
    private int IsGroupBuying;
    private Object CouponImg;
    private int IsGive;

    /**
     * The IsDisValue and CouponImg accessors come ahead of the rest, out of field order. Member
     * order changes nothing at run time.
     */
    public int getIsDisValue() {
        return IsDisValue;
    }

    public void setIsDisValue(int isDisValue) {
        IsDisValue = isDisValue;
    }

    public Object getCouponImg() {
        return CouponImg;
    }

    public void setCouponImg(Object couponImg) {
        CouponImg = couponImg;
    }

    public String getRankName() {
        return RankName;
    }

    public void setRankName(String rankName) {
        RankName = rankName;
    }

    public String getCouponID() {
        return CouponID;
    }

    public void setCouponID(String couponID) {
        CouponID = couponID;
    }

    public int getFlowID() {
        return FlowID;
    }

    public void setFlowID(int flowID) {
        FlowID = flowID;
    }

    public int getCouponType() {
        return CouponType;
    }

    public void setCouponType(int couponType) {
        CouponType = couponType;
    }

    public Object getDisCountType() {
        return DisCountType;
    }

    public void setDisCountType(Object disCountType) {
        DisCountType = disCountType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }

    public int getLevelValue() {
        return LevelValue;
    }

    public void setLevelValue(int levelValue) {
        LevelValue = levelValue;
    }

    public Object getTagsID() {
        return TagsID;
    }

    public void setTagsID(Object tagsID) {
        TagsID = tagsID;
    }

    public int getLimiteType() {
        return LimiteType;
    }

    public void setLimiteType(int limiteType) {
        LimiteType = limiteType;
    }

    /**
     * Returns 0.0 when never set, the same value as an explicit zero limit.
     */
    public double getLimiteAmount() {
        return LimiteAmount;
    }

    public void setLimiteAmount(double limiteAmount) {
        LimiteAmount = limiteAmount;
    }

    public Object getLimiteChar() {
        return LimiteChar;
    }

    public void setLimiteChar(Object limiteChar) {
        LimiteChar = limiteChar;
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

    public Object getReceiptID() {
        return ReceiptID;
    }

    public void setReceiptID(Object receiptID) {
        ReceiptID = receiptID;
    }

    public Object getUseAmount() {
        return UseAmount;
    }

    public void setUseAmount(Object useAmount) {
        UseAmount = useAmount;
    }

    public String getGetUserID() {
        return GetUserID;
    }

    public void setGetUserID(String getUserID) {
        GetUserID = getUserID;
    }

    public Object getDoUserID() {
        return DoUserID;
    }

    public void setDoUserID(Object doUserID) {
        DoUserID = doUserID;
    }

    public String getGetDate() {
        return GetDate;
    }

    public void setGetDate(String getDate) {
        GetDate = getDate;
    }

    public Object getUseDate() {
        return UseDate;
    }

    public void setUseDate(Object useDate) {
        UseDate = useDate;
    }

    public Object getUseStoreID() {
        return UseStoreID;
    }

    public void setUseStoreID(Object useStoreID) {
        UseStoreID = useStoreID;
    }

    public Object getTradeID() {
        return TradeID;
    }

    public void setTradeID(Object tradeID) {
        TradeID = tradeID;
    }

    public Object getMemo() {
        return Memo;
    }

    public void setMemo(Object memo) {
        Memo = memo;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public Object getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(Object updateDate) {
        UpdateDate = updateDate;
    }

    public int getIsOriginPrice() {
        return IsOriginPrice;
    }

    public void setIsOriginPrice(int isOriginPrice) {
        IsOriginPrice = isOriginPrice;
    }

    public int getDisValue() {
        return DisValue;
    }

    public void setDisValue(int disValue) {
        DisValue = disValue;
    }

    /**
     * MaxDisValue is a double while DisValue is an int, so a cap compared with a discount is done
     * in double after promotion.
     */
    public double getMaxDisValue() {
        return MaxDisValue;
    }

    public void setMaxDisValue(double maxDisValue) {
        MaxDisValue = maxDisValue;
    }

    public Object getOutDate() {
        return OutDate;
    }

    public void setOutDate(Object outDate) {
        OutDate = outDate;
    }

    public int getIsDisCount() {
        return IsDisCount;
    }

    public void setIsDisCount(int isDisCount) {
        IsDisCount = isDisCount;
    }

    public int getIsGroupBuying() {
        return IsGroupBuying;
    }

    public void setIsGroupBuying(int isGroupBuying) {
        IsGroupBuying = isGroupBuying;
    }

    public int getIsGive() {
        return IsGive;
    }

    public void setIsGive(int isGive) {
        IsGive = isGive;
    }
}

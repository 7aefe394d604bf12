/*
 * Holds one coupon's data as a mutable record. It covers validity dates, issue and claim counts,
 * limit settings, discount values, display flags, operator fields, a rank name and per-user
 * counts. Several values are typed Object, so their real type depends on whatever the caller sets.
 * Accessors only read or write their fields, with no checks and nothing derived from other fields.
 * Fields are declared in three groups, some below the methods that use them, which Java allows.
 */
package com.bravario.model;

public class ReceivableCouponModel {

    /**
     * BeginDate and EndDate are plain Strings. Nothing parses them or checks that BeginDate
     * precedes EndDate, so an expired or inverted window is stored as given.
     */
    private String BeginDate;
    private String EndDate;
    /**
     * MakeCount, LimitGetNum and HadGetCount are separate ints. HadGetCount is not capped at
     * MakeCount here, so 120 claimed out of 100 made is accepted.
     */
    private int MakeCount;
    private int StepValue;
    /**
     * ExcludeNumber and the other Object fields accept any value, including null. Code reading
     * them must test the runtime type, for example with instanceof, before casting, or a wrong
     * cast throws ClassCastException.
     */
    private Object ExcludeNumber;
    private int LimitGetNum;
    private int LimiteType;
    private double LimiteAmount;
    private Object LimiteChar;
    private Object Memo;
    private Object CouponImg;
    private Object CouponThumImg;
    private int Status;
    private String CreateDate;
    private String UpdateDate;
    private int IsOriginPrice;
    /**
     * Value, DisValue and MaxDisValue are doubles set one by one. Nothing here computes DisValue
     * from Value or keeps it under MaxDisValue.
     */
    private double Value;
    private double DisValue;
    private int UseTime;
    private double MaxDisValue;
    private String CouponName;
    private int CouponType;
    private String Operator;
    private String OperDate;
    private int LevelValue;
    private int HadGetCount;
    private int IsShowInCenter;
    private int IsDisCount;
    private int IsGroupBuying;

    public int getStepValue() {
        return StepValue;
    }

    public void setStepValue(int stepValue) {
        StepValue = stepValue;
    }

    public double getValue() {
        return Value;
    }

    public void setValue(double value) {
        Value = value;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String BeginDate) {
        this.BeginDate = BeginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public int getMakeCount() {
        return MakeCount;
    }

    public void setMakeCount(int MakeCount) {
        this.MakeCount = MakeCount;
    }

    public Object getExcludeNumber() {
        return ExcludeNumber;
    }

    public void setExcludeNumber(Object ExcludeNumber) {
        this.ExcludeNumber = ExcludeNumber;
    }

    public int getLimitGetNum() {
        return LimitGetNum;
    }

    public void setLimitGetNum(int LimitGetNum) {
        this.LimitGetNum = LimitGetNum;
    }

    public int getLimiteType() {
        return LimiteType;
    }

    public void setLimiteType(int LimiteType) {
        this.LimiteType = LimiteType;
    }

    public double getLimiteAmount() {
        return LimiteAmount;
    }

    public void setLimiteAmount(double LimiteAmount) {
        this.LimiteAmount = LimiteAmount;
    }

    public Object getLimiteChar() {
        return LimiteChar;
    }

    public void setLimiteChar(Object LimiteChar) {
        this.LimiteChar = LimiteChar;
    }

    public Object getMemo() {
        return Memo;
    }

    public void setMemo(Object Memo) {
        this.Memo = Memo;
    }

    public Object getCouponImg() {
        return CouponImg;
    }

    public void setCouponImg(Object CouponImg) {
        this.CouponImg = CouponImg;
    }

    public Object getCouponThumImg() {
        return CouponThumImg;
    }

    public void setCouponThumImg(Object CouponThumImg) {
        this.CouponThumImg = CouponThumImg;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = UpdateDate;
    }

    public int getIsOriginPrice() {
        return IsOriginPrice;
    }

    public void setIsOriginPrice(int IsOriginPrice) {
        this.IsOriginPrice = IsOriginPrice;
    }



    public double getDisValue() {
        return DisValue;
    }

    public void setDisValue(double DisValue) {
        this.DisValue = DisValue;
    }

    public int getUseTime() {
        return UseTime;
    }

    public void setUseTime(int UseTime) {
        this.UseTime = UseTime;
    }

    public double getMaxDisValue() {
        return MaxDisValue;
    }

    public void setMaxDisValue(double MaxDisValue) {
        this.MaxDisValue = MaxDisValue;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String CouponName) {
        this.CouponName = CouponName;
    }

    public int getCouponType() {
        return CouponType;
    }

    public void setCouponType(int CouponType) {
        this.CouponType = CouponType;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String Operator) {
        this.Operator = Operator;
    }

    public String getOperDate() {
        return OperDate;
    }

    public void setOperDate(String OperDate) {
        this.OperDate = OperDate;
    }

    public int getLevelValue() {
        return LevelValue;
    }

    public void setLevelValue(int LevelValue) {
        this.LevelValue = LevelValue;
    }

    public int getHadGetCount() {
        return HadGetCount;
    }

    public void setHadGetCount(int HadGetCount) {
        this.HadGetCount = HadGetCount;
    }

    /**
     * IsShowInCenter, IsDisCount and IsGroupBuying are ints, not booleans, so any int is stored.
     * Callers choose whether to test == 1 or != 0.
     */
    public int getIsShowInCenter() {
        return IsShowInCenter;
    }

    public void setIsShowInCenter(int IsShowInCenter) {
        this.IsShowInCenter = IsShowInCenter;
    }

    public int getIsDisCount() {
        return IsDisCount;
    }

    public void setIsDisCount(int IsDisCount) {
        this.IsDisCount = IsDisCount;
    }

    public int getIsGroupBuying() {
        return IsGroupBuying;
    }

    public void setIsGroupBuying(int IsGroupBuying) {
        this.IsGroupBuying = IsGroupBuying;
    }

    /**
     * The IsDisValue field is declared just below this getter. Java resolves it by name regardless
     * of order, so this getter and its setter work like the others.
     */
    public int getIsDisValue() {
        return IsDisValue;
    }

    private int IsDisValue;

    /**
     * Unlike most setters above, this one takes a lowercase parameter and assigns the field
     * without this. Both forms write the same field.
     */
    public void setIsDisValue(int isDisValue) {
        IsDisValue = isDisValue;
    }


    /**
     * RankName, UserHadGetNum and More form a second group of fields, declared after the first
     * block of accessors. They start as null, 0 and 0 until set.
     */
    private String RankName;
    private int UserHadGetNum;
    private int More;

    public String getRankName() {
        return RankName;
    }

    public void setRankName(String rankName) {
        RankName = rankName;
    }

    public int getUserHadGetNum() {
        return UserHadGetNum;
    }

    public void setUserHadGetNum(int userHadGetNum) {
        UserHadGetNum = userHadGetNum;
    }

    /**
     * More is an int here, as in ReceiveCouponResultModel, but the two classes share no code.
     * Copying the value from one to the other is left to the caller.
     */
    public int getMore() {
        return More;
    }

    public void setMore(int more) {
        More = more;
    }

    /**
     * In this third group, FlowID and FromCouponID are ints. DisCountType, FirstCouponNO, StoresID
     * and TagsID are typed Object, so their values need the same runtime type check as the earlier
     * Object fields.
     */
    private int FlowID;
    private Object DisCountType;
    private Object FirstCouponNO;
    private int FromCouponID;
    private Object StoresID;
    private Object TagsID;

    /**
     * FlowID is an int here, whereas RefundEntityModel keeps FlowID as a String. Moving a value
     * between them needs a conversion, and Integer.parseInt on a non-numeric string throws
     * NumberFormatException.
     */
    public int getFlowID() {
        return FlowID;
    }

    public void setFlowID(int flowID) {
        FlowID = flowID;
    }

    public Object getDisCountType() {
        return DisCountType;
    }

    public void setDisCountType(Object disCountType) {
        DisCountType = disCountType;
    }

    public Object getFirstCouponNO() {
        return FirstCouponNO;
    }

    public void setFirstCouponNO(Object firstCouponNO) {
        FirstCouponNO = firstCouponNO;
    }

    public int getFromCouponID() {
        return FromCouponID;
    }

    public void setFromCouponID(int fromCouponID) {
        FromCouponID = fromCouponID;
    }

    public Object getStoresID() {
        return StoresID;
    }

    public void setStoresID(Object storesID) {
        StoresID = storesID;
    }

    public Object getTagsID() {
        return TagsID;
    }

    public void setTagsID(Object tagsID) {
        TagsID = tagsID;
    }
}

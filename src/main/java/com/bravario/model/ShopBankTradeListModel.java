/*
 * Holds one trade record as flat fields: identifiers, money amounts, status text, a run of
 * timestamps, delivery address parts, invoice and shipping details, and feedback text. Each field
 * is private, with a getter and setter that read or assign it directly, with no validation,
 * conversion or link between fields, so no amount is computed from another and no date is parsed.
 * Numeric fields start at 0 and String fields at null until set. Amounts are split between int and
 * double fields, so the type of each setter decides whether fractions survive.
 */
package com.bravario.model;

public class ShopBankTradeListModel {

    /**
     * TradeID and FlowID are free-form Strings; nothing here checks their format, length or
     * uniqueness.
     */
    private String TradeID;
    private String FlowID;
    //订单项(交易单)拆分标识
    private int IsSplit;
    //下单会员ID
    private int UserID;
    //标题
    private String Title;
    //购买数量
    private int Quantity;
    //交易总额
    private double TotalFee;
    //邮资
    private int PostFee;
    //优惠类型
    private String DiscountType;
    //优惠ID
    private String DiscountId;
    //优惠金额
    private int DiscountFee;
    //实付金额
    private double Payment;
    //会员已付金额
    private int MoneyPaid;
    //交易应支付给平台的金额
    private int PaymentToTm;
    //交易应支付给B店的金额
    private double PaymentToBid;
    //找零金额
    private int ChangePayment;
    //买家留言
    private String BuyerMessage;
    //订单备注（商家备注）
    private String TradeMessage;
    //系统备注(客服备注)
    private String SysMessage;
    //交易状态
    private String Status;
    //金额状态
    private String MoneyStatus;
    //收货人
    private String Consignee;
    //确认时间
    private String ConfirmDate;
    //付款时间
    private String PayDate;
    //最早出货日期
    private String DistributeDate;
    //发货时间
    private String ShippingDate;
    //签收时间
    private String SignDate;
    //流入平台时间
    private String InMoneyDate;
    //返回用户时间
    private String UserGetMoneyDate;
    //流出平台时间
    private String OutMoneyDate;
    //退款时间
    private String RefundDate;
    //出货日期
    private String OutDate;
    //关闭时间
    private String CloseDate;
    //配送方式
    private int ShippingType;
    //物流单号
    private String ShippingSN;
    //支付类型
    private String PayType;
    //支付类型名称
    private String PayTypeName;
    //默认银行
    private String DefaultBank;
    //外部交易号
    private String OuterTid;
    //缺货处理方法
    private int How_OOS;
    //发票类型
    private int InvoiceType;
    //发票抬头
    private String InvoiceTitle;
    //发票内容
    private String InvoiceMemo;
    //优惠券号
    private String CouponID;
    //是否已处理支付内容
    private int IsDealWithPay;
    //加急时间
    private String HurryTime;
    //父订单号
    private String ParentTradeID;
    //推广人UserID
    private String Referer;
    //国家
    private int Country;
    //省份ID
    private int ProvinceID;
    //省份
    private String Province;
    //市级ID
    private int CityID;
    //市级
    private String City;
    //县、区级ID
    private int DistrictID;
    //县、区级
    private String District;
    //送货地址
    private String Address;
    //邮编
    private String ZipCode;
    //固话
    private String TelPhone;
    //手机
    private String Phone;
    //标志建筑物
    private String SignBuilding;
    //最佳送货时间
    private int BestTime;
    //建议送货时间
    private String BestTimeDate;
    //衍生品类
    private String ExtensionType;
    //衍生单号
    private String ExtensionID;
    //客服QQ号
    private String ServiceQQ;
    //S店：外部交易号
    private String ExtTradeID;
    //交易类型
    private String TradeType;
    //B店出货
    private int SaleID;
    //S店反馈信息
    private String FeedBack;
    //S店反馈时间
    private String FeedbackDate;

    public String getTradeID() {
        return TradeID;
    }

    public void setTradeID(String tradeID) {
        TradeID = tradeID;
    }

    public String getFlowID() {
        return FlowID;
    }

    public void setFlowID(String flowID) {
        FlowID = flowID;
    }

    /**
     * IsSplit is an int rather than a boolean, so any whole number can be stored, and the class
     * gives no meaning to particular values.
     */
    public int getIsSplit() {
        return IsSplit;
    }

    public void setIsSplit(int isSplit) {
        IsSplit = isSplit;
    }

    /**
     * BID is declared among the methods rather than with the other fields, but it behaves like
     * them: it starts at 0 and is read and written through this pair.
     */
    private int BID;

    public int getBID() {
        return BID;
    }

    /**
     * The parameter shares the field's name, so this.BID is needed to assign the field rather than
     * the parameter itself.
     */
    public void setBID(int BID) {
        this.BID = BID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * UserID is an int that defaults to 0 when the source never sets it, so 0 cannot be told apart
     * from an unset value.
     */
    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    /**
     * TotalFee is a double and keeps fractions, while the neighbouring fee fields PostFee and
     * DiscountFee are int and keep whole numbers only.
     */
    public double getTotalFee() {
        return TotalFee;
    }

    public void setTotalFee(double totalFee) {
        TotalFee = totalFee;
    }

    public int getPostFee() {
        return PostFee;
    }

    /**
     * Takes an int, so fractional postage must be converted first; casting 8.5 to int stores 8.
     */
    public void setPostFee(int postFee) {
        PostFee = postFee;
    }

    public String getDiscountType() {
        return DiscountType;
    }

    public void setDiscountType(String discountType) {
        DiscountType = discountType;
    }

    public String getDiscountId() {
        return DiscountId;
    }

    public void setDiscountId(String discountId) {
        DiscountId = discountId;
    }

    public int getDiscountFee() {
        return DiscountFee;
    }

    /**
     * DiscountFee is an int, so a caller that casts 3.99 stores 3; nothing here keeps the discount
     * below TotalFee.
     */
    public void setDiscountFee(int discountFee) {
        DiscountFee = discountFee;
    }

    public double getPayment() {
        return Payment;
    }

    /**
     * Payment is stored as given and is not derived from TotalFee, PostFee and DiscountFee, so a
     * caller that changes one must update the others itself.
     */
    public void setPayment(double payment) {
        Payment = payment;
    }

    public int getMoneyPaid() {
        return MoneyPaid;
    }

    /**
     * MoneyPaid is an int here but a double in RemainPayEntityModel, so copying 12.75 from there
     * needs a cast and stores 12.
     */
    public void setMoneyPaid(int moneyPaid) {
        MoneyPaid = moneyPaid;
    }

    /**
     * PaymentToTm is an int while PaymentToBid is a double; the two are independent, and nothing
     * checks that they add up to Payment.
     */
    public int getPaymentToTm() {
        return PaymentToTm;
    }

    public void setPaymentToTm(int paymentToTm) {
        PaymentToTm = paymentToTm;
    }

    public double getPaymentToBid() {
        return PaymentToBid;
    }

    public void setPaymentToBid(double paymentToBid) {
        PaymentToBid = paymentToBid;
    }

    public int getChangePayment() {
        return ChangePayment;
    }

    /**
     * ChangePayment is an int set directly; it is not computed from MoneyPaid minus Payment.
     */
    public void setChangePayment(int changePayment) {
        ChangePayment = changePayment;
    }

    public String getBuyerMessage() {
        return BuyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        BuyerMessage = buyerMessage;
    }

    public String getTradeMessage() {
        return TradeMessage;
    }

    public void setTradeMessage(String tradeMessage) {
        TradeMessage = tradeMessage;
    }

    public String getSysMessage() {
        return SysMessage;
    }

    public void setSysMessage(String sysMessage) {
        SysMessage = sysMessage;
    }

    /**
     * Status and MoneyStatus are free text with no fixed set of values enforced, so a caller's
     * comparisons depend on the exact spelling it receives.
     */
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMoneyStatus() {
        return MoneyStatus;
    }

    public void setMoneyStatus(String moneyStatus) {
        MoneyStatus = moneyStatus;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    /**
     * ConfirmDate and the other date fields are plain Strings that are never parsed, so their
     * format is whatever the source supplied and a malformed value is kept as is; order between
     * them, such as payment before shipping, is not checked.
     */
    public String getConfirmDate() {
        return ConfirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        ConfirmDate = confirmDate;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    /**
     * ShippingDate and SignDate are independent Strings; setting one never fills in or clears the
     * other.
     */
    public String getShippingDate() {
        return ShippingDate;
    }

    public void setShippingDate(String shippingDate) {
        ShippingDate = shippingDate;
    }

    public String getSignDate() {
        return SignDate;
    }

    public void setSignDate(String signDate) {
        SignDate = signDate;
    }

    public String getInMoneyDate() {
        return InMoneyDate;
    }

    public void setInMoneyDate(String inMoneyDate) {
        InMoneyDate = inMoneyDate;
    }

    public String getUserGetMoneyDate() {
        return UserGetMoneyDate;
    }

    public void setUserGetMoneyDate(String userGetMoneyDate) {
        UserGetMoneyDate = userGetMoneyDate;
    }

    public String getDistributeDate() {
        return DistributeDate;
    }

    public void setDistributeDate(String distributeDate) {
        DistributeDate = distributeDate;
    }

    public String getOutMoneyDate() {
        return OutMoneyDate;
    }

    public void setOutMoneyDate(String outMoneyDate) {
        OutMoneyDate = outMoneyDate;
    }

    /**
     * RefundDate and CloseDate can both be set at once, and storing a date changes no status
     * field.
     */
    public String getRefundDate() {
        return RefundDate;
    }

    public void setRefundDate(String refundDate) {
        RefundDate = refundDate;
    }

    public String getOutDate() {
        return OutDate;
    }

    public void setOutDate(String outDate) {
        OutDate = outDate;
    }

    public String getCloseDate() {
        return CloseDate;
    }

    public void setCloseDate(String closeDate) {
        CloseDate = closeDate;
    }

    /**
     * ShippingType is an int code with no constants defined in this class, and ShippingSN stays
     * null when nothing is supplied.
     */
    public int getShippingType() {
        return ShippingType;
    }

    public void setShippingType(int shippingType) {
        ShippingType = shippingType;
    }

    public String getShippingSN() {
        return ShippingSN;
    }

    public void setShippingSN(String shippingSN) {
        ShippingSN = shippingSN;
    }

    /**
     * PayType and PayTypeName are set separately, so nothing keeps the name in step with the type.
     */
    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public String getDefaultBank() {
        return DefaultBank;
    }

    public void setDefaultBank(String defaultBank) {
        DefaultBank = defaultBank;
    }

    public String getOuterTid() {
        return OuterTid;
    }

    public void setOuterTid(String outerTid) {
        OuterTid = outerTid;
    }

    /**
     * The accessors keep the underscore in How_OOS, so callers must use getHow_OOS and setHow_OOS.
     */
    public int getHow_OOS() {
        return How_OOS;
    }

    public void setHow_OOS(int how_OOS) {
        How_OOS = how_OOS;
    }

    public int getInvoiceType() {
        return InvoiceType;
    }

    /**
     * InvoiceType is an int code, and InvoiceTitle and InvoiceMemo are stored whether or not a
     * type is set.
     */
    public void setInvoiceType(int invoiceType) {
        InvoiceType = invoiceType;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        InvoiceTitle = invoiceTitle;
    }

    public String getInvoiceMemo() {
        return InvoiceMemo;
    }

    public void setInvoiceMemo(String invoiceMemo) {
        InvoiceMemo = invoiceMemo;
    }

    public String getCouponID() {
        return CouponID;
    }

    public void setCouponID(String couponID) {
        CouponID = couponID;
    }

    /**
     * IsDealWithPay is an int flag with no fixed range; 0, the default, is also what an unset
     * record reports.
     */
    public int getIsDealWithPay() {
        return IsDealWithPay;
    }

    public void setIsDealWithPay(int isDealWithPay) {
        IsDealWithPay = isDealWithPay;
    }

    public String getHurryTime() {
        return HurryTime;
    }

    public void setHurryTime(String hurryTime) {
        HurryTime = hurryTime;
    }

    /**
     * ParentTradeID is a String link to another trade; nothing here resolves it or stops a trade
     * from naming itself.
     */
    public String getParentTradeID() {
        return ParentTradeID;
    }

    public void setParentTradeID(String parentTradeID) {
        ParentTradeID = parentTradeID;
    }

    /**
     * Referer is a String while UserID is an int, so comparing the two needs a conversion by the
     * caller.
     */
    public String getReferer() {
        return Referer;
    }

    public void setReferer(String referer) {
        Referer = referer;
    }

    /**
     * Country is an int code with no name field beside it, unlike Province, City and District,
     * which each pair an int ID with a String name.
     */
    public int getCountry() {
        return Country;
    }

    public void setCountry(int country) {
        Country = country;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    /**
     * ProvinceID and Province are stored separately, so changing one leaves the other untouched
     * and the two can disagree.
     */
    public void setProvinceID(int provinceID) {
        ProvinceID = provinceID;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public int getCityID() {
        return CityID;
    }

    /**
     * CityID and City, like DistrictID and District below, are separate fields with no lookup
     * between ID and name.
     */
    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public int getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(int districtID) {
        DistrictID = districtID;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    /**
     * Address, ZipCode, TelPhone and Phone are unchecked Strings; keeping ZipCode as a String
     * preserves leading zeros that an int would drop.
     */
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String zipCode) {
        ZipCode = zipCode;
    }

    public String getTelPhone() {
        return TelPhone;
    }

    public void setTelPhone(String telPhone) {
        TelPhone = telPhone;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getSignBuilding() {
        return SignBuilding;
    }

    public void setSignBuilding(String signBuilding) {
        SignBuilding = signBuilding;
    }

    /**
     * BestTime is an int while BestTimeDate is a String; the two are not linked, so either may be
     * set without the other.
     */
    public int getBestTime() {
        return BestTime;
    }

    public void setBestTime(int bestTime) {
        BestTime = bestTime;
    }

    public String getBestTimeDate() {
        return BestTimeDate;
    }

    public void setBestTimeDate(String bestTimeDate) {
        BestTimeDate = bestTimeDate;
    }

    /**
     * ExtensionType and ExtensionID are paired only by name, and neither setter checks or sets the
     * other.
     */
    public String getExtensionType() {
        return ExtensionType;
    }

    public void setExtensionType(String extensionType) {
        ExtensionType = extensionType;
    }

    public String getExtensionID() {
        return ExtensionID;
    }

    public void setExtensionID(String extensionID) {
        ExtensionID = extensionID;
    }

    public String getServiceQQ() {
        return ServiceQQ;
    }

    public void setServiceQQ(String serviceQQ) {
        ServiceQQ = serviceQQ;
    }

    /**
     * ExtTradeID is a separate field from OuterTid; both are Strings stored as given.
     */
    public String getExtTradeID() {
        return ExtTradeID;
    }

    public void setExtTradeID(String extTradeID) {
        ExtTradeID = extTradeID;
    }

    public String getTradeType() {
        return TradeType;
    }

    public void setTradeType(String tradeType) {
        TradeType = tradeType;
    }

    /**
     * SaleID is an int, so it reads 0 rather than null when absent.
     */
    public int getSaleID() {
        return SaleID;
    }

    public void setSaleID(int saleID) {
        SaleID = saleID;
    }

    public String getFeedBack() {
        return FeedBack;
    }

    public void setFeedBack(String feedBack) {
        FeedBack = feedBack;
    }

    /**
     * This field is FeedbackDate with a lower-case b while FeedBack uses a capital B, and each
     * accessor pair follows its own field's spelling.
     */
    public String getFeedbackDate() {
        return FeedbackDate;
    }

    public void setFeedbackDate(String feedbackDate) {
        FeedbackDate = feedbackDate;
    }
}

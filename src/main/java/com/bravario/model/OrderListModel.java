/*
 * Holds one order line as a mutable bean: order, trade and goods identifiers, SKU data, ordered
 * and sent quantities, external codes, several prices and fees, points, discount data, a thumbnail
 * path and audit dates. Each get and set pair stores or returns its field unchanged. No total,
 * payment or discount is computed from other fields, so callers must keep related amounts
 * consistent themselves. The int fields read as 0 and the Strings as null until set.
 */
package com.bravario.model;

public class OrderListModel {
    private String OrderID;
    private String TradeID;
    private int BID;
    private String GoodsID;
    private String GoodsName;
    private String SkuProductID;
    private String SkuProperties;
    /**
     * Quantity and SendQty are independent ints; nothing stops SendQty from exceeding Quantity or
     * going negative.
     */
    private int Quantity;
    private int SendQty;
    private String ExtGoodsID;
    private String ExtBarCode;
    /**
     * Every money field is a double, so sums can carry binary rounding (0.1 + 0.2 gives
     * 0.30000000000000004); round to the needed decimals before display or comparison.
     */
    private double MarketPrice;
    private double GoodsPrice;
    private double PromotePrice;
    /**
     * IsGift is an int, not a boolean, so any integer is stored as given.
     */
    private int IsGift;
    private double TotalFee;
    private double Payment;
    private int TeamaxPoints;
    private double PaymentToTm;
    private double PaymentToBid;
    private double DiscountFee;
    /**
     * DiscountType is a String here, while ListLimitDiscountModel holds its DiscountType as an
     * int, so copying between them needs an explicit conversion.
     */
    private String DiscountType;
    private int DiscountId;
    private double PostFee;
    /**
     * The underscores stay in the accessor names getPic_Thumb_Path and setPic_Thumb_Path.
     */
    private String Pic_Thumb_Path;
    /**
     * The audit dates are stored as unparsed strings.
     */
    private String CreateDate;
    private String UpdateDate;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getTradeID() {
        return TradeID;
    }

    public void setTradeID(String tradeID) {
        TradeID = tradeID;
    }

    public int getBID() {
        return BID;
    }

    /**
     * The parameter is the lowercase bid, which is a different name from the field BID, so the
     * plain assignment still reaches the field.
     */
    public void setBID(int bid) {
        BID = bid;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getSkuProductID() {
        return SkuProductID;
    }

    public void setSkuProductID(String skuProductID) {
        SkuProductID = skuProductID;
    }

    public String getSkuProperties() {
        return SkuProperties;
    }

    public void setSkuProperties(String skuProperties) {
        SkuProperties = skuProperties;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public int getSendQty() {
        return SendQty;
    }

    public void setSendQty(int sendQty) {
        SendQty = sendQty;
    }

    public String getExtGoodsID() {
        return ExtGoodsID;
    }

    public void setExtGoodsID(String extGoodsID) {
        ExtGoodsID = extGoodsID;
    }

    public String getExtBarCode() {
        return ExtBarCode;
    }

    public void setExtBarCode(String extBarCode) {
        ExtBarCode = extBarCode;
    }

    public double getMarketPrice() {
        return MarketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        MarketPrice = marketPrice;
    }

    public double getGoodsPrice() {
        return GoodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        GoodsPrice = goodsPrice;
    }

    public double getPromotePrice() {
        return PromotePrice;
    }

    public void setPromotePrice(double promotePrice) {
        PromotePrice = promotePrice;
    }

    public int getIsGift() {
        return IsGift;
    }

    public void setIsGift(int isGift) {
        IsGift = isGift;
    }

    public double getTotalFee() {
        return TotalFee;
    }

    public void setTotalFee(double totalFee) {
        TotalFee = totalFee;
    }

    public double getPayment() {
        return Payment;
    }

    public void setPayment(double payment) {
        Payment = payment;
    }

    public int getTeamaxPoints() {
        return TeamaxPoints;
    }

    public void setTeamaxPoints(int teamaxPoints) {
        TeamaxPoints = teamaxPoints;
    }

    public double getPaymentToTm() {
        return PaymentToTm;
    }

    public void setPaymentToTm(double paymentToTm) {
        PaymentToTm = paymentToTm;
    }

    public double getPaymentToBid() {
        return PaymentToBid;
    }

    public void setPaymentToBid(double paymentToBid) {
        PaymentToBid = paymentToBid;
    }

    public double getDiscountFee() {
        return DiscountFee;
    }

    public void setDiscountFee(double discountFee) {
        DiscountFee = discountFee;
    }

    public String getDiscountType() {
        return DiscountType;
    }

    public void setDiscountType(String discountType) {
        DiscountType = discountType;
    }

    public int getDiscountId() {
        return DiscountId;
    }

    public void setDiscountId(int discountId) {
        DiscountId = discountId;
    }

    public double getPostFee() {
        return PostFee;
    }

    public void setPostFee(double postFee) {
        PostFee = postFee;
    }

    public String getPic_Thumb_Path() {
        return Pic_Thumb_Path;
    }

    public void setPic_Thumb_Path(String pic_Thumb_Path) {
        Pic_Thumb_Path = pic_Thumb_Path;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }
}

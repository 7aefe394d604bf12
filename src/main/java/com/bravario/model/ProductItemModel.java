/*
 * Holds one product's data as a plain mutable record. It covers identifiers, names, images, stock
 * and sales counts, several prices, promotion dates, purchase limits, postage, flags, listing
 * times and three wholesale range and price pairs. The constructor sets the view type inherited
 * from BaseViewTypeModel to 7, so each new instance carries that view type before any field is
 * set. Every accessor only reads or writes its own field. None of them checks, converts or links
 * values, so keeping related fields consistent is up to whoever fills the object.
 */
package com.bravario.model;

/**
 * Extends BaseViewTypeModel, so besides its own fields each instance also carries the view type
 * kept by that superclass.
 */
public class ProductItemModel extends BaseViewTypeModel {
    /**
     * 产品编号
     */
    private String GoodsID;
    /**
     * 扩展编码（即货号）
     */
    private String ExtGoodsID;
    /**
     * 品牌（品牌ID）
     */
    private int BrandID;
    /**
     * 商品分类
     */
    private int CatID;
    /**
     * 商品名称
     */
    private String GoodsName;
    /**
     * 商品名称样式
     */
    private String GoodsNameStyle;
    /**
     * 商品图片
     */
    private String GoodsImg;
    /**
     * 商品缩略图
     */
    private String GoodsThumImg;
    /**
     * 销量
     */
    private int SaleAmount;
    /**
     * 备注说明
     */
    private String Notice;
    /**
     * 商家ID
     */
    private int BID;
    /**
     * 条形码
     */
    private String ExtBarCode;
    /**
     * 库存数量
     */
    private int Quantity;
    /**
     * 市场价格
     */
    private double MarketPrice;
    /**
     * 公司
     */
    private String Company;
    /**
     * 销售最高价
     */
    private double MaxPrice;
    /**
     * 销售最低价
     */
    private double MinPrice;
    /**
     * 积分
     */
    private int TeamaxPoints;
    /**
     * 商品价
     */
    private int ShopPrice;
    /**
     * 用户价
     */
    private String UserPrice;
    /**
     * 单位
     */
    private String Unit;
    /**
     * 单位规格
     */
    private String UnitGp;
    /**
     * 促销价格
     */
    private String PromotePrice;
    /**
     * 促销开始时间
     */
    private String PromoteStartDate;
    /**
     * 促销结束时间
     */
    private String PromoteEndDate;
    /**
     * 是否是虚拟商品
     */
    private int IsVirtual;
    /**
     * 是否允许购买
     */
    private int IsBuy;
    /**
     * 最大购买量
     */
    private int BuyMax;
    /**
     * 最小起定量
     */
    private int MiniBuyQty;
    /**
     * 关键词
     */
    private String Keywords;
    /**
     * 描述
     */
    private String GoodsDesc;
    /**
     * WAP描述
     */
    private String WapGoodsDesc;
    /**
     * 邮费类型
     */
    private int PostFeeType;
    /**
     * 邮费
     */
    private int PostFee;
    /**
     * 排序
     */
    private int Sort;
    /**
     * 商品简介
     */
    private String GoodsBrief;
    /**
     * 是否为新品
     */
    private int IsNew;
    /**
     * 是否为热卖
     */
    private int IsHot;
    /**
     * 是否为促销
     */
    private int IsPromote;
    /**
     * 是否为VIP商品
     */
    private int IsTeamaxVip;

    /**
     * 商品重量
     */
    private int GoodsWeight;
    /**
     * 产地
     */
    private String MadeIn;
    /**
     * 0：下架或草稿|1：上架
     */
    private int Status;
    /**
     * 自动上架时间
     */
    private String AutoListingTime;
    /**
     * 父商品ID
     */
    private int ParentID;
    /**
     * 是否存在多型号，普通为0
     */
    private int IsMulSku;
    /**
     * 创建时间
     */
    private String CreateDate;
    /**
     * 修改时间
     */
    private String UpdateDate;
    /**
     * 生产商
     */
    private String Producers;
    /**
     * 上下架时间（周期）
     */
    private String ListingTime;
    /**
     * 下架时间
     */
    private String OffShelfTime;
    /**
     * 搭配的商品
     */
    private String RelateGoodsValue;
    /**
     * 关于商品的一些描述
     */
    private String ClaimValue;
    /**
     * 地区ID
     */
    private int RegionID;
    /**
     * 第一区间范围（数量或者金额）
     */
    private String WholesaleRange1;
    /**
     * 第一区间价格
     */
    private String PriceValue1;
    /**
     * 第二区间范围
     */
    private String WholesaleRange2;

    /**
     * 第二区间价格
     */
    private String PriceValue2;
    /**
     * 第三区间范围
     */
    private String WholesaleRange3;
    /**
     * 第三区间价格
     */
    private String PriceValue3;
    /**
     * 功效
     */
    private String Effect;

    /**
     * DMTags has no field comment. It is a free String, read and written only through getDMTags
     * and setDMTags, and no format is checked here.
     */
    private String DMTags;

    /**
     * Calls the inherited setViewType with 7, so every instance built through this constructor
     * starts with that view type and needs no separate setup call.
     */
    public ProductItemModel() {
        setViewType(7);
    }

    /**
     * UserPrice is a String, while MarketPrice, MinPrice and MaxPrice are doubles and ShopPrice is
     * an int. A caller comparing prices must convert this one first, and a null or non-numeric
     * value is returned exactly as stored.
     */
    public String getUserPrice() {
        return UserPrice;
    }

    public void setUserPrice(String userPrice) {
        UserPrice = userPrice;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }

    /**
     * The setter's parameter shares the field's name, so it assigns through this. Most other
     * setters here take a lowercase parameter and assign directly.
     */
    public int getBID() {
        return BID;
    }

    public void setBID(int BID) {
        this.BID = BID;
    }

    public int getCatID() {
        return CatID;
    }

    public void setCatID(int catID) {
        CatID = catID;
    }

    public int getBrandID() {
        return BrandID;
    }

    public void setBrandID(int brandID) {
        BrandID = brandID;
    }

    public String getExtBarCode() {
        return ExtBarCode;
    }

    public void setExtBarCode(String extBarCode) {
        ExtBarCode = extBarCode;
    }

    public String getExtGoodsID() {
        return ExtGoodsID;
    }

    public void setExtGoodsID(String extGoodsID) {
        ExtGoodsID = extGoodsID;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getGoodsBrief() {
        return GoodsBrief;
    }

    public void setGoodsBrief(String goodsBrief) {
        GoodsBrief = goodsBrief;
    }

    public String getGoodsNameStyle() {
        return GoodsNameStyle;
    }

    public void setGoodsNameStyle(String goodsNameStyle) {
        GoodsNameStyle = goodsNameStyle;
    }

    /**
     * Quantity is a plain int with no floor, so setQuantity(-3) stores -3. Nothing here ties it to
     * BuyMax, MiniBuyQty or SaleAmount.
     */
    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    /**
     * MarketPrice is a double, so decimal amounts carry binary rounding error. For example, adding
     * 0.1 ten times gives 0.9999999999999999, not 1.0.
     */
    public double getMarketPrice() {
        return MarketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        MarketPrice = marketPrice;
    }

    /**
     * ShopPrice is an int and holds whole values only. A caller with 12.5 must round or scale it
     * before calling setShopPrice, since Java will not narrow a double to an int without a cast.
     */
    public int getShopPrice() {
        return ShopPrice;
    }

    public void setShopPrice(int shopPrice) {
        ShopPrice = shopPrice;
    }

    /**
     * PromotePrice is kept as text, so null, an empty string or a value like 9.90 comes back
     * exactly as set. Nothing here compares it with ShopPrice or MarketPrice.
     */
    public String getPromotePrice() {
        return PromotePrice;
    }

    public void setPromotePrice(String promotePrice) {
        PromotePrice = promotePrice;
    }

    /**
     * The promotion window is two unparsed Strings. Nothing checks their format or that the start
     * comes before PromoteEndDate, and IsPromote is not derived from them.
     */
    public String getPromoteStartDate() {
        return PromoteStartDate;
    }

    public void setPromoteStartDate(String promoteStartDate) {
        PromoteStartDate = promoteStartDate;
    }

    public String getPromoteEndDate() {
        return PromoteEndDate;
    }

    public void setPromoteEndDate(String promoteEndDate) {
        PromoteEndDate = promoteEndDate;
    }

    /**
     * IsVirtual and the other Is fields (IsBuy, IsNew, IsHot, IsPromote, IsTeamaxVip, IsMulSku)
     * are ints, not booleans, so a value such as 2 is stored as given. Callers testing them must
     * pick their own rule, such as != 0 or == 1.
     */
    public int getIsVirtual() {
        return IsVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        IsVirtual = isVirtual;
    }

    public int getIsBuy() {
        return IsBuy;
    }

    public void setIsBuy(int isBuy) {
        IsBuy = isBuy;
    }

    /**
     * BuyMax and MiniBuyQty are independent ints. A BuyMax of 5 with a MiniBuyQty of 10 is
     * accepted, so any range check belongs to the caller.
     */
    public int getBuyMax() {
        return BuyMax;
    }

    public void setBuyMax(int buyMax) {
        BuyMax = buyMax;
    }

    public int getMiniBuyQty() {
        return MiniBuyQty;
    }

    public void setMiniBuyQty(int miniBuyQty) {
        MiniBuyQty = miniBuyQty;
    }

    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String keywords) {
        Keywords = keywords;
    }

    public String getGoodsDesc() {
        return GoodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        GoodsDesc = goodsDesc;
    }

    /**
     * WapGoodsDesc is separate from GoodsDesc. Setting one leaves the other untouched, so both
     * must be filled if both are read.
     */
    public String getWapGoodsDesc() {
        return WapGoodsDesc;
    }

    public void setWapGoodsDesc(String wapGoodsDesc) {
        WapGoodsDesc = wapGoodsDesc;
    }

    /**
     * PostFeeType and PostFee are stored side by side as ints, and nothing here makes PostFee
     * depend on the type value.
     */
    public int getPostFeeType() {
        return PostFeeType;
    }

    public void setPostFeeType(int postFeeType) {
        PostFeeType = postFeeType;
    }

    public int getPostFee() {
        return PostFee;
    }

    public void setPostFee(int postFee) {
        PostFee = postFee;
    }

    /**
     * Sort is a bare int whose default is Java's 0. Products that never get a value all share 0
     * and tie in any ordering built on it.
     */
    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getIsNew() {
        return IsNew;
    }

    public void setIsNew(int isNew) {
        IsNew = isNew;
    }

    public int getIsHot() {
        return IsHot;
    }

    public void setIsHot(int isHot) {
        IsHot = isHot;
    }

    public int getIsPromote() {
        return IsPromote;
    }

    public void setIsPromote(int isPromote) {
        IsPromote = isPromote;
    }

    public int getIsTeamaxVip() {
        return IsTeamaxVip;
    }

    public void setIsTeamaxVip(int isTeamaxVip) {
        IsTeamaxVip = isTeamaxVip;
    }

    public String getGoodsImg() {
        return GoodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        GoodsImg = goodsImg;
    }

    public String getGoodsThumImg() {
        return GoodsThumImg;
    }

    public void setGoodsThumImg(String goodsThumImg) {
        GoodsThumImg = goodsThumImg;
    }

    /**
     * Like every int field here, SaleAmount starts at 0 when never set. A 0 from this getter
     * therefore cannot tell an unsold product from one whose count was never filled in.
     */
    public int getSaleAmount() {
        return SaleAmount;
    }

    public void setSaleAmount(int saleAmount) {
        SaleAmount = saleAmount;
    }

    public String getMadeIn() {
        return MadeIn;
    }

    public void setMadeIn(String madeIn) {
        MadeIn = madeIn;
    }

    public int getGoodsWeight() {
        return GoodsWeight;
    }

    public void setGoodsWeight(int goodsWeight) {
        GoodsWeight = goodsWeight;
    }

    /**
     * PackingSpec is declared at the end of the class, after all the accessors. Java resolves
     * fields regardless of their position, so this pair behaves like any other.
     */
    public String getPackingSpec() {
        return PackingSpec;
    }

    public void setPackingSpec(String packingSpec) {
        PackingSpec = packingSpec;
    }

    /**
     * Status is an int, so values other than the 0 and 1 named in its field comment are stored
     * unchanged. AutoListingTime, ListingTime and OffShelfTime never update it.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getAutoListingTime() {
        return AutoListingTime;
    }

    public void setAutoListingTime(String autoListingTime) {
        AutoListingTime = autoListingTime;
    }

    /**
     * ParentID is an int while GoodsID is a String. Nothing here links one product's ParentID to
     * another product's GoodsID.
     */
    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public int getIsMulSku() {
        return IsMulSku;
    }

    public void setIsMulSku(int isMulSku) {
        IsMulSku = isMulSku;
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

    public String getProducers() {
        return Producers;
    }

    public void setProducers(String producers) {
        Producers = producers;
    }

    public String getNotice() {
        return Notice;
    }

    public void setNotice(String notice) {
        Notice = notice;
    }

    public String getEffect() {
        return Effect;
    }

    public void setEffect(String effect) {
        Effect = effect;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getUnitGp() {
        return UnitGp;
    }

    public void setUnitGp(String unitGp) {
        UnitGp = unitGp;
    }

    /**
     * ListingTime, OffShelfTime, AutoListingTime, CreateDate and UpdateDate are all Strings, and
     * none is parsed or compared here. No setter touches UpdateDate as a side effect, so
     * refreshing it is left to the caller.
     */
    public String getListingTime() {
        return ListingTime;
    }

    public void setListingTime(String listingTime) {
        ListingTime = listingTime;
    }

    public String getOffShelfTime() {
        return OffShelfTime;
    }

    public void setOffShelfTime(String offShelfTime) {
        OffShelfTime = offShelfTime;
    }

    public String getRelateGoodsValue() {
        return RelateGoodsValue;
    }

    public void setRelateGoodsValue(String relateGoodsValue) {
        RelateGoodsValue = relateGoodsValue;
    }

    public String getClaimValue() {
        return ClaimValue;
    }

    public void setClaimValue(String claimValue) {
        ClaimValue = claimValue;
    }

    public int getRegionID() {
        return RegionID;
    }

    public void setRegionID(int regionID) {
        RegionID = regionID;
    }

    /**
     * The three wholesale tiers are six separate Strings, and each range is paired with the
     * PriceValue of the same number by name only. Nothing keeps the ranges ascending or checks
     * that a filled range has a matching price.
     */
    public String getWholesaleRange1() {
        return WholesaleRange1;
    }

    public void setWholesaleRange1(String wholesaleRange1) {
        WholesaleRange1 = wholesaleRange1;
    }

    public String getPriceValue1() {
        return PriceValue1;
    }

    public void setPriceValue1(String priceValue1) {
        PriceValue1 = priceValue1;
    }

    public String getWholesaleRange2() {
        return WholesaleRange2;
    }

    public void setWholesaleRange2(String wholesaleRange2) {
        WholesaleRange2 = wholesaleRange2;
    }

    public String getPriceValue2() {
        return PriceValue2;
    }

    public void setPriceValue2(String priceValue2) {
        PriceValue2 = priceValue2;
    }

    public String getWholesaleRange3() {
        return WholesaleRange3;
    }

    public void setWholesaleRange3(String wholesaleRange3) {
        WholesaleRange3 = wholesaleRange3;
    }

    public String getPriceValue3() {
        return PriceValue3;
    }

    public void setPriceValue3(String priceValue3) {
        PriceValue3 = priceValue3;
    }

    /**
     * TeamaxPoints is not derived from any price field; it holds whatever the caller last set.
     */
    public int getTeamaxPoints() {
        return TeamaxPoints;
    }

    public void setTeamaxPoints(int teamaxPoints) {
        TeamaxPoints = teamaxPoints;
    }

    /**
     * MinPrice and MaxPrice are set independently, so a MinPrice of 30.0 with a MaxPrice of 20.0
     * is stored as given. Their order is not guaranteed by this class.
     */
    public double getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(double minPrice) {
        MinPrice = minPrice;
    }

    public double getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        MaxPrice = maxPrice;
    }

    /**
     * The setter's parameter shares the DMTags name, so it assigns through this to reach the
     * field.
     */
    public String getDMTags() {
        return DMTags;
    }

    public void setDMTags(String DMTags) {
        this.DMTags = DMTags;
    }

    /**
     * 包装规格
     */
    private String PackingSpec;


}

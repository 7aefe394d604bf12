/*
 * Describes one product for the detail screen: identifiers, names and descriptions, stock and buy
 * limits, several prices and price tiers, a promotion window, flags, images, shelf times, SKU and
 * image lists, and a limited-discount entry. It only stores values. Each setter assigns and each
 * getter returns its field, with no derived prices, no date parsing and no checks between related
 * fields such as MinPrice and MaxPrice or BuyMax and MiniBuyQty. Flags are ints, dates are
 * Strings, and object and list fields stay null until set.
 */
package com.bravario.model;

import java.util.List;

/**
 * 商品详情
 *
 */
public class GoodsDetailModel {

    /**
     * 虚拟销售数量
     */
    private int VirtualCount;

    /**
     * 编号 商品
     */
    private String GoodsID;
    /**
     * 编号 服务供应商ID
     */
    private int BID;
    /**
     * 编号 商品的类别
     */
    private int CatID;
    /**
     * 编号 品牌
     */
    private int BrandID;
    /**
     * 第三方的条形码
     */
    private String ExtBarCode;
    /**
     * 编号 第三方的编码
     */
    private String ExtGoodsID;
    /**
     * 标题
     */
    private String GoodsName;
    /**
     * 品牌名称
     */
    private String BrandName;
    /**
     * 标题 描述
     */
    private String GoodsBrief;
    /**
     * 标题 样式
     */
    private String GoodsNameStyle;
    /**
     * 库存
     */
    private int Quantity;
    /**
     * 价格 市场价格
     */
    private double MarketPrice;
    /**
     * 价格 售卖价格
     */
    private double ShopPrice;
    /**
     * 价格 促销价格
     */
    private String PromotePrice;
    /**
     * 促销开始日期
     */
    private String PromoteStartDate;
    /**
     * 促销结束日期
     */
    private String PromoteEndDate;
    /**
     * 商品是否虚拟化
     */
    private int IsVirtual;
    /**
     * 是否允许购买
     */
    private int IsBuy;
    /**
     * 最大的购买量
     */
    private int BuyMax;
    /**
     * 最小的购买量
     */
    private int MiniBuyQty;
    /**
     * 关键字
     */
    private String Keywords;
    /**
     * 商品详细描述
     */
    private String GoodsDesc;
    /**
     * Wap描述
     */
    private String WapGoodsDesc;
    /**
     * 邮费类型 运费模板
     */
    private int PostFeeType;
    /**
     * 运费
     */
    private int PostFee;
    /**
     * 排序
     */
    private int Sort;
    /**
     * 是否新品
     */
    private int IsNew;
    /**
     * 是否热销
     */
    private int IsHot;
    /**
     * 是否促销-降价
     */
    private int IsPromote;
    /**
     * 是否会员
     */
    private int IsTeamaxVip;
    /**
     * 路径  商品的图片
     */
    private String GoodsImg;
    /**
     * 路径  缩略图
     */
    private String GoodsThumImg;
    /**
     * 产量 销售数量
     */
    private int SaleAmount;
    /**
     * 产量 产地
     */
    private String MadeIn;
    /**
     * 产量 重量
     */
    private int GoodsWeight;
    /**
     * 包装 规格
     */
    private String PackingSpec;
    /**
     * 状态
     */
    private int Status;
    /**
     * 自动上架时间
     */
    private String AutoListingTime;
    /**
     * 父级ID
     */
    private int ParentID;
    /**
     * 是否多SKU
     */
    private int IsMulSku;
    /**
     * 创建 日期
     */
    private String CreateDate;
    /**
     * 更新的日期
     */
    private String UpdateDate;
    /**
     * 生产者
     */
    private String Producers;
    /**
     * 注意
     */
    private String Notice;
    /**
     * 效果分析
     */
    private String Effect;
    /**
     * 单位
     */
    private String Unit;
    /**
     * 单位 规格
     */
    private String UnitGp;
    /**
     * 上架时间
     */
    private String ListingTime;
    /**
     * 下架时间
     */
    private String OffShelfTime;
    /**
     * 关联的商品值（多个）
     */
    private String RelateGoodsValue;
    /**
     * 索赔的值
     */
    private String ClaimValue;
    /**
     * 地区ID
     */
    private int RegionID;
    /**
     * 价格区间1
     */
    private String WholesaleRange1;
    /**
     * Kept next to the String WholesaleRange1, but nothing in this class links the range text to
     * this value or checks that the tiers rise or fall.
     */
    private double PriceValue1;
    /**
     * 价格区间2
     */
    private String WholesaleRange2;
    /**
     * The second tier value, set and read independently of WholesaleRange2.
     */
    private double PriceValue2;
    /**
     * 价格区间3
     */
    private String WholesaleRange3;
    /**
     * The third tier value; as with the others, a caller that updates a range must update its
     * value too.
     */
    private double PriceValue3;
    /**
     * VIP积分
     */
    private int TeamaxPoints;
    /**
     * 最小金额
     */
    private double MinPrice;
    /**
     * 最大金额
     */
    private double MaxPrice;
    /**
     * 标签
     */
    private String DMTags;
    /**
     * 内部名称
     */
    private String InternalName;
    /**
     * 商品公司
     */
    private String Company;

    /**
     * VirtualCount is separate from SaleAmount, and neither is added to the other here.
     */
    public int getVirtualCount() {
        return VirtualCount;
    }

    public void setVirtualCount(int virtualCount) {
        VirtualCount = virtualCount;
    }

    /**
     * These three lists keep lower-case names, unlike most fields, and are stored by reference.
     */
    private List<ListGoodsImgModel> listGoodsImg;
    private List<ListSkuProductModel> listSkuProduct;
    private List<ListSkuValueModel> listSkuValue;

    /**
     * The server's current time as a String, held beside PromoteStartDate and PromoteEndDate;
     * comparing them needs parsing outside this class.
     */
    private String ServerTimeNow;

    public String getServerTimeNow() {
        return ServerTimeNow;
    }

    public void setServerTimeNow(String serverTimeNow) {
        ServerTimeNow = serverTimeNow;
    }

    public List<ListGoodsImgModel> getListGoodsImg() {
        return listGoodsImg;
    }

    public void setListGoodsImg(List<ListGoodsImgModel> listGoodsImg) {
        // Stores the caller's list itself, so later changes to that list are visible through
        // getListGoodsImg.
        this.listGoodsImg = listGoodsImg;
    }

    public List<ListSkuProductModel> getListSkuProduct() {
        return listSkuProduct;
    }

    /**
     * The SKU product and SKU value lists are set separately, and their sizes and contents are not
     * matched against each other.
     */
    public void setListSkuProduct(List<ListSkuProductModel> listSkuProduct) {
        this.listSkuProduct = listSkuProduct;
    }

    public List<ListSkuValueModel> getListSkuValue() {
        return listSkuValue;
    }

    public void setListSkuValue(List<ListSkuValueModel> listSkuValue) {
        this.listSkuValue = listSkuValue;
    }

    /**
     * A user-specific price kept as a String, unlike ShopPrice and MarketPrice, which are doubles.
     */
    private String UserPrice;

    public String getUserPrice() {
        return UserPrice;
    }

    public void setUserPrice(String userPrice) {
        UserPrice = userPrice;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getInternalName() {
        return InternalName;
    }

    public void setInternalName(String internalName) {
        InternalName = internalName;
    }

    /**
     * Named like the list fields, but it holds a single String.
     */
    private String listSkuInfoAll;

    public String getListSkuInfoAll() {
        return listSkuInfoAll;
    }

    public void setListSkuInfoAll(String listSkuInfoAll) {
        this.listSkuInfoAll = listSkuInfoAll;
    }

    /**
     * A single ListLimitDiscountModel object, not a list, despite its name.
     */
    private ListLimitDiscountModel listLimitDiscount;

    public ListLimitDiscountModel getListLimitDiscount() {
        return listLimitDiscount;
    }

    public void setListLimitDiscount(ListLimitDiscountModel listLimitDiscount) {
        this.listLimitDiscount = listLimitDiscount;
    }

    /**
     * Stored as a String whose content this class does not parse.
     */
    private String obSampleGoods;

    public String getObSampleGoods() {
        return obSampleGoods;
    }

    public void setObSampleGoods(String obSampleGoods) {
        this.obSampleGoods = obSampleGoods;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }

    public int getBID() {
        return BID;
    }

    /**
     * BID is an int here, while GroupBuyConfirmOrderResultModel and ConfirmOrderProductGroupModel
     * keep it as a String.
     */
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

    /**
     * ExtGoodsID and ExtBarCode are Strings held apart from GoodsID, and none of them is checked
     * for uniqueness here.
     */
    public String getExtGoodsID() {
        return ExtGoodsID;
    }

    public void setExtGoodsID(String extGoodsID) {
        ExtGoodsID = extGoodsID;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    /**
     * GoodsName is separate from InternalName and GoodsNameStyle, and none of them is derived from
     * another.
     */
    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getGoodsBrief() {
        return GoodsBrief;
    }

    public void setGoodsBrief(String goodsBrief) {
        GoodsBrief = goodsBrief;
    }

    /**
     * The name style is a String this class stores but never applies.
     */
    public String getGoodsNameStyle() {
        return GoodsNameStyle;
    }

    public void setGoodsNameStyle(String goodsNameStyle) {
        GoodsNameStyle = goodsNameStyle;
    }

    public int getQuantity() {
        return Quantity;
    }

    /**
     * Stock has no lower bound, so a negative quantity is kept as given.
     */
    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public double getMarketPrice() {
        return MarketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        MarketPrice = marketPrice;
    }

    public double getShopPrice() {
        return ShopPrice;
    }

    /**
     * ShopPrice and MarketPrice are independent doubles, and no discount is worked out from them
     * here.
     */
    public void setShopPrice(double shopPrice) {
        ShopPrice = shopPrice;
    }

    public String getPromotePrice() {
        return PromotePrice;
    }

    /**
     * The promotion price is a String, so arithmetic with ShopPrice needs a conversion first.
     */
    public void setPromotePrice(String promotePrice) {
        PromotePrice = promotePrice;
    }

    public String getPromoteStartDate() {
        return PromoteStartDate;
    }

    public void setPromoteStartDate(String promoteStartDate) {
        PromoteStartDate = promoteStartDate;
    }

    public String getPromoteEndDate() {
        return PromoteEndDate;
    }

    /**
     * The end date is not compared with PromoteStartDate, so an end before the start is accepted.
     */
    public void setPromoteEndDate(String promoteEndDate) {
        PromoteEndDate = promoteEndDate;
    }

    public int getIsVirtual() {
        return IsVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        IsVirtual = isVirtual;
    }

    /**
     * An int flag, not a boolean, like the other Is fields, and this class gives their values no
     * meaning.
     */
    public int getIsBuy() {
        return IsBuy;
    }

    public void setIsBuy(int isBuy) {
        IsBuy = isBuy;
    }

    public int getBuyMax() {
        return BuyMax;
    }

    /**
     * BuyMax and MiniBuyQty are not checked against each other, so a maximum of 1 with a minimum
     * of 5 is stored unchanged.
     */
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
     * The Wap description is kept apart from GoodsDesc, so updating one leaves the other
     * unchanged.
     */
    public String getWapGoodsDesc() {
        return WapGoodsDesc;
    }

    public void setWapGoodsDesc(String wapGoodsDesc) {
        WapGoodsDesc = wapGoodsDesc;
    }

    public int getPostFeeType() {
        return PostFeeType;
    }

    /**
     * PostFeeType and PostFee are separate fields; callers decide which one applies.
     */
    public void setPostFeeType(int postFeeType) {
        PostFeeType = postFeeType;
    }

    public int getPostFee() {
        return PostFee;
    }

    /**
     * Postage is an int here, matching ConfirmOrderProductModel but not the double PostFee of
     * ConfirmOrderResultModel.
     */
    public void setPostFee(int postFee) {
        PostFee = postFee;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    /**
     * IsNew, IsHot and IsPromote are independent ints, so more than one can be set at once.
     */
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

    /**
     * IsPromote is not tied to PromotePrice or the promotion dates, and each is set on its own.
     */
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
     * Nothing in this class increments SaleAmount; it changes only through this setter.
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

    /**
     * Weight is an int, and this class records no unit for it.
     */
    public void setGoodsWeight(int goodsWeight) {
        GoodsWeight = goodsWeight;
    }

    public String getPackingSpec() {
        return PackingSpec;
    }

    public void setPackingSpec(String packingSpec) {
        PackingSpec = packingSpec;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Status is an int whose codes are not interpreted here.
     */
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
     * ParentID is a plain int, and this class does not look up or load any parent object from it.
     */
    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    /**
     * IsMulSku is not kept in step with listSkuProduct or listSkuValue, and setting one does not
     * change the others.
     */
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

    /**
     * The created and updated dates are plain Strings with no ordering check.
     */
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

    public String getListingTime() {
        return ListingTime;
    }

    public void setListingTime(String listingTime) {
        ListingTime = listingTime;
    }

    public String getOffShelfTime() {
        return OffShelfTime;
    }

    /**
     * Off-shelf time, ListingTime and AutoListingTime are separate Strings, and none is checked
     * against the others.
     */
    public void setOffShelfTime(String offShelfTime) {
        OffShelfTime = offShelfTime;
    }

    public String getRelateGoodsValue() {
        return RelateGoodsValue;
    }

    /**
     * Several related goods values share this one String, which the class neither splits nor
     * validates.
     */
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

    /**
     * RegionID is an int with no lookup here.
     */
    public void setRegionID(int regionID) {
        RegionID = regionID;
    }

    public String getWholesaleRange1() {
        return WholesaleRange1;
    }

    public void setWholesaleRange1(String wholesaleRange1) {
        WholesaleRange1 = wholesaleRange1;
    }

    public double getPriceValue1() {
        return PriceValue1;
    }

    public void setPriceValue1(double priceValue1) {
        PriceValue1 = priceValue1;
    }

    public String getWholesaleRange2() {
        return WholesaleRange2;
    }

    public void setWholesaleRange2(String wholesaleRange2) {
        WholesaleRange2 = wholesaleRange2;
    }

    public double getPriceValue2() {
        return PriceValue2;
    }

    public void setPriceValue2(double priceValue2) {
        PriceValue2 = priceValue2;
    }

    public String getWholesaleRange3() {
        return WholesaleRange3;
    }

    public void setWholesaleRange3(String wholesaleRange3) {
        WholesaleRange3 = wholesaleRange3;
    }

    public double getPriceValue3() {
        return PriceValue3;
    }

    public void setPriceValue3(double priceValue3) {
        PriceValue3 = priceValue3;
    }

    public int getTeamaxPoints() {
        return TeamaxPoints;
    }

    /**
     * The points value is an int with no link to any price field.
     */
    public void setTeamaxPoints(int teamaxPoints) {
        TeamaxPoints = teamaxPoints;
    }

    public double getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(double minPrice) {
        MinPrice = minPrice;
    }

    public double getMaxPrice() {
        return MaxPrice;
    }

    /**
     * MaxPrice is not compared with MinPrice or with the tier values, so an inverted pair is kept
     * as set.
     */
    public void setMaxPrice(double maxPrice) {
        MaxPrice = maxPrice;
    }

    public String getDMTags() {
        return DMTags;
    }

    /**
     * The parameter shares the field's name, so the this prefix is needed to reach the field.
     */
    public void setDMTags(String DMTags) {
        this.DMTags = DMTags;
    }
}

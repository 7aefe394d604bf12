/*
 * Holds one SKU product row as a mutable bean: quantity, product and goods identifiers, SKU
 * attribute strings, a minimum buy quantity, a price, external codes, a multi-SKU flag, a sales
 * count, picture paths, three wholesale tiers, an internal name and audit dates. Each get and set
 * pair reads or stores its field as given, with no validation and no values derived from other
 * fields. The tiers are three separate numbered field groups, not a list, so code that reads them
 * must name each numbered getter.
 */
package com.bravario.model;

public class ListSkuProductModel {
	/**
	 * The int fields read as 0 until set, and a quantity of 0 or below is stored without
	 * complaint.
	 */
	private int ItemQuantity;
    private String ProductID;
    private String GoodsID;
    private String SkuAttar;
    /**
     * SkuAttar and StrSkuAttar are two independent strings, and setting one never updates the
     * other.
     */
    private String StrSkuAttar;
    private int MiniBuyQty;

    /**
     * ItemPrice is a double, so the usual binary rounding applies when it is summed or multiplied,
     * for example 0.1 + 0.2 gives 0.30000000000000004; round before display or comparison.
     */
    private double ItemPrice;
    /**
     * The underscore stays in the accessor names, so the getters are getItem_ExtBarCode and
     * getItem_ExtGoodsID.
     */
    private String Item_ExtBarCode;
    private String Item_ExtGoodsID;
    /**
     * IsMulSku is an int rather than a boolean, so any integer is accepted, and this class gives
     * no meaning to any value.
     */
    private int IsMulSku;
    private int SalesAmount;
    private String CreateDate;
    private String UpdateDate;

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }

    public String getSkuAttar() {
        return SkuAttar;
    }

    public void setSkuAttar(String skuAttar) {
        SkuAttar = skuAttar;
    }

    public String getStrSkuAttar() {
        return StrSkuAttar;
    }

    public void setStrSkuAttar(String strSkuAttar) {
        StrSkuAttar = strSkuAttar;
    }

    public int getItemQuantity() {
        return ItemQuantity;
    }

    public void setItemQuantity(int itemQuantity) {
        ItemQuantity = itemQuantity;
    }

    public double getItemPrice() {
        return ItemPrice;
    }

    public void setItemPrice(double itemPrice) {
        ItemPrice = itemPrice;
    }

    public String getItem_ExtBarCode() {
        return Item_ExtBarCode;
    }

    public void setItem_ExtBarCode(String item_ExtBarCode) {
        Item_ExtBarCode = item_ExtBarCode;
    }

    public String getItem_ExtGoodsID() {
        return Item_ExtGoodsID;
    }

    public void setItem_ExtGoodsID(String item_ExtGoodsID) {
        Item_ExtGoodsID = item_ExtGoodsID;
    }

    public int getIsMulSku() {
        return IsMulSku;
    }

    public void setIsMulSku(int isMulSku) {
        IsMulSku = isMulSku;
    }

    public int getSalesAmount() {
        return SalesAmount;
    }

    public void setSalesAmount(int salesAmount) {
        SalesAmount = salesAmount;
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

    /**
     * The picture paths are stored as given, with no format check.
     */
    private String ProductPicUrl;
	private String ProductThumbPicUrl;
    /**
     * Each tier has a range string, a double price, a post-fee string and a service fee. The
     * service fee is an int in tier 1 but a String in tiers 2 and 3, so the three tiers can't
     * share one typed loop or helper.
     */
    private String WholesaleRange1;
    private double PriceValue1;
    private String PostFee1;
    /**
     * Tier 1's service fee defaults to 0, while the String fees of tiers 2 and 3 default to null.
     */
    private int PlatServiceFee1;
    private String WholesaleRange2;
    private double PriceValue2;
    private String PostFee2;
    private String PlatServiceFee2;
    private String WholesaleRange3;
    private double PriceValue3;
    private String PostFee3;
    private String PlatServiceFee3;
    /**
     * InternalName and its accessors sit among the tier members but are not part of any tier.
     */
    private String InternalName;
    public String getProductPicUrl() {
        return ProductPicUrl;
    }

    public void setProductPicUrl(String productPicUrl) {
        ProductPicUrl = productPicUrl;
    }

    public String getProductThumbPicUrl() {
        return ProductThumbPicUrl;
    }

    public void setProductThumbPicUrl(String productThumbPicUrl) {
        ProductThumbPicUrl = productThumbPicUrl;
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

    public String getPostFee1() {
        return PostFee1;
    }

    public void setPostFee1(String postFee1) {
        PostFee1 = postFee1;
    }

    public int getPlatServiceFee1() {
        return PlatServiceFee1;
    }

    public void setPlatServiceFee1(int platServiceFee1) {
        PlatServiceFee1 = platServiceFee1;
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

    public String getPostFee2() {
        return PostFee2;
    }

    public void setPostFee2(String postFee2) {
        PostFee2 = postFee2;
    }

    public String getPlatServiceFee2() {
        return PlatServiceFee2;
    }

    public void setPlatServiceFee2(String platServiceFee2) {
        PlatServiceFee2 = platServiceFee2;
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

    public String getPostFee3() {
        return PostFee3;
    }

    public void setPostFee3(String postFee3) {
        PostFee3 = postFee3;
    }

    public String getPlatServiceFee3() {
        return PlatServiceFee3;
    }

    public void setPlatServiceFee3(String platServiceFee3) {
        PlatServiceFee3 = platServiceFee3;
    }

    public String getInternalName() {
        return InternalName;
    }

    public void setInternalName(String internalName) {
        InternalName = internalName;
    }

	/**
	 * These accessors belong to MiniBuyQty, which is declared near the top with the other leading
	 * fields. The unset value is 0.
	 */
	public int getMiniBuyQty() {
		return MiniBuyQty;
	}

	public void setMiniBuyQty(int miniBuyQty) {
		MiniBuyQty = miniBuyQty;
	}
}

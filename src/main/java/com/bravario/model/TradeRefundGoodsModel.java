/*
 * Describes one goods line in a refund view: id, name, SKU properties, thumbnail path, price and
 * quantity, each reached through a plain getter and setter with no checks.
 */
package com.bravario.model;

public class TradeRefundGoodsModel {

	/**
	 * 商品ID
	 */
	private String GoodsID;
	/**
	 * 商品名称
	 */
	private String GoodsName;
	/**
	 * 商品规格
	 */
	private String SkuProperties;
	/**
	 * Plain path String; the class does not read or verify the file.
	 */
	private String Pic_Thumb_Path;
	/**
	 * 金额
	 */
	private double GoodsPrice;
	/**
	 * 数量
	 */
	private int Quantity;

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

	public String getPic_Thumb_Path() {
		return Pic_Thumb_Path;
	}

	public void setPic_Thumb_Path(String pic_Thumb_Path) {
		Pic_Thumb_Path = pic_Thumb_Path;
	}

	public String getSkuProperties() {
		return SkuProperties;
	}

	public void setSkuProperties(String skuProperties) {
		SkuProperties = skuProperties;
	}

	public double getGoodsPrice() {
		return GoodsPrice;
	}

	/**
	 * Price and quantity are stored separately and no line total is computed, so a caller wanting
	 * one multiplies them: 12.5 and 2 give 25.0.
	 */
	public void setGoodsPrice(double goodsPrice) {
		GoodsPrice = goodsPrice;
	}

	public int getQuantity() {
		return Quantity;
	}

	public void setQuantity(int quantity) {
		Quantity = quantity;
	}

}

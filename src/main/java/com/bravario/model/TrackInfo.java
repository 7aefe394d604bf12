/*
 * Plain entity read and written by TrackInfoDao, with a public no-argument constructor plus a
 * getter and setter per column. The DAO creates instances with the empty constructor, fills them
 * through the setters, and reads them back through the getters when binding.
 */
package com.bravario.model;

import java.util.Date;

/**
 * 浏览足迹 (greenDAO entity of table "TRACK_INFO", keyed by goodsId)
 */
public class TrackInfo {
    /**
     * Primary key; getKey returns it, and hasKey treats null as having no key.
     */
    private String goodsId;
    private String goodsName;
    private String goodsImage;
    /**
     * maxPrice, minPrice and quantity are primitives, so they default to 0 and map to NOT NULL
     * columns.
     */
    private double maxPrice;
    private double minPrice;
    private String price;
    private int quantity;
    /**
     * Stored as epoch milliseconds, and null maps to a NULL column.
     */
    private Date updateTime;

    public TrackInfo() {
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}

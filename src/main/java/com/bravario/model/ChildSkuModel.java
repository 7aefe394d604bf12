/*
 * Pairs a child SKU's name with its int info id. Both are plain stored values: the name is null
 * and the id 0 until set.
 */
package com.bravario.model;

public class ChildSkuModel {
    private String ItemSkuName;
    private int ItemSkuInfoID;

    public int getItemSkuInfoID() {
        return ItemSkuInfoID;
    }

    public void setItemSkuInfoID(int ItemSkuInfoID) {
        this.ItemSkuInfoID = ItemSkuInfoID;
    }

    public String getItemSkuName() {
        return ItemSkuName;
    }

    public void setItemSkuName(String ItemSkuName) {
        this.ItemSkuName = ItemSkuName;
    }

}

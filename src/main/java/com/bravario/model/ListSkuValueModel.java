/*
 * Pairs an SKU info id and name with a list of child SKU models; the accessors read and store the
 * fields as given.
 */
package com.bravario.model;

import java.util.List;

public class ListSkuValueModel {
    private String ItemSkuInfoID;
    private String ItemSkuName;
    private List<ChildSkuModel> ChildSkuList;

    public String getItemSkuInfoID() {
        return ItemSkuInfoID;
    }

    public void setItemSkuInfoID(String itemSkuInfoID) {
        ItemSkuInfoID = itemSkuInfoID;
    }

    public String getItemSkuName() {
        return ItemSkuName;
    }

    public void setItemSkuName(String itemSkuName) {
        ItemSkuName = itemSkuName;
    }

    /**
     * Returns the same list reference that was set, or null if none was set, so changes through it
     * are seen by every holder of that list.
     */
    public List<ChildSkuModel> getChildSkuList() {
        return ChildSkuList;
    }

    public void setChildSkuList(List<ChildSkuModel> childSkuList) {
        ChildSkuList = childSkuList;
    }
}

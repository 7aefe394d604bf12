/*
 * Groups a brand story's top image URL and description with a list of product items.
 */
package com.bravario.model;

import java.util.ArrayList;
import java.util.List;

public class BrandStoryModel {
    private String brandImageUrl;//品牌故事上图
    private String brandDesc;//品牌故事描述
    /**
     * Starts as an empty list, so getItemModels returns a non-null list until setItemModels is
     * given null.
     */
    private List<ProductItemModel> itemModels = new ArrayList<>();

    public BrandStoryModel() {
        // Replaces the list made by the field initializer with another empty ArrayList, so a new
        // instance holds an empty list.
        itemModels = new ArrayList<>();
    }

    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    public void setBrandImageUrl(String brandImageUrl) {
        this.brandImageUrl = brandImageUrl;
    }

    public String getBrandDesc() {
        return brandDesc;
    }

    public void setBrandDesc(String brandDesc) {
        this.brandDesc = brandDesc;
    }

    public List<ProductItemModel> getItemModels() {
        return itemModels;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up through getItemModels.
     */
    public void setItemModels(List<ProductItemModel> itemModels) {
        this.itemModels = itemModels;
    }
}

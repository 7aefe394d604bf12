/*
 * Holds a header image URL and a product list that starts empty. The list is returned directly, so
 * callers add items to it through getItemModelList.
 */
package com.bravario.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动专题: 头图 + 商品
 */
public class ActivitySpecialModel {
    private String imageUrl;
    private List<HomeSeckillProductModel> itemModelList = new ArrayList<>();

    public ActivitySpecialModel(String title, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<HomeSeckillProductModel> getItemModelList() {
        return itemModelList;
    }
}

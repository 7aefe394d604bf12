/*
 * Pairs a header image URL with a product list that starts empty. getItemModelList returns the
 * live list, so callers fill it in place.
 */
package com.bravario.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域商品列表: 头图 + 商品
 */
public class AreaProductModel {
    private String imageUrl;
    private List<ProductItemModel> itemModelList = new ArrayList<>();

    public AreaProductModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<ProductItemModel> getItemModelList() {
        return itemModelList;
    }
}

/*
 * Filter group with a fixed title and an option list that starts empty. getItemModelList returns
 * the live list for adding in place. setItemModelList swaps in another list, and it accepts null.
 */
package com.bravario.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索筛选分组 (品牌/品类/区域)
 */
public class SearchResultFilterModel {
    private String title;
    private List<SearchResultFilterItemModel> itemModelList = new ArrayList<>();

    public SearchResultFilterModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public List<SearchResultFilterItemModel> getItemModelList() {
        return itemModelList;
    }

    public void setItemModelList(List<SearchResultFilterItemModel> itemModelList) {
        this.itemModelList = itemModelList;
    }
}

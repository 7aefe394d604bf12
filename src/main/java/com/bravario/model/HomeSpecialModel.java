/*
 * Holds a special-sale section with view type 8: a position int, a list of BrandLibItemModel
 * entries and a banner URL string.
 */
package com.bravario.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页，特卖活动
 */
public class HomeSpecialModel extends BaseViewTypeModel{

    public HomeSpecialModel(){
        setViewType(8);
        // The list starts empty rather than null, so the getter returns a usable list until
        // setItemModelList replaces it, possibly with null.
        itemModelList = new ArrayList<BrandLibItemModel>();

    }

    /**
     * 位置
     */
    private int position;

    private List<BrandLibItemModel> itemModelList;

    /**
     * 背景图片
     */
    private String bannerUrl;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<BrandLibItemModel> getItemModelList() {
        return itemModelList;
    }

    public void setItemModelList(List<BrandLibItemModel> itemModelList) {
        this.itemModelList = itemModelList;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}

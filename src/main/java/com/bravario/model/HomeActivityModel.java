/*
 * Home list item fixed to view type 6 by its constructor. Its banner list stays null until
 * setBannerList is called.
 */
package com.bravario.model;

import java.util.List;

/**
 * 首页,活动专区
 */
public class HomeActivityModel extends BaseViewTypeModel {
    private List<String> bannerList;

    public HomeActivityModel() {
        setViewType(6);
    }

    public List<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }
}

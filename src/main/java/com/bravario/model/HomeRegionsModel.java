/*
 * Stores one region record (poster, banner and logo URLs, id, name, sort value, display flags,
 * initial, and create and update dates) in private fields with one getter and setter each and no
 * logic. Every setter names its parameter exactly like the field, so each assignment depends on
 * this. to reach the field.
 */
package com.bravario.model;

public class HomeRegionsModel {

    /**
     * AppPosterGoodsList and AppPosterIndex are plain Strings. Any list or index structure inside
     * them is not parsed here.
     */
    private String AppPosterGoodsList;
    private String AppPosterIndex;
    private String ApplogoUrl;
    private int RegionID;
    private String RegionName;
    private String PosterUrl;
    private String BannerUrl;
    /**
     * Sort is stored as given. Nothing in this class orders regions by it or rejects duplicate
     * values.
     */
    private int Sort;
    /**
     * IsShow and IsDisplayNav are ints, not booleans, and the class attaches no meaning to
     * particular values.
     */
    private int IsShow;
    private String Initial;
    /**
     * CreateDate and UpdateDate are unparsed text, so nothing checks that UpdateDate is at or
     * after CreateDate.
     */
    private String CreateDate;
    private String UpdateDate;
    private int IsDisplayNav;

    public String getAppPosterGoodsList() {
        return AppPosterGoodsList;
    }

    public void setAppPosterGoodsList(String AppPosterGoodsList) {
        this.AppPosterGoodsList = AppPosterGoodsList;
    }

    public String getAppPosterIndex() {
        return AppPosterIndex;
    }

    public void setAppPosterIndex(String AppPosterIndex) {
        this.AppPosterIndex = AppPosterIndex;
    }

    public String getApplogoUrl() {
        return ApplogoUrl;
    }

    public void setApplogoUrl(String ApplogoUrl) {
        this.ApplogoUrl = ApplogoUrl;
    }

    public int getRegionID() {
        return RegionID;
    }

    public void setRegionID(int RegionID) {
        this.RegionID = RegionID;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String RegionName) {
        this.RegionName = RegionName;
    }

    public String getPosterUrl() {
        return PosterUrl;
    }

    public void setPosterUrl(String PosterUrl) {
        this.PosterUrl = PosterUrl;
    }

    public String getBannerUrl() {
        return BannerUrl;
    }

    public void setBannerUrl(String BannerUrl) {
        this.BannerUrl = BannerUrl;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int IsShow) {
        this.IsShow = IsShow;
    }

    public String getInitial() {
        return Initial;
    }

    public void setInitial(String Initial) {
        this.Initial = Initial;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = UpdateDate;
    }

    public int getIsDisplayNav() {
        return IsDisplayNav;
    }

    public void setIsDisplayNav(int IsDisplayNav) {
        this.IsDisplayNav = IsDisplayNav;
    }
}

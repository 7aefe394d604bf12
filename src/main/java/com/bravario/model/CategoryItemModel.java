/*
 * Describes one category: its id and parent id, names, a class list and layer, picture and icon
 * URLs for PC and mobile, keywords, a description, a sort value, three int show flags and an
 * initial. Apart from the two constructors, the class is plain get and set with no checks.
 */
package com.bravario.model;

public class CategoryItemModel {
    private int CatID;
    /**
     * ParentID and ClassLayer are plain ints; nothing here checks that ParentID names an existing
     * category or that ClassLayer matches any depth.
     */
    private int ParentID;
    private String CatName;
    private String ShortCatName;
    private String ClassList;
    private int ClassLayer;
    private String PcPicUrl;
    private String MobilePicUrl;
    private String MobileBannerPicUrl;
    private String IcoUrl;
    private String MobileIcoUrl;
    private String Keywords;
    private String CatDesc;
    private int Sort;
    /**
     * The three show flags are ints rather than booleans, so any integer value is accepted and
     * stored unchanged.
     */
    private int IsShow;
    private int IsShow_In_Index;
    private int IsShow_Nav_Index;
    private String Initial;

    /**
     * Leaves every int at 0 and every string null until setters are called.
     */
    public CategoryItemModel() {
    }

    /**
     * Sets only CatID and CatName, and every other field keeps its default. For example, new
     * CategoryItemModel(5, "Shoes") gives CatID 5 but ParentID 0, Sort 0, IsShow 0 and a null
     * PcPicUrl.
     */
    public CategoryItemModel(int catID, String catName) {
        CatID = catID;
        CatName = catName;
    }

    public int getCatID() {
        return CatID;
    }

    public void setCatID(int catID) {
        CatID = catID;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public String getCatName() {
        return CatName;
    }

    public void setCatName(String catName) {
        CatName = catName;
    }

    public String getShortCatName() {
        return ShortCatName;
    }

    public void setShortCatName(String shortCatName) {
        ShortCatName = shortCatName;
    }

    public String getClassList() {
        return ClassList;
    }

    public void setClassList(String classList) {
        ClassList = classList;
    }

    public int getClassLayer() {
        return ClassLayer;
    }

    public void setClassLayer(int classLayer) {
        ClassLayer = classLayer;
    }

    public String getPcPicUrl() {
        return PcPicUrl;
    }

    public void setPcPicUrl(String pcPicUrl) {
        PcPicUrl = pcPicUrl;
    }

    public String getMobilePicUrl() {
        return MobilePicUrl;
    }

    public void setMobilePicUrl(String mobilePicUrl) {
        MobilePicUrl = mobilePicUrl;
    }

    public String getIcoUrl() {
        return IcoUrl;
    }

    public void setIcoUrl(String icoUrl) {
        IcoUrl = icoUrl;
    }

    public String getMobileIcoUrl() {
        return MobileIcoUrl;
    }

    public void setMobileIcoUrl(String mobileIcoUrl) {
        MobileIcoUrl = mobileIcoUrl;
    }

    public String getMobileBannerPicUrl() {
        return MobileBannerPicUrl;
    }

    public void setMobileBannerPicUrl(String mobileBannerPicUrl) {
        MobileBannerPicUrl = mobileBannerPicUrl;
    }

    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String keywords) {
        Keywords = keywords;
    }

    public String getCatDesc() {
        return CatDesc;
    }

    public void setCatDesc(String catDesc) {
        CatDesc = catDesc;
    }

    /**
     * Sort is stored as given; this class applies no ordering of categories.
     */
    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
    }

    /**
     * These accessor names keep the underscores of IsShow_In_Index, so a property name derived
     * from them includes the underscores too.
     */
    public int getIsShow_In_Index() {
        return IsShow_In_Index;
    }

    public void setIsShow_In_Index(int isShowInIndex) {
        IsShow_In_Index = isShowInIndex;
    }

    public int getIsShow_Nav_Index() {
        return IsShow_Nav_Index;
    }

    public void setIsShow_Nav_Index(int isShowNavIndex) {
        IsShow_Nav_Index = isShowNavIndex;
    }

    public String getInitial() {
        return Initial;
    }

    public void setInitial(String initial) {
        Initial = initial;
    }
}

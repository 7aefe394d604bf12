/*
 * Plain holder for one brand: id, name, logo and image URLs, descriptions, a site URL, sort order,
 * a show flag and an initial, plus CollectID and TempleID for collection records. Apart from the
 * custom-brand constructor, every member reads or writes one field directly.
 */
package com.bravario.model;

import java.util.Random;

public class BrandLibItemModel {

    private int BrandID;
    private String BrandName;
    private String BrandLogo;

    private String PicUrl;
    private String MobilePicUrl;
    private String IcoUrl;
    private String BrandDesc;
    private String WapBrandDesc;
    private String SiteUrl;
    private int Sort;
    /**
     * A flag held as an int. setIsShow accepts any int value.
     */
    private int IsShow;
    /**
     * Kept as a String with no length check.
     */
    private String Initial;

    //品牌收藏的字段，记录收藏的ID和模板ID
    private String CollectID;
    /**
     * Like CollectID, only set through its setter. Neither constructor fills it.
     */
    private String TempleID;

    /**
     * Leaves BrandID, Sort and IsShow at 0 and all Strings null.
     */
    public BrandLibItemModel() {
    }
    /**
     * 自定义的品牌
     * */
    public BrandLibItemModel(String brandName,String logo){
        // Only the name and logo are filled in. Every other String stays null.
        BrandName = brandName;
        BrandLogo = logo;
        // nextInt(1000) returns a value from 0 to 999, and nothing checks it against other
        // BrandIDs, so two custom brands can end up with the same id.
        setBrandID(new Random().nextInt(1000));
    }

    public String getCollectID() {
        return CollectID;
    }

    public void setCollectID(String value) {
        CollectID = value;
    }

    public String getTempleID() {
        return TempleID;
    }

    public void setTempleID(String value) {
        TempleID = value;
    }

    public int getBrandID() {
        return BrandID;
    }

    public void setBrandID(int value) {
        BrandID = value;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String value) {
        BrandName = value;
    }

    public String getBrandLogo() {
        return BrandLogo;
    }

    public void setBrandLogo(String value) {
        BrandLogo = value;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String value) {
        PicUrl = value;
    }

    public String getMobilePicUrl() {
        return MobilePicUrl;
    }

    public void setMobilePicUrl(String value) {
        MobilePicUrl = value;
    }

    public String getIcoUrl() {
        return IcoUrl;
    }

    public void setIcoUrl(String value) {
        IcoUrl = value;
    }

    public String getBrandDesc() {
        return BrandDesc;
    }

    public void setBrandDesc(String value) {
        BrandDesc = value;
    }

    public String getWapBrandDesc() {
        return WapBrandDesc;
    }

    public void setWapBrandDesc(String value) {
        WapBrandDesc = value;
    }

    public String getSiteUrl() {
        return SiteUrl;
    }

    public void setSiteUrl(String value) {
        SiteUrl = value;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int value) {
        Sort = value;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int value) {
        IsShow = value;
    }

    public String getInitial() {
        return Initial;
    }

    public void setInitial(String value) {
        Initial = value;
    }

}

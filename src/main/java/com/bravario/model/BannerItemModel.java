/*
 * Plain holder for one banner item: an id, type, sort order, text, image and link data, and audit
 * fields. The older Desc and LinkUrl fields sit next to Describe, LinkType and LinkValue, and the
 * getters and setters read and write each of them on its own without linking them.
 */
package com.bravario.model;

public class BannerItemModel {

    /**
     * Set through setBannerID. Its value comes from whoever fills the model.
     */
    private int BannerID;
    /**
     * Type is an int, while LinkType further down is a String, and the two are set separately.
     */
    private int Type;
    private String Title;
    /**
     * Desc and Describe are different fields with their own accessors. Writing one leaves the
     * other unchanged.
     */
    private String Desc;
    private String ImgUrl;
    /**
     * LinkUrl lives alongside LinkValue, and nothing copies one into the other.
     */
    private String LinkUrl;
    /**
     * An ordering value, but the class itself never sorts anything by it.
     */
    private int Sort;
    /**
     * The audit timestamps and Operator are plain Strings with no format check.
     */
    private String CreateDate;
    private String UpdateDate;
    private String Operator;

    private String Describe; //描述信息
    private String LinkType; //链接类型
    private String LinkValue; //链接值


    /**
     * Leaves Type, BannerID and Sort at 0 and every String null.
     */
    public BannerItemModel() {

    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getLinkType() {
        return LinkType;
    }

    public void setLinkType(String linkType) {
        LinkType = linkType;
    }

    public String getLinkValue() {
        return LinkValue;
    }

    public void setLinkValue(String linkValue) {
        LinkValue = linkValue;
    }

    public int getBannerID() {
        return BannerID;
    }

    public void setBannerID(int bannerID) {
        BannerID = bannerID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int value) {
        Type = value;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String value) {
        Title = value;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String value) {
        Desc = value;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String value) {
        ImgUrl = value;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String value) {
        LinkUrl = value;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int value) {
        Sort = value;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String value) {
        CreateDate = value;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String value) {
        UpdateDate = value;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String value) {
        Operator = value;
    }

}

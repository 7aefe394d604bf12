/*
 * Stores one goods image record (image id, goods id, full and thumbnail URLs, a description value
 * and a sort value) in private fields with a getter and setter each.
 */
package com.bravario.model;

@SuppressWarnings("serial")
public class ListGoodsImgModel{

    private int ImgID;
    private int GoodsID;
    private String ImgUrl;
    private String ThumUrl;
    /**
     * ImgDecs is typed Object, so any value can be set, and callers must check its type before
     * using it as text.
     */
    private Object ImgDecs;
    private int Sort;

    public int getImgID() {
        return ImgID;
    }

    public void setImgID(int ImgID) {
        this.ImgID = ImgID;
    }

    public int getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(int GoodsID) {
        this.GoodsID = GoodsID;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getThumUrl() {
        return ThumUrl;
    }

    public void setThumUrl(String ThumUrl) {
        this.ThumUrl = ThumUrl;
    }

    public Object getImgDecs() {
        return ImgDecs;
    }

    public void setImgDecs(Object ImgDecs) {
        this.ImgDecs = ImgDecs;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }
}

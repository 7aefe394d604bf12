/*
 * Holds one voucher image entry (an image id, a refund id, an int type, a creation date string and
 * two URL strings) in a mutable bean with a getter/setter pair per field.
 */
package com.bravario.model;

public class VoucherImgModel {
    private String ImgID;
    private String RefundID;
    private int VoucherType;
    private String CreateDate;
    private String ImgUrl;
    private String ThumUrl;

    /**
     * Leaves the String fields null and VoucherType at 0.
     */
    public VoucherImgModel() {
    }

    /**
     * Sets only ImgUrl and ThumUrl, so ImgID, RefundID and CreateDate stay null and VoucherType
     * stays 0. A caller needing them must use the setters afterwards, for example new
     * VoucherImgModel(url, thumb) followed by setRefundID(id).
     */
    public VoucherImgModel(String imgUrl, String thumUrl) {
        ImgUrl = imgUrl;
        ThumUrl = thumUrl;
    }

    public String getImgID() {
        return ImgID;
    }

    public void setImgID(String imgID) {
        ImgID = imgID;
    }

    public String getRefundID() {
        return RefundID;
    }

    public void setRefundID(String refundID) {
        RefundID = refundID;
    }

    public int getVoucherType() {
        return VoucherType;
    }

    public void setVoucherType(int voucherType) {
        VoucherType = voucherType;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getThumUrl() {
        return ThumUrl;
    }

    public void setThumUrl(String thumUrl) {
        ThumUrl = thumUrl;
    }
}

/*
 * Stores one message record (user name and id, message id, refund id, notice type, image, text and
 * creation date) in private fields with a getter and setter each and no logic.
 */
package com.bravario.model;

/**
 * 留言实体Model
 */
public class LeaveMsgEntityModel {

    private String UserName;
    private int MsgID;
    /**
     * RefundID is a String while MsgID and UserID are ints, so these ids are not interchangeable
     * without conversion.
     */
    private String RefundID;
    private int UserID;
    private int NoticeType;
    /**
     * Image and Message are independent Strings, and nothing requires either to be non-null or
     * non-empty. CreateDate is likewise unparsed text.
     */
    private String Image;
    private String Message;
    private String CreateDate;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public int getMsgID() {
        return MsgID;
    }

    public void setMsgID(int MsgID) {
        this.MsgID = MsgID;
    }

    public String getRefundID() {
        return RefundID;
    }

    public void setRefundID(String RefundID) {
        this.RefundID = RefundID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public int getNoticeType() {
        return NoticeType;
    }

    public void setNoticeType(int NoticeType) {
        this.NoticeType = NoticeType;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }
}

/*
 * Holds one message record from a consultation or after-sales review thread: who wrote it, their
 * avatar, the text, its type and when it was made, tied to a repair order ID. Fields are stored
 * unchecked and read back exactly as set.
 */
package com.bravario.model;

/**
 * 咨询及售后审核留言记录数据
 *
 */
public class ConsultRecordModel {

    /**
     * 用户名
     */
    private String UserName;
    /**
     * 留言ID
     */
    private int MsgID;

    /**
     * 售后维修单ID
     */
    private String RefundID;
    /**
     * 留言用户ID
     */
    private int UserID;
    /**
     * 留言类型
     */
    private int NoticeType;
    /**
     * 留言用户头像
     */
    private String Image;
    /**
     * 留言内容
     */
    private String Message;
    /**
     * 留言创建时间
     */
    private String CreateDate;


    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getMsgID() {
        return MsgID;
    }

    public void setMsgID(int msgID) {
        MsgID = msgID;
    }

    public String getRefundID() {
        return RefundID;
    }

    public void setRefundID(String refundID) {
        RefundID = refundID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getNoticeType() {
        return NoticeType;
    }

    /**
     * NoticeType is an int, and this class does not interpret its values.
     */
    public void setNoticeType(int noticeType) {
        NoticeType = noticeType;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    /**
     * The creation time stays a String with no parsing or format check here, so the caller must
     * parse it before comparing dates.
     */
    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }
}

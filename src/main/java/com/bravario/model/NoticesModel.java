/*
 * Holds one notice: numeric id, title, author, description, picture path, link type and value,
 * visible time, sort order, remark, audit dates, status and read state. Each get and set pair
 * reads or stores its field with no checks. The int fields read as 0 until set and the Strings
 * read as null, so a freshly built notice has id, sort order, status and read state all 0.
 */
package com.bravario.model;

public class NoticesModel {
	private int Nid;
    private String Title;
    private String Author;
    /**
     * Describe is an ordinary field name here; Java does not reserve it.
     */
    private String Describe;
    private String PicUrl;
    private String LinkType;
    private String LinkValue;
    /**
     * VisibleTime is a string that is never parsed, so this class doesn't check its format or
     * compare it with the current time.
     */
    private String VisibleTime;
    private int SortID;
    private String Remark;
    private String CreateDate;
    private String UpdateDate;
    private int Status;

    /**
     * ReadState is declared apart from the other fields, yet it is an ordinary field whose unset
     * value is 0. Nothing here ties it to Status.
     */
    private int ReadState;
    public int getReadState() {
        return ReadState;
    }

    public void setReadState(int readState) {
        ReadState = readState;
    }
    public int getNid() {
        return Nid;
    }

    public void setNid(int nid) {
        Nid = nid;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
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

    public String getVisibleTime() {
        return VisibleTime;
    }

    public void setVisibleTime(String visibleTime) {
        VisibleTime = visibleTime;
    }

    public int getSortID() {
        return SortID;
    }

    public void setSortID(int sortID) {
        SortID = sortID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}

/*
 * Records one collect entry with int CollectID, UserID and TempleID, a type, a link and a text
 * creation date; each accessor only reads or writes its field.
 */
package com.bravario.model;

public class CollectStatusModel {

    /**
     * The ids are ints, so an unset id reads as 0 rather than null and cannot be told apart from a
     * stored 0.
     */
    private int CollectID;
    private int UserID;
    private String Type;
    private int TempleID;
    private String LinkUrl;
    private String CreateDate;

    public int getCollectID() {
        return CollectID;
    }

    public void setCollectID(int collectID) {
        CollectID = collectID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getTempleID() {
        return TempleID;
    }

    public void setTempleID(int templeID) {
        TempleID = templeID;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }
}

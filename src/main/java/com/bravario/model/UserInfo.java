/*
 * Holds a compact set of user fields (a numeric id, identifiers and names, status, rank and client
 * values, and the last login date) in a mutable bean. It can be created empty and filled by
 * setters, or filled at once through the all-arguments constructor. Each getter returns the stored
 * field and each setter overwrites it.
 */
package com.bravario.model;

public class UserInfo {
    private long id;
    /**
     * UserID is a String here but an int in UsersEntityModel. Copying between the two needs a
     * conversion such as Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    private String UserID;
    private String UserName;
    private String RealName;
    private String Erp_AllName;
    private int IsAllowOnlinePay;
    private String LastLoginDate;
    private int Status;
    private String UserRank;
    private int TeamaxVip;
    private int ClientType;

    /**
     * Takes all eleven fields by position in declaration order. Several neighbouring parameters
     * share a type, for example the ints status, teamaxVip and clientType, so swapping two of them
     * still compiles and silently stores the wrong values.
     */
    public UserInfo(long id, String userID, String userName, String realName, String erp_AllName, int isAllowOnlinePay, String lastLoginDate, int status, String userRank, int teamaxVip, int clientType) {
        this.id = id;
        UserID = userID;
        UserName = userName;
        RealName = realName;
        Erp_AllName = erp_AllName;
        IsAllowOnlinePay = isAllowOnlinePay;
        LastLoginDate = lastLoginDate;
        Status = status;
        UserRank = userRank;
        TeamaxVip = teamaxVip;
        ClientType = clientType;
    }

    /**
     * Leaves id and the int fields at 0 and every String field null, for callers that fill the
     * object through setters.
     */
    public UserInfo() {
    }

    public int getClientType() {
        return ClientType;
    }

    public void setClientType(int clientType) {
        ClientType = clientType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getErp_AllName() {
        return Erp_AllName;
    }

    public void setErp_AllName(String erp_AllName) {
        Erp_AllName = erp_AllName;
    }

    public int getIsAllowOnlinePay() {
        return IsAllowOnlinePay;
    }

    public void setIsAllowOnlinePay(int isAllowOnlinePay) {
        IsAllowOnlinePay = isAllowOnlinePay;
    }

    public String getLastLoginDate() {
        return LastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        LastLoginDate = lastLoginDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getUserRank() {
        return UserRank;
    }

    public void setUserRank(String userRank) {
        UserRank = userRank;
    }

    public int getTeamaxVip() {
        return TeamaxVip;
    }

    public void setTeamaxVip(int teamaxVip) {
        TeamaxVip = teamaxVip;
    }
}

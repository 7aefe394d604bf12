/*
 * Plain holder for one bank entry: an id, a name, a logo URL, an icon, and a numeric type.
 */
package com.bravario.model;

public class BankModel {

    /**
     * The bank id is a String here, while BankType is an int.
     */
    private String BankID;
    private String BankName;
    private String LogoUrl;
    private int BankType;
    private String Icon;

    /**
     * Leaves BankType at 0 and all String fields null.
     */
    public BankModel() {

    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String value) {
        Icon = value;
    }

    public int getBankType() {
        return BankType;
    }

    public void setBankType(int value) {
        BankType = value;
    }

    public String getBankID() {
        return BankID;
    }

    public void setBankID(String value) {
        BankID = value;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String value) {
        BankName = value;
    }

    public String getLogoUrl() {
        return LogoUrl;
    }

    public void setLogoUrl(String value) {
        LogoUrl = value;
    }

}

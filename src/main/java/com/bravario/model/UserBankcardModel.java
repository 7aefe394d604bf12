/*
 * Holds one bank card record for a user as a mutable bean of nineteen private fields. Each field
 * is read and written only through its own getter/setter pair, with no validation, defaults or
 * derived values. The class implements Serializable, and each field is a String or an int, so an
 * instance can go through Java object serialization with no extra handling.
 */
package com.bravario.model;

import java.io.Serializable;

public class UserBankcardModel implements Serializable {

    /**
     * Fields keep a leading capital, but bean tools name properties from the accessors. Under
     * java.beans decapitalization, getIcon yields property "icon", while getBCID yields "BCID"
     * because its first two letters are upper case. A mapper keyed on property names needs those
     * exact keys.
     */
    private String Icon;
    private String BCID;
    private String TxSNBinding;
    private String BankCard;
    private String CVN2;
    private String RealName;
    private String IDCard;
    private String Phone;
    private String BankName;
    /**
     * CardType, IsDefault and Status are ints that start at 0 until set, so an unset card reads
     * the same as one explicitly given 0. The class accepts any int.
     */
    private int CardType;
    private String CardNature;
    private String Kefu;
    /**
     * ValidDate, CreateDate and UpdateDate are raw strings that nothing here parses or checks. Any
     * ordering on them is textual unless a caller converts them first.
     */
    private String ValidDate;
    private String LogoUrl;
    private String BankInfo;
    private int IsDefault;
    private int Status;
    private String CreateDate;
    private String UpdateDate;

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getBCID() {
        return BCID;
    }

    public void setBCID(String BCID) {
        this.BCID = BCID;
    }

    public String getTxSNBinding() {
        return TxSNBinding;
    }

    public void setTxSNBinding(String txSNBinding) {
        TxSNBinding = txSNBinding;
    }

    public String getBankCard() {
        return BankCard;
    }

    public void setBankCard(String bankCard) {
        BankCard = bankCard;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public int getCardType() {
        return CardType;
    }

    public void setCardType(int cardType) {
        CardType = cardType;
    }

    public String getCardNature() {
        return CardNature;
    }

    public void setCardNature(String cardNature) {
        CardNature = cardNature;
    }

    public String getKefu() {
        return Kefu;
    }

    public void setKefu(String kefu) {
        Kefu = kefu;
    }

    public String getValidDate() {
        return ValidDate;
    }

    public void setValidDate(String validDate) {
        ValidDate = validDate;
    }

    /**
     * CVN2 sits in declaration order between Kefu and ValidDate, but its accessors come after
     * getValidDate. Member order has no effect on behaviour.
     */
    public String getCVN2() {
        return CVN2;
    }

    public void setCVN2(String CVN2) {
        this.CVN2 = CVN2;
    }

    public String getLogoUrl() {
        return LogoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        LogoUrl = logoUrl;
    }

    public String getBankInfo() {
        return BankInfo;
    }

    public void setBankInfo(String bankInfo) {
        BankInfo = bankInfo;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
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
}

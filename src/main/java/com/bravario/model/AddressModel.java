/*
 * Holds one address record as plain data: contact details, region given both as numeric IDs and as
 * names, phone numbers, delivery-time preference, status and creation/update times. Each getter
 * returns the field as stored, and each setter stores its argument without checks or conversion.
 * Because the class is Serializable, a whole address can be written and restored with Java object
 * serialization.
 */
package com.bravario.model;

import java.io.Serializable;

/**
 * Implementing Serializable is enough here because every field is an int or a String, and both can
 * be serialized.
 */
public class AddressModel implements Serializable {

    /**
     * Set only through setAddressID. A freshly built instance reports 0 until then.
     */
    private int AddressID;
    private String AddressName;
    private String UserID;
    private String Consignee;
    private String Email;

    /**
     * The numeric region IDs and the region name strings below are set separately. No code here
     * keeps an ID and its matching name in step.
     */
    private int Country;
    private int ProvinceID;
    private int CityID;
    private int DistrictID;

    /**
     * Changing Province does not update ProvinceID, and changing ProvinceID does not update
     * Province.
     */
    private String Province;
    private String City;
    private String District;
    private String Address;

    /**
     * Postal code and phone numbers are kept as Strings, so leading zeros and non-digit characters
     * are kept exactly as given.
     */
    private String ZipCode;
    private String TelPhone;
    private String Phone;

    private String SignBuilding;
    /**
     * BestTime is an int and BestTimeDate a String, and the two are stored independently of each
     * other.
     */
    private int BestTime;
    private String BestTimeDate;
    private int Status;

    /**
     * Timestamps are kept as text. No parsing or format check happens in this class.
     */
    private String CreateDate;
    private String UpdateDate;
    /**
     * A flag held as an int rather than a boolean. setIsDefault accepts any int value.
     */
    private int IsDefault;


    /**
     * Leaves every int field at 0 and every String field null until the setters are called.
     */
    public AddressModel() {

    }

    public int getAddressID() {
        return AddressID;
    }

    public void setAddressID(int value) {
        AddressID = value;
    }

    public String getAddressName() {
        return AddressName;
    }

    public void setAddressName(String value) {
        AddressName = value;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String value) {
        UserID = value;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String value) {
        Consignee = value;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String value) {
        Email = value;
    }

    public int getCountry() {
        return Country;
    }

    public void setCountry(int value) {
        Country = value;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(int value) {
        ProvinceID = value;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int value) {
        CityID = value;
    }

    public int getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(int value) {
        DistrictID = value;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String value) {
        Province = value;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String value) {
        City = value;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String value) {
        District = value;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String value) {
        Address = value;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String value) {
        ZipCode = value;
    }

    public String getTelPhone() {
        return TelPhone;
    }

    public void setTelPhone(String value) {
        TelPhone = value;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String value) {
        Phone = value;
    }

    public String getSignBuilding() {
        return SignBuilding;
    }

    public void setSignBuilding(String value) {
        SignBuilding = value;
    }

    public int getBestTime() {
        return BestTime;
    }

    public void setBestTime(int value) {
        BestTime = value;
    }

    public String getBestTimeDate() {
        return BestTimeDate;
    }

    public void setBestTimeDate(String value) {
        BestTimeDate = value;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int value) {
        Status = value;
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

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int value) {
        IsDefault = value;
    }

}

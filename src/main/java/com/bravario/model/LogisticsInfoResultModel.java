/*
 * Holds a logistics lookup result: company and number strings, an address split into province,
 * city, district and detail, a consignee, a phone and a nested LogisticsInfoModel. Only the
 * province, city and district getters turn null into an empty string; the other getters return
 * null when their field is unset.
 */
package com.bravario.model;

public class LogisticsInfoResultModel {


    private String company;
    private String no;
    /**省*/
    private String Province;
    /**市*/
    private String City;
    /**区*/
    private String District;
    /**详细地址*/
    private String Address;

    public String getProvince() {
        // A null province is replaced by "" and stored back, so after setProvince(null) a call to
        // getProvince() returns "" and the field stays "". City and district work the same way.
        if(Province==null)Province="";
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        if(City==null)City="";
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getDistrict() {
        if(District==null)District="";
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getAddress() {
        // Unlike the three fields above, Address is returned as is and may be null.
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * These fields are declared after their accessors, which Java allows.
     */
    private String Consignee;
    private String Phone;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public LogisticsInfoModel getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(LogisticsInfoModel logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    /**
     * The nested model is stored and returned by reference, not copied.
     */
    private LogisticsInfoModel logisticsInfo;
}

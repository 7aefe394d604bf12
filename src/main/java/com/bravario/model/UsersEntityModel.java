/*
 * Models a full user account record as a mutable bean, covering login and contact data, address
 * parts, per-client browse strings, trade-member data and sub-account data. Each field has a
 * getter/setter pair, and most accessors store and return values unchanged. The province, city and
 * district getters are the exception: they replace a null field with an empty string and keep it,
 * so reading them changes the object. Fields and methods are declared interleaved, but Java
 * resolves fields at class level, so their order has no effect.
 */
package com.bravario.model;

public class UsersEntityModel {
    /**
     * UserID is an int defaulting to 0, kept apart from the long id field below. setUserID and
     * setId write them independently, so nothing keeps the two consistent.
     */
    private int UserID;

    private long id;

    /**
     * These accessors come before the LoginPhone declaration, which Java allows. LoginPhone is
     * separate from TelPhone, Phone and ContactPhone, and each setter writes only its own field.
     */
    public String getLoginPhone() {
        return LoginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        LoginPhone = loginPhone;
    }

    private String LoginPhone;

    private String UserName;

    private String RealName;

    private String Password;

    private String Ext_UID;

    private String Erp_AllName;

    private String TelPhone;

    private String QQ;

    /**
     * Sex, ProvinceID, CityID, DistrictID, Status, IsAllowOnlinePay, TradeMemBerGrade,
     * TradeMemberProperty and ClientType are ints that default to 0 and accept any value. A 0
     * therefore also means "never set".
     */
    private int Sex;

    private String BirthDay;

    private String PayPoint;

    private String UserRank;

    private int TeamaxVip;

    private String HeadImg;

    private String ParentID;

    private String LastLoginDate;

    private String OpenID;

    private String ServiceID;

    private String ServiceQQ;

    private String StoreName;

    private String ReceivingAddress;

    private String Country;

    /**
     * Each address level is stored twice, as a numeric id and a name string, for example
     * ProvinceID and Province. Their setters are independent, so code that changes one should
     * change its partner too.
     */
    private int ProvinceID;

    private String Province;

    private int CityID;

    private String City;

    private int DistrictID;

    private String District;

    private String Address;

    private int Status;

    private String CreateDate;

    private String UpdateDate;

    private String AndroidBrowse;

    private String IosBrowse;

    /**
     * The ClientType accessors precede the field, which is declared last. As with LoginPhone,
     * placement does not matter.
     */
    public int getClientType() {
        return ClientType;
    }

    public void setClientType(int clientType) {
        ClientType = clientType;
    }

    private String PcBrowse;

    private int IsAllowOnlinePay;

    private String MemBerCode;

    private String TradeMemBerName;

    private String SubAcc;

    private String BoothNo;

    private String SubAccElec;

    private int TradeMemBerGrade;

    private String GradeCode;

    private int TradeMemberProperty;

    private String Contact;

    private String ContactPhone;

    private String Phone;

    private String ContactAddr;

    private String BusinessName;

    private String PapersType;

    private String PapersCode;

    private String Email;

    private String SubAccountTime;

    private String SubAccountState;

    private String SubAccountMoney;

    private String FreezeMoney;

    /**
     * ClientType matches UserInfo's ClientType in type and name, so copying it across needs no
     * conversion, unlike UserID.
     */
    private int ClientType;

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        this.UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        this.RealName = realName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        this.Password = password;
    }

    public String getExt_UID() {
        return Ext_UID;
    }

    public void setExt_UID(String ext_UID) {
        this.Ext_UID = ext_UID;
    }

    public String getErp_AllName() {
        return Erp_AllName;
    }

    public void setErp_AllName(String erp_AllName) {
        this.Erp_AllName = erp_AllName;
    }

    public String getTelPhone() {
        return TelPhone;
    }

    public void setTelPhone(String telPhone) {
        this.TelPhone = telPhone;
    }

    public String getQQ() {
        return QQ;
    }

    /**
     * The bean property derived from getQQ is "QQ", because both leading letters are upper case,
     * while getSex gives "sex". Property-based mappers need these exact keys.
     */
    public void setQQ(String qQ) {
        this.QQ = qQ;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        this.Sex = sex;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(String birthDay) {
        this.BirthDay = birthDay;
    }

    public String getPayPoint() {
        return PayPoint;
    }

    public void setPayPoint(String payPoint) {
        this.PayPoint = payPoint;
    }

    public String getUserRank() {
        return UserRank;
    }

    public void setUserRank(String userRank) {
        this.UserRank = userRank;
    }

    public int getTeamaxVip() {
        return TeamaxVip;
    }

    public void setTeamaxVip(int teamaxVip) {
        this.TeamaxVip = teamaxVip;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        this.HeadImg = headImg;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        this.ParentID = parentID;
    }

    public String getLastLoginDate() {
        return LastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.LastLoginDate = lastLoginDate;
    }

    public String getOpenID() {
        return OpenID;
    }

    public void setOpenID(String openID) {
        this.OpenID = openID;
    }

    public String getServiceID() {
        return ServiceID;
    }

    public void setServiceID(String serviceID) {
        this.ServiceID = serviceID;
    }

    public String getServiceQQ() {
        return ServiceQQ;
    }

    public void setServiceQQ(String serviceQQ) {
        this.ServiceQQ = serviceQQ;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        this.StoreName = storeName;
    }

    public String getReceivingAddress() {
        return ReceivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.ReceivingAddress = receivingAddress;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        this.Country = country;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(int provinceID) {
        this.ProvinceID = provinceID;
    }

    /**
     * Replaces a null Province with "" and stores it, so the caller gets "" instead of null. On a
     * fresh object, getProvince() returns "" and the field now holds "". A later setProvince(null)
     * restores null until the next read.
     */
    public String getProvince() {
        if (Province == null)
            Province = "";
        return Province;
    }

    public void setProvince(String province) {
        this.Province = province;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        this.CityID = cityID;
    }

    /**
     * Uses the same lazy default as getProvince. This is what lets a caller concatenate
     * getProvince() + getCity() + getDistrict() on a bare object and get "" rather than the text
     * "nullnullnull".
     */
    public String getCity() {
        if (City == null)
            City = "";
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public int getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(int districtID) {
        this.DistrictID = districtID;
    }

    /**
     * The lazy default applies to province, city and district only. getCountry,
     * getReceivingAddress and getAddress return null when unset, so code joining all address parts
     * still has to handle null for those.
     */
    public String getDistrict() {
        if (District == null)
            District = "";
        return District;
    }

    public void setDistrict(String district) {
        this.District = district;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        this.CreateDate = createDate;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.UpdateDate = updateDate;
    }

    public String getAndroidBrowse() {
        return AndroidBrowse;
    }

    public void setAndroidBrowse(String androidBrowse) {
        this.AndroidBrowse = androidBrowse;
    }

    public String getIosBrowse() {
        return IosBrowse;
    }

    public void setIosBrowse(String iosBrowse) {
        this.IosBrowse = iosBrowse;
    }

    public String getPcBrowse() {
        return PcBrowse;
    }

    public void setPcBrowse(String pcBrowse) {
        this.PcBrowse = pcBrowse;
    }

    public int getIsAllowOnlinePay() {
        return IsAllowOnlinePay;
    }

    public void setIsAllowOnlinePay(int isAllowOnlinePay) {
        this.IsAllowOnlinePay = isAllowOnlinePay;
    }

    /**
     * Property names follow the getter spelling exactly, for example "memBerCode",
     * "tradeMemBerName" and "tradeMemBerGrade", but "tradeMemberProperty". A lookup must match
     * each one's capitalization.
     */
    public String getMemBerCode() {
        return MemBerCode;
    }

    public void setMemBerCode(String memBerCode) {
        this.MemBerCode = memBerCode;
    }

    public String getTradeMemBerName() {
        return TradeMemBerName;
    }

    public void setTradeMemBerName(String tradeMemBerName) {
        this.TradeMemBerName = tradeMemBerName;
    }

    public String getSubAcc() {
        return SubAcc;
    }

    public void setSubAcc(String subAcc) {
        this.SubAcc = subAcc;
    }

    public String getBoothNo() {
        return BoothNo;
    }

    public void setBoothNo(String boothNo) {
        BoothNo = boothNo;
    }

    public String getSubAccElec() {
        return SubAccElec;
    }

    public void setSubAccElec(String subAccElec) {
        SubAccElec = subAccElec;
    }

    public int getTradeMemBerGrade() {
        return TradeMemBerGrade;
    }

    public void setTradeMemBerGrade(int tradeMemBerGrade) {
        this.TradeMemBerGrade = tradeMemBerGrade;
    }

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String gradeCode) {
        GradeCode = gradeCode;
    }

    public int getTradeMemberProperty() {
        return TradeMemberProperty;
    }

    public void setTradeMemberProperty(int tradeMemberProperty) {
        this.TradeMemberProperty = tradeMemberProperty;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getContactAddr() {
        return ContactAddr;
    }

    public void setContactAddr(String contactAddr) {
        ContactAddr = contactAddr;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public String getPapersType() {
        return PapersType;
    }

    public void setPapersType(String papersType) {
        PapersType = papersType;
    }

    public String getPapersCode() {
        return PapersCode;
    }

    public void setPapersCode(String papersCode) {
        PapersCode = papersCode;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * SubAccountTime and SubAccountState are plain strings, and nothing here parses them or checks
     * them against each other.
     */
    public String getSubAccountTime() {
        return SubAccountTime;
    }

    public void setSubAccountTime(String subAccountTime) {
        SubAccountTime = subAccountTime;
    }

    public String getSubAccountState() {
        return SubAccountState;
    }

    public void setSubAccountState(String subAccountState) {
        SubAccountState = subAccountState;
    }

    /**
     * SubAccountMoney and FreezeMoney are Strings, so arithmetic needs parsing first. For example,
     * new BigDecimal(getFreezeMoney()) throws NumberFormatException on non-numeric text and
     * NullPointerException while the field is null.
     */
    public String getSubAccountMoney() {
        return SubAccountMoney;
    }

    public void setSubAccountMoney(String subAccountMoney) {
        SubAccountMoney = subAccountMoney;
    }

    public String getFreezeMoney() {
        return FreezeMoney;
    }

    public void setFreezeMoney(String freezeMoney) {
        FreezeMoney = freezeMoney;
    }


    /**
     * The long id is separate from the int UserID. UserInfo has the same pair, but with UserID as
     * a String.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}

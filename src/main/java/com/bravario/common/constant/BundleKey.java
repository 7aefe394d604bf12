/*
 * String keys for passing values between screens in a key-value bundle. The writer and the reader
 * of a value must use the same constant, because the keys are case-sensitive strings. All 32
 * values are distinct, so two values put under different constants never overwrite each other, and
 * any new key must also be distinct.
 */
package com.bravario.common.constant;

public class BundleKey {

    public static final String ACTION = "action";
    public static final String BID = "bId";
    public static final String SPID = "spId";
    public static final String BRANDID = "brandId";
    public static final String CATID = "catId";
    public static final String KEYWORD = "keyword";
    public static final String IsSplit = "isSplit";
    public static final String SALEID = "saleId";
    public static final String POSITION = "position";
    public static final String PARAM = "param";
    public static final String PHONE = "phone";
    public  static final String ID="id";
    public static final String TITLE = "title";
    public static final String DATE = "date";
    public static final String IMAGEURL = "imageUrl";
    public static final String HTML = "html";
    public static final String SPNAME = "spName";
    /**
     * The constant is named TradeId but the stored key is "traderId", so code reading the raw
     * string must use that spelling.
     */
    public static final String TradeId = "traderId";
    public static final String URL = "url";
    public static final String JSONDATA = "jsonData";
    public static final String TYPE = "type";
    public static final String DISID = "disId";
    public static final String NAME = "name";
    public static final String PAYSUCCESSTYPE = "paySuccessType";
    public static final String STATUS = "status";
    public static final String SourcePage = "sourcePage";
    public static final String HOMETABINDEX = "homeTabIndex";
    /**
     * Unlike most keys here, this value starts with a capital letter, as does SubmitType's; the
     * exact case must match on both sides.
     */
    public static final String EXTBARCODE = "ExtBarCode";
    public static final String ADDRESSMODEL = "addressModel";
    public static final String SubmitType="SubmitType";
    public static final String ACTIVITYID="activityId";
    public static final String PRODUCTID="productId";
}

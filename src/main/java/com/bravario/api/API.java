/*
 * Gathers the server routes that the request classes use, as string constants. Most are relative
 * paths that a request class resolves through BaseApi's getApiUrl, as APPToPayApi does with
 * APPToPay; a few are absolute web-page URLs. Some constants are left open: a trailing slash, a
 * trailing '=' or a %s slot means the caller still adds a value. Java inlines static final String
 * values into the classes that read them, so changing one means recompiling those classes.
 */
package com.bravario.api;

/**
 * 服务路由地址
 */

public class API {
    /**
     * Constants with no trailing separator are whole paths. Their parameters travel separately, as
     * in the ParamMap that each request class builds.
     */
    public static final String QueryParentCategory                  = "Shop/QueryParentCategory";
    /**
     * Ends with '/', so text concatenated onto it becomes the last path segment: appending "7"
     * gives "Shop/QuerySubCategory/7". Every other constant here that ends with '/' has the same
     * shape.
     */
    public static final String QuerySubCategory                     = "Shop/QuerySubCategory/";
    public static final String UpdateCart                           = "Cart/Update";
    public static final String CartSubmit                           = "Cart/CartSubmitApi/";
    public static final String ChangePassword                       = "Users/ChangePassword";
    public static final String QueryCartCount                       = "Cart/CartCount";
    public static final String SafeAuth                             = "SendSmsTemplate/ExpiryCode";
    public static final String QueryNoticesEntity                   = "Notices/QueryNoticesEntity/";
    public static final String QueryBravarioAppVersion             = "APK/BravarioAppVersion";
    public static final String QueryActivity                        = "LimitDiscount/QueryPage";
    public static final String QuerySeckillGoods                    = "LimitDiscount/QueryPageGoods";
    public static final String QueryPageCouponOwner                 = "Coupon/QueryPageCouponOwner";
    public static final String QueryReceivableCouponMake            = "Coupon/QueryReceivableCouponMake";
    public static final String ReceiveCoupon                        = "Coupon/ReceiveCoupon";
    public static final String DeleteCart                           = "Cart/DeleteCart";
    public static final String QueryCartIndexShow                   = "Cart/QueryCartIndexShow";
    /**
     * A separate route from QueryCartIndexShow above. The two strings differ, so the caller
     * chooses which one to hit.
     */
    public static final String QueryCartIndexShowV2                 = "Cart/QueryCartIndexShowV2";
    /**
     * The route that AddCartEntityApi sends its goods, SKU and price fields to.
     */
    public static final String AddCartEntity                        = "Cart/AddCartEntity";
    public static final String QueryCartTotalPrice                  = "Cart/QueryCartTotalPrice";
    public static final String QueryAboutGoodsEntity                = "Goods/QueryAboutGoodsEntity";
    /**
     * Package-private, unlike its neighbours, so it is reachable only from classes in
     * com.bravario.api.
     */
    static final String QueryAllBrands                              = "Brands/QueryAllBrands";
    public static final String QueryBrandsByRegionGoods             = "Brands/QueryBrandsByRegionGoods";
    public static final String QueryRegions                         = "Regions/QueryRegions";
    /**
     * Unlike the Controller/Action pairs around it, this path names a .js file under Scripts.
     */
    public static final String QueryProvinceCityDistrict            = "Scripts/shop_js/city.js";
    public static final String QueryGoodsByBrandID                  = "Goods/QueryGoodsByBrandID";
    public static final String QueryGoodsByRegionID                 = "Goods/QueryGoodsPageByReionID";
    public static final String QueryGoodsByCategoryID               = "Goods/QueryGoodsByCategoryID";
    public static final String BatchDeleteCollect                   = "MyCollect/BatchDelete/";
    public static final String QueryUsersTradeSplitApi              = "Trade/QueryUserTradeSplitApi/";
    public static final String QueryLatestTrade                     = "Trade/QueryLatestTrade";
    public static final String AddTradeAndOrder                     = "Trade/AddTradeAndOrder";
    public static final String BuyImmediately                       = "Trade/BuyImmediatelyApi";
    public static final String UpLoadImageByShop                    = "UpLoad/UpLoadImageByShop";
    public static final String QuerySearchGoods                     = "Goods/QueryGoodsByPage";
    /**
     * Ends with "?type=", so the caller appends the value of the type query parameter: appending
     * "2" yields "Banners/Query?type=2". Nothing here URL-encodes the appended text.
     */
    public static final String QueryBanner                          = "Banners/Query?type=";
    /**
     * The two %s slots are filled in order by String.format, goodsID first and productID second.
     * String.format(QueryProductLimitDiscount, "12", "34") gives
     * "LimitDiscount/QueryProductLimitDiscount?goodsID=12&productID=34". Passing only one argument
     * throws MissingFormatArgumentException.
     */
    public static final String QueryProductLimitDiscount            = "LimitDiscount/QueryProductLimitDiscount?goodsID=%s&productID=%s";//多规格商品的规格限时抢购信息
    public static final String QueryBannerList                      = "Banners/QueryList";
    /**
     * Same open query form as QueryBanner: the brand id appended after "id=" completes it, as in
     * "Brands/Single?id=40".
     */
    public static final String QueryBrandsById                      = "Brands/Single?id=";
    public static final String QueryUsersEntity                     = "Users/MobileSingle?id=";
    /**
     * Holds the same path as SendSendSmsTemplate, so both constants address one route, but editing
     * one leaves the other unchanged.
     */
    public static final String SendSmsVerify                        = "SendSmsTemplate/Send";
    public static final String DefaultSoso                          = "SiteConfig/DefaultSoso";
    public static final String Register                             = "Users/UserRegister";
    public static final String Login                                = "Users/UserLogin";


    /**
     * These absolute URLs name whole web pages rather than API routes. Everything from '#' on is a
     * URL fragment, which browsers handle on the client and do not send to the server, so
     * "#/privacy-policy" selects a view inside the page at that host.
     */
    public static final String TermsOfPrivacy                       = "http://appx.mall.example/#/privacy-policy";//隐私条款
    public static final String HelpUrl                              = "http://appx.mall.example/#/help-center";//帮助中心
    public static final String AdvantageUrl                         = "http://appx.mall.example/#/platform-advantage";//平台优势
    /**
     * Uses a different host name from the three above and has no fragment, so the path
     * Shop/TermsOfService itself reaches the server.
     */
    public static final String TermsOfService                       = "http://www.mall.example/Shop/TermsOfService";//服务条款



    public static final String QueryShopUsersTradePage              = "Trade/QueryShopUsersTradePage";
    public static final String QueryLogisticsCompany                = "Trade/QueryLogistics";
    public static final String QueryUserAddress                     = "UserAddress/QueryUserAddress";
    public static final String AddUserAddress                       = "UserAddress/Add";
    public static final String UpdateUserForgetPassword             = "Users/UserForgetPasswordUpdate";
    public static final String SendSendSmsTemplate                  = "SendSmsTemplate/Send";
    public static final String SetDefaultUserAddress                = "UserAddress/SetDefault";
    public static final String EditUserAddress                      = "UserAddress/Edit";
    public static final String DeleteUserAddress                    = "UserAddress/DeleteUserAddress";
    public static final String ChangeLoginPhone                     = "Users/ChangeLoginPhone";
    public static final String QueryCollectListByPage               = "MyCollect/QueryEntityListByPage";
    public static final String QueryCollectStatus                   = "MyCollect/QueryCollectByWhere";
    public static final String DeleteCollect                        = "MyCollect/Delete/";
    /**
     * AddCollect carries a single item per request through AddCollectApi. AddCollectList carries a
     * batch in its CollectList parameter through AddCollectListApi.
     */
    public static final String AddCollect                           = "MyCollect/Add";
    public static final String AddCollectList                       = "MyCollect/AddCollectList";
    public static final String QueryBrandsCollectListByPage         = "MyCollect/QueryBrandsEntityListByPage";
    public static final String QueryNoticesPage                     = "Notices/QueryPage";
    /**
     * Like the other constants ending in '/', a trailing value becomes one more path segment:
     * appending "3" gives "Trade/QueryTradeStatusCount/3".
     */
    public static final String QueryTradeStatusCount                = "Trade/QueryTradeStatusCount/";
    public static final String CancelTradeFlowAndTrade              = "Trade/CancelTradeFlowAndTrade/";
    public static final String SignTrade                            = "Trade/SignTradeAPI/";
    public static final String QueryGroupBuyGoodsDetail             = "GroupBuying/QueryDetailAsync";
    public static final String SumbitGroupBuyingTradeAsync          = "GroupBuying/SumbitTradeAsync";//提交拼团请求
    public static final String QueryGroupBuying                     = "GroupBuying/QueryEntityPageAsync";//查询拼团商品
    public static final String ShopGroupBuyingTrade                 = "GroupBuying/QueryTradeAsync";//获取拼团购买订单
    public static final String QueryGroupBuyingTradeDetailAsync     = "GroupBuying/QueryTradeDetailAsync/";//获取拼团订单详细信息
    public static final String CalcGroupBuyingPostFeeByAddress      = "GroupBuying/CalcPostFeeByAddress";//计算拼团商品运费
    public static final String QueryMyGoodsTracks                   = "Goods/MyTracksApi/";
    public static final String ChangeGoodPromotion                  = "SalesPromotion/ChangeGoodPromotion";
    /**
     * Here the %s slot sits inside the path rather than after a slash:
     * String.format(QueryShopGoodPromotion, "88") gives
     * "SalesPromotion/QueryShopGoodPromotion/88".
     */
    public static final String QueryShopGoodPromotion               = "SalesPromotion/QueryShopGoodPromotion/%s";//购物车商品优惠活动
    public static final String QueryTradeCenterIndexShow            = "Trade/TradeCenterIndexShow/";
    public static final String QueryTradeCenterIndexShowByAddress   = "Trade/TradeCenterIndexShowByAddress";
    public static final String SetPayPassword                       = "Users/SetPayPassword";
    public static final String QueryUserShopTradeDetails            = "Trade/UserShopTradeDetails/";
    /**
     * The route that AddBankCardApi posts the card holder's details to.
     */
    public static final String AddBankCard                          = "CPCNFastPayment/ShowBankCardAdd";
    public static final String IsSetPayPwd                          = "Users/IsSetPayPwd/";
    public static final String QueryShopBankPay                     = "BankPayUnspay/ShopBankPayApi/";
    public static final String VerificationCPCNFastPayment          = "CPCNFastPayment/Verification";
    public static final String QueryOneUserBankCard                 = "CPCNFastPayment/QueryOneUserBankCard";
    public static final String DeleOneBankCard                      = "CPCNFastPayment/DeleOneBankCard/";
    public static final String QueryCPCNFastPaymentXmlBanks         = "CPCNFastPayment/XmlBanks/";
    /**
     * The only relative route here that begins with '/'. How that leading slash joins a base
     * address is decided where the string is resolved, not here.
     */
    public static final String GraphicsValidation                   = "/Tools/CreateImageCode_Sms";
    public static final String QueryCouponForTrade                  = "Coupon/QueryForTrade";
    public static final String QueryCouponForTradeUnusable          = "Coupon/QueryTradeUnusable";
    public static final String QueryUsableCoupons                   = "Coupon/QueryUsableCoupons";
    public static final String CalcGroupBuyingChangeCoupon          = "GroupBuying/CalcChangeCoupon";
    public static final String DelGoodAndCalcPromotion               = "SalesPromotion/DelGoodAndCalcPromotion";//购物车计算商品优惠活动
    public static final String CalcGoodsBestPromotion               = "SalesPromotion/CalcGoodsBestPromotion";//商品详情计算优惠活动
    public static final String UnbindCPCNFastPayment                = "CPCNFastPayment/Unbind/";
    public static final String SetBankCardDefault                 = "CPCNFastPayment/BankCardDefault";
    public static final String RefurbishCPCNStatus                = "CPCNFastPayment/RefurbishCPCNStatusAPI/";
    public static final String EditTradeRefundApply                 = "TradeRefund/EditTradeRefundApply"; //after-sale apply
    public static final String TradeRefundApply                     = "TradeRefund/TradeRefundApply"; //after-sale apply
    public static final String QueryTradeRefundMessage              = "TradeRefund/GetTradeRefundMessage";
    public static final String QueryGroupBuyingTradePageAsync       = "GroupBuying/QueryTradePageAsync";
    public static final String QueryTRFlowDetail                    = "TradeRefund/QueryTRFlowDetail";
    public static final String ObsoleteRefundApply                  = "TradeRefund/ObsoleteRefundApply";
    public static final String UpdateLogisticsMsg = "TradeRefund/UpdateLogisticsMsg";
    public static final String UserRefundLeaveMessage = "TradeRefund/UserRefundLeaveMessage";
    /**
     * Ends with "refundID=", so the refund id is appended as the query value, for example
     * "TradeRefund/QueryRefundNoticeMsg?refundID=31".
     */
    public static final String QueryRefundNoticeMsg = "TradeRefund/QueryRefundNoticeMsg?refundID=";
    public static final String QueryGroupBuyingTradePayDetailAsync  = "GroupBuying/QueryTradePayDetailAsync/";
    public static final String QueryLogisticsInfo = "Trade/QueryLogisticsInfo/"; //物流信息查询
    public static final String ApplyGroupBuyingRefundAsync          = "GroupBuying/ApplyRefundAsync/";
    public static final String UpdateNoticesReadAsync               = "Notices/ReadAsync";
    public static final String CPCNFastPayment                      = "CPCNFastPayment/CPCNFastPaymentAPI";//fast pay
    public static final String SendCPCNFastPaymentVerificationcode  = "CPCNFastPayment/Sendverificationcode";//get verification code
    public static final String QueryUserBankCardByBCID              = "CPCNFastPayment/QueryUserBankCardByBCID/"; //根据银行卡ID查询银行卡
    /**
     * The route that APPToPayApi resolves through getApiUrl, sending FlowID, Amount and
     * PaymentWay.
     */
    public static final String APPToPay                             = "CPCNSweepTheCodePay/APPToPay";
    public static final String QueryUserIDAllBandCardList           = "CPCNFastPayment/QueryUserIDAllBandCardList/"; //查询用户已绑定的所有银行卡


}

/*
 * Stands in for the shop's backend server: accounts (login, register, image captcha, SMS codes,
 * password, pay-password and phone changes, member info), delivery addresses, the region tree
 * script city.js, and bank cards bound for quick pay.
 */
package com.bravario.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import static com.bravario.stub.Shop.*;

class AccountRoutes {
    private final Shop shop;

    AccountRoutes(ShopServer s) {
        shop = s.shop;
        s.on("Users/UserLogin", r -> {
            JSONObject u = shop.userByPhone(r.s("UserLoginText"));
            u = u != null ? u : find(shop.users, "UserName", r.s("UserLoginText"));
            if (u == null || !u.getString("Password").equals(r.s("Password"))) {
                return fail("账号或密码错误");
            }
            u.put("LastLoginDate", now());
            return ok(pick(u, "UserID", "UserName", "RealName", "Erp_AllName", "IsAllowOnlinePay", "LastLoginDate", "Status", "UserRank", "TeamaxVip", "ClientType"), "登录成功");
        });
        s.on("Users/UserRegister", this::register);
        s.on("Tools/CreateImageCode_Sms", r -> {
            String key = UUID.randomUUID().toString();
            byte[] png = ShopServer.png(100, 40, 0x88aacc);
            return o("Status", 1, "Msg", "", "Result", "data:image/png;base64," + Base64.getEncoder().encodeToString(png), "ExtModel", key);
        });
        s.on("SendSmsTemplate/Send", r -> {
            if (p(r).isEmpty() || !p(r).matches("1\\d{10}")) {
                return fail("请输入正确的手机号码");
            }
            if (r.p.containsKey("SmsVerifyCode") && !r.has("SmsVerifyCode")) {
                return fail("请输入图形验证码");
            }
            shop.sendCode(p(r), "SMS");
            return ok("", "验证码已发送");
        });
        s.on("SendSmsTemplate/ExpiryCode", r -> {
            if (!shop.checkCode(p(r), r.s("VerifyCodeNum"))) {
                return fail("验证码错误");
            }
            shop.smsCodes.remove(p(r));
            shop.verifiedPhones.add(p(r));
            return ok("", "验证成功");
        });
        s.on("Users/ChangeLoginPhone", r -> {
            JSONObject u = shop.user(r.s("UserID"));
            JSONObject other = shop.userByPhone(p(r));
            if (u == null || !p(r).matches("1\\d{10}") || other != null && other != u) {
                return fail(u == null ? "请先登录" : other != null ? "该手机号已被使用" : "请输入正确的手机号码");
            }
            if (!shop.checkCode(p(r), r.s("VerifyCodeNum"))) {
                return fail("验证码错误");
            }
            shop.smsCodes.remove(p(r));
            u.put("LoginPhone", p(r));
            return ok("", "修改成功");
        });
        s.on("Users/ChangePassword", r -> setPassword(shop.user(r.s("UserID")), "Password", r.s("NewPassword")));
        s.on("Users/UserForgetPasswordUpdate", r -> {
            JSONObject u = shop.userByPhone(p(r));
            if (u != null && !shop.verifiedPhones.remove(p(r))) {
                return fail("请先验证手机号码");
            }
            return setPassword(u, "Password", r.s("NewPassword"));
        });
        s.on("Users/SetPayPassword", r -> {
            if (!r.s("Password").matches("\\d{6}") || !r.s("Password").equals(r.s("RePassword"))) {
                return fail(r.s("Password").equals(r.s("RePassword")) ? "支付密码应为6位数字" : "两次输入的密码不一致");
            }
            return setPassword(shop.user(r.s("UserID")), "PayPassword", r.s("Password"));
        });
        s.on("Users/IsSetPayPwd", r -> {
            JSONObject u = shop.user(r.tail);
            return u == null ? fail("请先登录") : u.getString("PayPassword").isEmpty() ? fail(-1, "未设置支付密码") : ok("", "已设置支付密码");
        });
        s.on("Users/MobileSingle", r -> {
            JSONObject u = shop.user(r.s("id"));
            if (u == null) {
                return fail("用户不存在");
            }
            JSONObject j = u.clone();
            for (String k : new String[]{"Password", "PayPassword", "Addresses", "Cards", "Coupons", "ReadNotices"}) {
                j.remove(k);
            }
            j.put("Phone", u.get("LoginPhone"));
            return ok(j);
        });
        s.on("Scripts/shop_js/city.js", r -> shop.seed.getJSONArray("cities"));
        addresses(s);
        cards(s);
    }

    private static String p(ShopServer.Req r) {
        return r.s("LoginPhone");
    }

    private Object setPassword(JSONObject u, String key, String value) {
        if (u == null) {
            return fail("用户不存在");
        }
        if (value.isEmpty()) {
            return fail("请输入新密码");
        }
        u.put(key, value);
        return ok("", "设置成功");
    }

    private Object register(ShopServer.Req r) {
        String why = !r.has("StoreName") ? "请输入店铺名称" : r.i("ProvinceID") == 0 ? "请选择所在地区" : !r.has("RealName") ? "请输入真实姓名"
                : !p(r).matches("1\\d{10}") ? "请输入正确的手机号码" : shop.userByPhone(p(r)) != null ? "该手机号已注册"
                : !r.has("Password") ? "请输入密码" : !shop.checkCode(p(r), r.s("VerifyCodeNum")) ? "验证码错误"
                : r.i("IsAgree") != 1 ? "请同意用户协议" : null;
        if (why != null) {
            return fail(why);
        }
        shop.smsCodes.remove(p(r));
        JSONObject u = o("UserID", shop.nextId(), "UserName", r.s("StoreName"), "RealName", r.s("RealName"), "LoginPhone", p(r), "Password", r.s("Password"),
                "PayPassword", "", "UserRank", "1", "TeamaxVip", 0, "ClientType", 1, "Status", 1, "IsAllowOnlinePay", 1, "ServiceQQ", "800000001",
                "StoreName", r.s("StoreName"), "ReceivingAddress", r.s("ReceivingAddress"), "ProvinceID", r.i("ProvinceID"), "Province", r.s("Province"),
                "CityID", r.i("CityID"), "City", r.s("City"), "DistrictID", r.i("DistrictID"), "District", r.s("District"), "Address", r.s("Address"),
                "CreateDate", now(), "Addresses", new JSONArray(), "Cards", new JSONArray(), "Coupons", new JSONArray());
        shop.users.add(u);
        return ok("", "注册成功");
    }

    // ---------------------------------------------------------------- addresses

    private void addresses(ShopServer s) {
        s.on("UserAddress/QueryUserAddress", r -> {
            JSONObject u = shop.user(r.s("UserID"));
            if (u == null) {
                return fail("请先登录");
            }
            List<JSONObject> out = new ArrayList<>(list(u, "Addresses"));
            out.sort((a, b) -> b.getIntValue("IsDefault") - a.getIntValue("IsDefault"));
            return page(out, 0, 100, "");
        });
        s.on("UserAddress/Add", r -> saveAddress(r, null));
        s.on("UserAddress/Edit", r -> {
            JSONObject u = shop.user(r.s("UserID"));
            JSONObject a = u == null ? null : find(list(u, "Addresses"), "AddressID", r.i("AddressID"));
            return a == null ? fail("地址不存在") : saveAddress(r, a);
        });
        s.on("UserAddress/DeleteUserAddress", r -> {
            JSONObject u = shop.user(r.s("UserID"));
            JSONObject a = u == null ? null : find(list(u, "Addresses"), "AddressID", r.i("AddressID"));
            if (a == null) {
                return fail("地址不存在");
            }
            list(u, "Addresses").remove(a);
            if (a.getIntValue("IsDefault") == 1 && !list(u, "Addresses").isEmpty()) {
                list(u, "Addresses").get(0).put("IsDefault", 1);
            }
            return ok("", "删除成功");
        });
        s.on("UserAddress/SetDefault", r -> {
            JSONObject u = shop.user(r.s("UserID"));
            JSONObject a = u == null ? null : find(list(u, "Addresses"), "AddressID", r.i("AddressID"));
            if (a == null) {
                return fail("地址不存在");
            }
            for (JSONObject x : list(u, "Addresses")) {
                x.put("IsDefault", x == a ? 1 : 0);
            }
            return ok("", "设置成功");
        });
    }

    private Object saveAddress(ShopServer.Req r, JSONObject a) {
        JSONObject u = shop.user(r.s("UserID"));
        String why = u == null ? "请先登录" : !r.has("Consignee") ? "请输入收货人姓名" : !r.s("Phone").matches("1\\d{10}") ? "请输入正确的手机号码"
                : !r.has("Province") ? "请选择所在地区" : !r.has("Address") ? "请输入详细地址" : null;
        if (why != null) {
            return fail(why);
        }
        if (a == null) {
            a = o("AddressID", Integer.parseInt(shop.nextId()), "UserID", u.get("UserID"), "Country", 1, "Status", 1, "CreateDate", now());
            list(u, "Addresses").add(a);
        }
        for (String k : new String[]{"Consignee", "Phone", "Province", "City", "District", "Address", "ZipCode"}) {
            a.put(k, r.s(k));
        }
        for (String k : new String[]{"ProvinceID", "CityID", "DistrictID"}) {
            a.put(k, r.i(k));
        }
        a.put("UpdateDate", now());
        boolean makeDefault = r.i("IsDefault") == 1 || list(u, "Addresses").size() == 1;
        for (JSONObject x : list(u, "Addresses")) {
            x.put("IsDefault", makeDefault ? (x == a ? 1 : 0) : x == a ? 0 : x.getIntValue("IsDefault"));
        }
        return ok("", "保存成功");
    }

    // ---------------------------------------------------------------- bank cards (quick-pay binding)

    private JSONObject cardView(JSONObject c) {
        JSONObject b = find(list(shop.seed, "banks"), "BankID", c.get("BankID"));
        JSONObject j = pick(c, "BCID", "BankCard", "RealName", "IDCard", "Phone", "CardType", "ValidDate", "CVN2", "IsDefault", "CreateDate");
        j.putAll(o("BankName", b.get("BankName"), "Icon", img("bank", b.get("BankID")), "LogoUrl", img("bank", b.get("BankID")), "Status", 1,
                "CardNature", c.getIntValue("CardType") == 20 ? "信用卡" : "储蓄卡", "UpdateDate", c.get("CreateDate")));
        return j;
    }

    private JSONObject card(String bcid) {
        for (JSONObject u : shop.users) {
            JSONObject c = find(list(u, "Cards"), "BCID", bcid);
            if (c != null) {
                c.put("UserID", u.get("UserID"));
                return c;
            }
        }
        return null;
    }

    private void cards(ShopServer s) {
        s.on("CPCNFastPayment/QueryUserIDAllBandCardList", r -> {
            JSONObject u = shop.user(r.tail);
            if (u == null) {
                return fail("请先登录");
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : list(u, "Cards")) {
                out.add(cardView(c));
            }
            out.sort((a, b) -> b.getIntValue("IsDefault") - a.getIntValue("IsDefault"));
            return page(out, 0, 100, "");
        });
        s.on("CPCNFastPayment/XmlBanks", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject b : list(shop.seed, "banks")) {
                if (b.getJSONArray("Types").contains(Integer.parseInt(r.tail))) {
                    out.add(o("BankID", b.get("BankID"), "BankName", b.get("BankName"), "BankType", Integer.parseInt(r.tail),
                            "Icon", img("bank", b.get("BankID")), "LogoUrl", img("bank", b.get("BankID"))));
                }
            }
            return ok(out);
        });
        s.on("CPCNFastPayment/Sendverificationcode", r -> {
            JSONObject u = shop.user(r.s("UserID"));
            JSONObject b = find(list(shop.seed, "banks"), "BankID", r.s("BankID"));
            String why = u == null ? "请先登录" : b == null || !b.getJSONArray("Types").contains(r.i("CardType")) ? "该银行不支持此类银行卡"
                    : !r.s("AccountNumber").matches("\\d{12,19}") ? "请输入正确的银行卡号"
                    : find(list(u, "Cards"), "BankCard", r.s("AccountNumber")) != null ? "该银行卡已绑定"
                    : !r.s("PhoneNumber").matches("1\\d{10}") ? "请输入正确的手机号码"
                    : r.i("CardType") == 20 && (!r.s("ValidDate").matches("\\d{4}") || !r.s("Cvn2").matches("\\d{3}")) ? "请输入信用卡有效期和CVN2" : null;
            if (why != null) {
                return fail(why);
            }
            String sn = "TX" + shop.nextId();
            shop.bindings.put(sn, o("UserID", u.get("UserID"), "BankID", b.get("BankID"), "BankCard", r.s("AccountNumber"), "Phone", r.s("PhoneNumber"),
                    "CardType", r.i("CardType"), "ValidDate", r.s("ValidDate"), "CVN2", r.s("Cvn2"), "IDCard", r.s("IdentificationNumber"),
                    "RealName", r.s("AccountName")));
            shop.sendCode(r.s("PhoneNumber"), "bank card");
            return ok("", sn);
        });
        s.on("CPCNFastPayment/Verification", this::bind);
        s.on("CPCNFastPayment/ShowBankCardAdd", this::bind);
        s.on("CPCNFastPayment/QueryUserBankCardByBCID", r -> {
            JSONObject c = card(r.tail);
            return c == null ? fail("银行卡不存在") : ok(cardView(c));
        });
        s.on("CPCNFastPayment/QueryOneUserBankCard", r -> {
            JSONObject u = shop.user(r.s("UserID"));
            JSONObject c = u == null ? null : find(list(u, "Cards"), "BankCard", r.s("BankCard"));
            return c == null ? fail("银行卡不存在") : ok(cardView(c));
        });
        s.on("CPCNFastPayment/BankCardDefault", r -> {
            JSONObject u = shop.user(r.s("UserID"));
            JSONObject c = u == null ? null : find(list(u, "Cards"), "BCID", r.s("BCID"));
            if (c == null) {
                return fail("银行卡不存在");
            }
            for (JSONObject x : list(u, "Cards")) {
                x.put("IsDefault", x == c ? r.i("IsDefault") : r.i("IsDefault") == 1 ? 0 : x.getIntValue("IsDefault"));
            }
            return ok("", "设置成功");
        });
        s.on("CPCNFastPayment/Unbind", r -> unbind(r.tail));
        s.on("CPCNFastPayment/DeleOneBankCard", r -> unbind(r.tail));
    }

    private Object unbind(String bcid) {
        JSONObject c = card(bcid);
        if (c == null) {
            return fail("银行卡不存在");
        }
        List<JSONObject> all = list(shop.user(c.getString("UserID")), "Cards");
        all.remove(c);
        if (c.getIntValue("IsDefault") == 1 && !all.isEmpty()) {
            all.get(0).put("IsDefault", 1);
        }
        return ok("", "解绑成功");
    }

    private Object bind(ShopServer.Req r) {
        JSONObject b = shop.bindings.get(r.s("TxSNBinding"));
        if (b == null || !b.getString("UserID").equals(r.s("UserID"))) {
            return fail("请先获取验证码");
        }
        if (!shop.checkCode(b.getString("Phone"), r.s("SMSValidationCode"))) {
            return fail("验证码错误");
        }
        shop.bindings.remove(r.s("TxSNBinding"));
        shop.smsCodes.remove(b.getString("Phone"));
        List<JSONObject> all = list(shop.user(r.s("UserID")), "Cards");
        boolean makeDefault = r.i("IsDefault") == 1 || all.isEmpty();
        for (JSONObject x : all) {
            x.put("IsDefault", makeDefault ? 0 : x.getIntValue("IsDefault"));
        }
        b.remove("UserID");
        b.putAll(o("BCID", shop.nextId(), "IsDefault", makeDefault ? 1 : 0, "CreateDate", now()));
        all.add(b);
        return ok("", "绑定成功");
    }
}

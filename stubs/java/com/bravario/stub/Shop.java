/*
 * Stands in for the shop's backend server: its data (catalogue, promotions, accounts, carts, orders,
 * refunds) held in memory, loaded from shop-seed.json, and the helpers the route classes share to
 * compute answers from it.
 */
package com.bravario.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class Shop {
    /** The shop's data; tests may change it like the server's own data (e.g. its app version). */
    public JSONObject seed;
    final Map<String, JSONObject> goods = new LinkedHashMap<>();
    final List<JSONObject> users = new ArrayList<>();
    final List<JSONObject> cart = new ArrayList<>();
    final List<JSONObject> favs = new ArrayList<>();
    final List<JSONObject> flows = new ArrayList<>();
    final List<JSONObject> refunds = new ArrayList<>();
    /** Lines waiting on the confirm-order page, per user (from the cart or from buy-now). */
    final Map<String, List<JSONObject>> checkout = new LinkedHashMap<>();
    /** Card bindings waiting for their SMS code, by TxSNBinding. */
    final Map<String, JSONObject> bindings = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final List<String> verifiedPhones = new ArrayList<>();
    final Random random = new SecureRandom();
    private int seq = 50000;
    /** The billing service. The stand-in's own gateway refuses every payment; only tests plug in one that pays. */
    public volatile PaymentGateway payments = new RefusingPaymentGateway();

    public Shop() {
        reset();
    }

    /** Back to the seed data, with the refusing billing service. */
    public synchronized void reset() {
        try (InputStream in = Shop.class.getResourceAsStream("/shop-seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (Exception e) {
            throw new IllegalStateException("shop-seed.json is not on the class path", e);
        }
        for (Collection<?> c : Arrays.asList(goods.values(), users, cart, favs, flows, refunds, verifiedPhones)) {
            c.clear();
        }
        checkout.clear();
        bindings.clear();
        smsCodes.clear();
        seq = 50000;
        payments = new RefusingPaymentGateway();
        for (JSONObject g : list(seed, "products")) {
            prepareGoods(g);
        }
        for (JSONObject u : list(seed, "users")) {
            addUser(u);
        }
    }

    /** The SMS code last sent to this phone (printed on stdout too), or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    // ---------------------------------------------------------------- JSON and answers

    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            j.put((String) kv[i], kv[i + 1]);
        }
        return j;
    }

    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject j = new JSONObject(true);
        for (String k : keys) {
            j.put(k, src.get(k));
        }
        return j;
    }

    @SuppressWarnings("unchecked")
    static List<JSONObject> list(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            o.put(key, a);
        }
        return (List<JSONObject>) (List<?>) a;
    }

    static JSONObject ok(Object result) {
        return o("Status", 1, "Msg", "", "Result", result);
    }

    static JSONObject ok(Object result, String msg) {
        return o("Status", 1, "Msg", msg, "Result", result);
    }

    static JSONObject fail(String msg) {
        return fail(0, msg);
    }

    static JSONObject fail(int status, String msg) {
        return o("Status", status, "Msg", msg, "Result", null);
    }

    /** A 0-based page of a list answer, with the model's paging fields. */
    static JSONObject page(List<?> all, int page, int size, Object ext) {
        size = size <= 0 ? 20 : size;
        int from = Math.max(0, Math.min(all.size(), page * size));
        return o("Status", 1, "Msg", "", "Result", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "PageNumber", page, "PageCount", (all.size() + size - 1) / size, "Total", all.size(), "ExtModel", ext);
    }

    static <T> List<T> filter(List<T> all, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : all) {
            if (p.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    static JSONObject find(List<JSONObject> all, String key, Object value) {
        for (JSONObject j : all) {
            if (String.valueOf(j.get(key)).equals(String.valueOf(value))) {
                return j;
            }
        }
        return null;
    }

    static double m(double v) {
        return Math.round(v * 100) / 100.0;
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    // ---------------------------------------------------------------- dates

    static String fmt(long t) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(t));
    }

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    /** Today plus the given days, at the given "HH:mm:ss". */
    static long day(int days, String hms) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_YEAR, days);
        String[] t = (hms == null ? "00:00:00" : hms).split(":");
        return c.getTimeInMillis() + ((Integer.parseInt(t[0]) * 60L + Integer.parseInt(t[1])) * 60 + Integer.parseInt(t[2])) * 1000;
    }

    /** Reads "yyyy-MM-dd HH:mm:ss", with "T" or "/" and unpadded fields allowed; -1 when it isn't a date. */
    static long parse(String s) {
        if (s == null || s.trim().isEmpty()) {
            return -1;
        }
        try {
            return new SimpleDateFormat("yyyy-M-d H:m:s").parse(s.trim().replace('T', ' ').replace('/', '-')).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------- users

    JSONObject user(String userId) {
        return userId == null ? null : find(users, "UserID", userId);
    }

    JSONObject userByPhone(String phone) {
        return find(users, "LoginPhone", phone);
    }

    private void addUser(JSONObject u) {
        users.add(u);
        for (JSONObject a : list(u, "Addresses")) {
            a.putAll(o("AddressID", Integer.parseInt(nextId()), "UserID", u.get("UserID"), "Country", 1, "Status", 1, "CreateDate", now(), "UpdateDate", now()));
        }
        for (JSONObject c : list(u, "Cards")) {
            c.put("BCID", nextId());
            c.put("CreateDate", now());
        }
        for (JSONObject c : list(u, "Coupons")) {
            c.put("CouponID", nextId());
            c.put("GetDate", now());
        }
        List<JSONObject> orders = list(u, "Orders");
        for (JSONObject spec : orders) {
            seedOrder(u, spec);
        }
        u.remove("Orders");
    }

    /** A made-up code for this phone, printed so that a person can type it. */
    String sendCode(String phone, String what) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[shop stand-in] " + what + " code for " + phone + ": " + code);
        return code;
    }

    boolean checkCode(String phone, String code) {
        return code != null && !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    // ---------------------------------------------------------------- catalogue

    static String img(String kind, Object id) {
        return "/upload/" + kind + "/" + id + ".png";
    }

    private void prepareGoods(JSONObject g) {
        String id = g.getString("GoodsID");
        g.putIfAbsent("Status", 1);
        g.put("Company", find(list(seed, "shops"), "BID", g.get("BID")).getString("Company"));
        g.put("GoodsImg", img("goods", id));
        g.put("GoodsThumImg", img("goods", id + "_s"));
        g.put("CreateDate", fmt(day(g.getIntValue("Day"), "09:00:00")));
        g.put("BrandName", find(list(seed, "brands"), "BrandID", g.get("BrandID")).getString("BrandName"));
        List<JSONObject> groups = list(g, "SkuGroups");
        g.put("IsMulSku", groups.isEmpty() ? 0 : 1);
        for (JSONObject s : list(g, "Skus")) {
            StringBuilder names = new StringBuilder();
            for (String part : s.getString("SkuAttar") == null ? new String[0] : s.getString("SkuAttar").split("\\|")) {
                for (JSONObject grp : groups) {
                    JSONObject child = find(list(grp, "ChildSkuList"), "ItemSkuInfoID", part);
                    if (child != null) {
                        names.append(names.length() > 0 ? "|" : "").append(child.getString("ItemSkuName"));
                    }
                }
            }
            s.putIfAbsent("SkuAttar", "");
            s.put("StrSkuAttar", names.toString());
        }
        goods.put(id, g);
    }

    JSONObject sku(JSONObject g, String productId) {
        return g == null ? null : find(list(g, "Skus"), "ProductID", productId);
    }

    static int stock(JSONObject g) {
        int n = 0;
        for (JSONObject s : list(g, "Skus")) {
            n += s.getIntValue("Stock");
        }
        return n;
    }

    static boolean onShelf(JSONObject g) {
        return g != null && g.getIntValue("Status") == 1;
    }

    /** The tier price for a quantity: ranges "x|y", "x|" and "|y". */
    static double tierPrice(JSONObject s, int qty) {
        JSONArray tiers = s.getJSONArray("Tiers");
        for (int i = 0; i < tiers.size(); i++) {
            String[] r = (tiers.getJSONArray(i).getString(0) + " ").split("\\|");
            int lo = r[0].trim().isEmpty() ? 0 : Integer.parseInt(r[0].trim());
            int hi = r.length < 2 || r[1].trim().isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(r[1].trim());
            if (qty >= lo && qty <= hi) {
                return tiers.getJSONArray(i).getDoubleValue(1);
            }
        }
        return tiers.getJSONArray(0).getDoubleValue(1);
    }

    static double basePrice(JSONObject s) {
        return s.getJSONArray("Tiers").getJSONArray(0).getDoubleValue(1);
    }

    long[] period(JSONObject d) {
        return new long[]{day(d.getIntValue("BeginDay"), d.getString("BeginTime")), day(d.getIntValue("EndDay"), d.getString("EndTime"))};
    }

    /** The limited discount entry for these goods (and SKU when given): of that discount, or else the one running now. */
    JSONObject discountEntry(int disId, String goodsId, String skuId) {
        long t = System.currentTimeMillis();
        for (JSONObject d : list(seed, "limitDiscounts")) {
            long[] p = period(d);
            if (disId != 0 ? d.getIntValue("DisId") != disId : t < p[0] || t > p[1]) {
                continue;
            }
            for (JSONObject e : list(d, "Goods")) {
                if (e.getString("GoodsID").equals(goodsId) && (skuId == null || e.getString("SkuProductID").equals(skuId))) {
                    return o("D", d, "E", e);
                }
                // the sale covers the goods' other SKUs too, each at its own flash price
                JSONObject others = e.getJSONObject("SkuPayments");
                if (e.getString("GoodsID").equals(goodsId) && others != null && others.containsKey(skuId)) {
                    return o("D", d, "E", o("GoodsID", goodsId, "SkuProductID", skuId, "Payment", others.get(skuId)));
                }
            }
        }
        return null;
    }

    /** ListLimitDiscountModel of a discount entry. */
    JSONObject limitDiscount(JSONObject de) {
        JSONObject d = de.getJSONObject("D");
        JSONObject e = de.getJSONObject("E");
        JSONObject g = goods.get(e.getString("GoodsID"));
        long[] p = period(d);
        double normal = basePrice(sku(g, e.getString("SkuProductID")));
        return o("DisId", d.get("DisId"), "GoodsID", e.get("GoodsID"), "SkuProductID", e.get("SkuProductID"), "NormalPrice", normal,
                "MinPrice", e.get("Payment"), "MaxPrice", e.get("Payment"), "DiscountType", 1, "DiscountValue", m(normal - e.getDoubleValue("Payment")),
                "Payment", e.get("Payment"), "Status", 1, "OriginStatus", 1, "Tags", d.get("Tags"), "PreheatTimes", 0, "LimitType", d.get("LimitType"),
                "LimitQty", d.get("LimitQty"), "BeginDate", fmt(p[0]), "EndDate", fmt(p[1]), "CreateDate", fmt(p[0]), "UpdateDate", fmt(p[0]));
    }

    /** Unit price of a SKU for a quantity: the running discount's price, else the tier price. */
    double unitPrice(JSONObject g, JSONObject s, int qty) {
        JSONObject de = discountEntry(0, g.getString("GoodsID"), s.getString("ProductID"));
        return de != null ? de.getJSONObject("E").getDoubleValue("Payment") : tierPrice(s, qty);
    }

    double[] priceRange(JSONObject g) {
        double lo = Double.MAX_VALUE;
        double hi = 0;
        for (JSONObject s : list(g, "Skus")) {
            lo = Math.min(lo, basePrice(s));
            hi = Math.max(hi, basePrice(s));
        }
        return new double[]{lo, hi};
    }

    /** ProductItemModel of the goods (also the base of the goods detail). */
    JSONObject productItem(JSONObject g) {
        double[] pr = priceRange(g);
        JSONObject first = list(g, "Skus").get(0);
        JSONArray tiers = first.getJSONArray("Tiers");
        JSONObject j = pick(g, "GoodsID", "GoodsName", "GoodsBrief", "GoodsImg", "GoodsThumImg", "BID", "Company", "CatID", "BrandID", "RegionID",
                "ExtBarCode", "MarketPrice", "Unit", "PackingSpec", "MiniBuyQty", "BuyMax", "IsNew", "IsHot", "IsPromote", "IsMulSku", "Status",
                "SaleAmount", "Sort", "CreateDate", "MadeIn", "Effect");
        j.put("Quantity", stock(g));
        j.put("MinPrice", pr[0]);
        j.put("MaxPrice", pr[1]);
        j.put("ShopPrice", (int) Math.round(pr[0]));
        j.put("UserPrice", pr[0] == pr[1] ? String.format("%.2f", pr[0]) : String.format("%.2f-%.2f", pr[0], pr[1]));
        j.put("IsTeamaxVip", 0);
        for (int i = 0; i < tiers.size() && i < 3; i++) {
            j.put("WholesaleRange" + (i + 1), tiers.getJSONArray(i).getString(0));
            j.put("PriceValue" + (i + 1), tiers.getJSONArray(i).getDoubleValue(1));
        }
        return j;
    }

    /** ListSkuProductModel of a SKU. */
    JSONObject skuView(JSONObject g, JSONObject s) {
        JSONObject j = o("ProductID", s.get("ProductID"), "GoodsID", g.get("GoodsID"), "SkuAttar", s.get("SkuAttar"), "StrSkuAttar", s.get("StrSkuAttar"),
                "ItemQuantity", s.get("Stock"), "MiniBuyQty", g.get("MiniBuyQty"), "ItemPrice", basePrice(s), "IsMulSku", g.get("IsMulSku"),
                "SalesAmount", 0, "ProductPicUrl", g.get("GoodsImg"), "ProductThumbPicUrl", g.get("GoodsThumImg"), "Item_ExtBarCode", g.get("ExtBarCode"),
                "CreateDate", g.get("CreateDate"), "UpdateDate", g.get("CreateDate"));
        JSONArray tiers = s.getJSONArray("Tiers");
        for (int i = 0; i < tiers.size() && i < 3; i++) {
            j.put("WholesaleRange" + (i + 1), tiers.getJSONArray(i).getString(0));
            j.put("PriceValue" + (i + 1), tiers.getJSONArray(i).getDoubleValue(1));
        }
        return j;
    }

    List<JSONObject> skuViews(JSONObject g) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : list(g, "Skus")) {
            out.add(skuView(g, s));
        }
        return out;
    }

    List<JSONObject> goodsImages(JSONObject g) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            out.add(o("ImgID", i, "GoodsID", g.get("GoodsID"), "ImgUrl", img("goods", g.get("GoodsID") + "_" + i), "ThumUrl", g.get("GoodsThumImg"), "Sort", i));
        }
        return out;
    }

    String goodsDesc(JSONObject g) {
        return "<p>" + g.getString("GoodsName") + "</p><p><img src=\"" + img("goods", g.get("GoodsID") + "_d") + "\"/></p>";
    }

    JSONObject brandView(JSONObject b) {
        Object id = b.get("BrandID");
        return o("BrandID", id, "BrandName", b.get("BrandName"), "BrandLogo", img("brand", id), "PicUrl", img("brand", id + "_p"),
                "MobilePicUrl", img("brand", id + "_m"), "IcoUrl", img("brand", id + "_i"), "BrandDesc", b.get("BrandDesc"),
                "WapBrandDesc", b.get("BrandDesc"), "SiteUrl", "", "Sort", id, "IsShow", 1, "Initial", b.get("Initial"));
    }

    // ---------------------------------------------------------------- coupons

    JSONObject couponKind(Object flowId) {
        return find(list(seed, "coupons"), "FlowID", flowId);
    }

    int couponsTaken(Object flowId, JSONObject onlyUser) {
        int n = 0;
        for (JSONObject u : onlyUser == null ? users : Collections.singletonList(onlyUser)) {
            n += filter(list(u, "Coupons"), c -> String.valueOf(c.get("FlowID")).equals(String.valueOf(flowId))).size();
        }
        return n;
    }

    /** ReceivableCouponModel of a coupon kind, with the counts for this user (may be null). */
    JSONObject receivable(JSONObject k, JSONObject u) {
        int had = u == null ? 0 : couponsTaken(k.get("FlowID"), u);
        int limit = k.getIntValue("LimitGetNum");
        return o("FlowID", k.get("FlowID"), "CouponName", k.get("CouponName"), "CouponType", k.get("CouponType"), "Value", k.getDoubleValue("Value"),
                "DisValue", k.getDoubleValue("DisValue"), "IsDisValue", k.getIntValue("IsDisValue"), "IsDisCount", k.getIntValue("IsDisValue"),
                "MaxDisValue", k.getDoubleValue("MaxDisValue"), "LimiteAmount", k.getDoubleValue("LimiteAmount"), "LimiteType", k.getDoubleValue("LimiteAmount") > 0 ? 1 : 0,
                "MakeCount", k.get("MakeCount"), "HadGetCount", couponsTaken(k.get("FlowID"), null), "LimitGetNum", limit, "UserHadGetNum", had,
                "More", limit > 0 ? Math.max(0, limit - had) : 1, "IsGroupBuying", k.getIntValue("IsGroupBuying"), "IsShowInCenter", 1, "IsOriginPrice", 0,
                "Status", 1, "BeginDate", fmt(day(k.getIntValue("BeginDay"), null)), "EndDate", fmt(day(k.getIntValue("EndDay"), "23:59:59")),
                "CreateDate", fmt(day(k.getIntValue("BeginDay"), null)), "RankName", "", "LevelValue", 0, "StepValue", 0, "UseTime", 0);
    }

    boolean couponFits(JSONObject k, String goodsId) {
        JSONArray ids = k.getJSONArray("GoodsIDs");
        return ids == null || ids.isEmpty() || ids.contains(goodsId);
    }

    /** UserCouponModel of an owned coupon; status 3 once its kind has ended. */
    JSONObject ownedCoupon(JSONObject u, JSONObject c) {
        JSONObject k = couponKind(c.get("FlowID"));
        JSONObject j = receivable(k, u);
        int status = c.getIntValue("Status") == 1 && day(k.getIntValue("EndDay"), "23:59:59") < System.currentTimeMillis() ? 3 : c.getIntValue("Status");
        j.put("Value", (int) k.getDoubleValue("Value"));
        j.put("DisValue", (int) k.getDoubleValue("DisValue"));
        j.put("CouponID", c.get("CouponID"));
        j.put("Status", status);
        j.put("GetUserID", u.get("UserID"));
        j.put("GetDate", c.get("GetDate"));
        j.put("TradeID", c.get("TradeID"));
        j.put("IsGive", 0);
        return j;
    }

    /** What a coupon takes off the goods it fits (amount = their total), or -1 when it does not apply. */
    static double couponReduce(JSONObject k, double amount) {
        if (amount <= 0 || amount < k.getDoubleValue("LimiteAmount")) {
            return -1;
        }
        if (k.getIntValue("IsDisValue") == 1) {
            double r = m(amount * (100 - k.getDoubleValue("DisValue")) / 100);
            return k.getDoubleValue("MaxDisValue") > 0 ? Math.min(r, k.getDoubleValue("MaxDisValue")) : r;
        }
        return Math.min(amount, k.getDoubleValue("Value"));
    }

    // ---------------------------------------------------------------- orders

    JSONObject promotion(Object spid) {
        return find(list(seed, "promotions"), "SPID", spid);
    }

    List<JSONObject> promotionsOf(String goodsId) {
        return filter(list(seed, "promotions"), p -> p.getJSONArray("GoodsIDs").contains(goodsId));
    }

    static double postFee(double goodsAfterPromotion, JSONObject address) {
        if (goodsAfterPromotion >= 88) {
            return 0;
        }
        return address != null && address.getIntValue("ProvinceID") == 44 ? 8 : 12;
    }

    /** An order line (OrderListModel) of a SKU at a unit price. */
    JSONObject orderLine(JSONObject g, JSONObject s, int qty, double price) {
        return o("OrderID", nextId(), "BID", g.get("BID"), "GoodsID", g.get("GoodsID"), "GoodsName", g.get("GoodsName"), "SkuProductID", s.get("ProductID"),
                "SkuProperties", s.get("StrSkuAttar"), "Quantity", qty, "SendQty", 0, "ExtGoodsID", g.get("GoodsID"), "ExtBarCode", g.get("ExtBarCode"),
                "MarketPrice", g.get("MarketPrice"), "GoodsPrice", price, "PromotePrice", 0, "IsGift", 0, "TotalFee", m(price * qty),
                "Payment", m(price * qty), "DiscountFee", 0, "DiscountType", "", "DiscountId", 0, "PostFee", 0, "Pic_Thumb_Path", g.get("GoodsThumImg"));
    }

    /**
     * A new unpaid order: one trade per shop; promotions apply per shop, the post fee per trade and the coupon
     * to the largest trade. Lines are OrderListModel objects. Without keep it is only a price quote.
     */
    JSONObject createFlow(JSONObject u, List<JSONObject> lines, JSONObject addr, String message, JSONObject coupon, Object saleId, long at, boolean keep) {
        JSONObject f = o("FlowID", nextId(), "UserID", u.get("UserID"), "TradeType", saleId == null ? "CommonTrade" : "GroupBuyingTrade",
                "SaleID", saleId == null ? 0 : saleId, "CreateDate", fmt(at), "OutDate", fmt(at + 24 * 3600 * 1000L), "PayDate", "",
                "BuyerMessage", message == null ? "" : message, "CouponID", coupon == null ? "" : coupon.get("CouponID"), "MoneyPaid", 0.0,
                "FeedBack", 0, "Pays", new JSONArray(), "Trades", new JSONArray());
        for (String k : new String[]{"Consignee", "Phone", "ZipCode", "ProvinceID", "Province", "CityID", "City", "DistrictID", "District", "Address"}) {
            f.put(k, addr.get(k));
        }
        Map<Object, JSONObject> byShop = new LinkedHashMap<>();
        for (JSONObject l : lines) {
            JSONObject t = byShop.get(l.get("BID"));
            if (t == null) {
                t = o("TradeID", nextId(), "FlowID", f.get("FlowID"), "BID", l.get("BID"), "Status", "WAIT_BUYER_PAY",
                        "Company", find(list(seed, "shops"), "BID", l.get("BID")).get("Company"), "ShippingDate", "", "SignDate", "", "CloseDate", "",
                        "ShipCode", "", "ShippingSN", "", "RefundID", "", "CouponFee", 0.0, "Lines", new JSONArray());
                byShop.put(l.get("BID"), t);
                list(f, "Trades").add(t);
            }
            l.put("TradeID", t.get("TradeID"));
            l.put("CreateDate", f.get("CreateDate"));
            list(t, "Lines").add(l);
        }
        JSONObject big = null;
        for (JSONObject t : list(f, "Trades")) {
            double total = 0;
            int qty = 0;
            for (JSONObject l : list(t, "Lines")) {
                total += l.getDoubleValue("TotalFee");
                qty += l.getIntValue("Quantity");
            }
            double promo = saleId == null ? promotionReduce(list(t, "Lines")) : 0;
            t.put("TotalFee", m(total));
            t.put("Quantity", qty);
            t.put("PromotionFee", promo);
            t.put("PostFee", postFee(total - promo, addr));
            big = big == null || total > big.getDoubleValue("TotalFee") ? t : big;
        }
        if (coupon != null) {
            JSONObject k = couponKind(coupon.get("FlowID"));
            double fit = 0;
            for (JSONObject l : lines) {
                fit += couponFits(k, l.getString("GoodsID")) ? l.getDoubleValue("TotalFee") : 0;
            }
            big.put("CouponFee", Math.max(0, couponReduce(k, fit)));
            if (keep) {
                coupon.put("Status", 2);
                coupon.put("TradeID", big.get("TradeID"));
            }
        }
        double[] sum = new double[4];
        for (JSONObject t : list(f, "Trades")) {
            t.put("Payment", m(t.getDoubleValue("TotalFee") - t.getDoubleValue("PromotionFee") - t.getDoubleValue("CouponFee") + t.getDoubleValue("PostFee")));
            sum[0] += t.getDoubleValue("TotalFee");
            sum[1] += t.getDoubleValue("PromotionFee");
            sum[2] += t.getDoubleValue("CouponFee");
            sum[3] += t.getDoubleValue("PostFee");
        }
        f.put("TotalFee", m(sum[0]));
        f.put("PromotionFee", m(sum[1]));
        f.put("CouponFee", m(sum[2]));
        f.put("PostFee", m(sum[3]));
        f.put("Payment", m(sum[0] - sum[1] - sum[2] + sum[3]));
        if (keep) {
            flows.add(0, f);
        }
        return f;
    }

    /** Reduction of the shop promotions reached by these lines (each line counts for its first promotion, or its chosen one). */
    double promotionReduce(List<JSONObject> lines) {
        Map<Object, Double> bySpid = new LinkedHashMap<>();
        for (JSONObject l : lines) {
            Object spid = l.containsKey("SPID") ? l.get("SPID") : null;
            if (spid == null) {
                List<JSONObject> ps = promotionsOf(l.getString("GoodsID"));
                spid = ps.isEmpty() ? 0 : ps.get(0).get("SPID");
            }
            if (promotion(spid) != null) {
                bySpid.merge(spid, l.getDoubleValue("TotalFee"), Double::sum);
            }
        }
        double r = 0;
        for (Map.Entry<Object, Double> e : bySpid.entrySet()) {
            JSONObject p = promotion(e.getKey());
            r += e.getValue() >= p.getDoubleValue("Full") ? p.getDoubleValue("Reduce") : 0;
        }
        return r;
    }

    private void seedOrder(JSONObject u, JSONObject spec) {
        long at = day(spec.getIntValue("Day"), "10:30:00");
        List<JSONObject> lines = new ArrayList<>();
        Object saleId = spec.get("SaleID");
        for (int i = 0; i < spec.getJSONArray("Lines").size(); i++) {
            JSONArray l = spec.getJSONArray("Lines").getJSONArray(i);
            JSONObject g = goods.get(l.getString(0));
            JSONObject s = sku(g, l.getString(1));
            double price = saleId != null ? groupPrice(find(list(seed, "groupBuys"), "SaleID", saleId)) : tierPrice(s, l.getIntValue(2));
            lines.add(orderLine(g, s, l.getIntValue(2), price));
        }
        JSONObject f = createFlow(u, lines, list(u, "Addresses").get(0), "", null, saleId, at, true);
        String status = spec.getString("Status");
        double paid = spec.containsKey("HadPaid") ? spec.getDoubleValue("HadPaid") : f.getDoubleValue("Payment");
        if (!"WAIT_BUYER_PAY".equals(status)) {
            addPay(f, paid, at + 600000L);
        }
        if (spec.containsKey("HadPaid")) {
            f.put("Settled", true);
        }
        for (JSONObject t : list(f, "Trades")) {
            t.put("Status", status);
            if (spec.containsKey("Ship")) {
                t.put("ShipCode", spec.get("Ship"));
                t.put("ShippingSN", spec.getString("Ship") + f.get("FlowID"));
                t.put("ShippingDate", fmt(at + 20 * 3600 * 1000L));
            }
            if ("TRADE_BUYER_SIGNED".equals(status)) {
                t.put("SignDate", fmt(at + 68 * 3600 * 1000L));
            }
            if (spec.containsKey("Refund")) {
                JSONObject r = spec.getJSONObject("Refund");
                JSONObject ref = newRefund(u, f, t, r.getIntValue("ServiceType"), r.getIntValue("PurposeID"), r.getString("RefundDesc"),
                        tradePaid(f, t), new JSONArray());
                ref.put("Status", r.getIntValue("Status"));
                ref.put("ReviewDate", fmt(at + 80 * 3600 * 1000L));
                addRefundMsg(ref, "示例自营店", 2, r.getString("Message"), "");
            }
        }
    }

    // ---------------------------------------------------------------- payments and refunds

    void addPay(JSONObject f, double amount, long at) {
        list(f, "Pays").add(o("BPFlowID", nextId(), "TradeFlowID", f.get("FlowID"), "Amount", m(amount), "Payment", f.get("Payment"),
                "PayDate", fmt(at), "SuccessDate", fmt(at), "Status", 1));
        f.put("MoneyPaid", m(f.getDoubleValue("MoneyPaid") + amount));
        f.put("PayDate", fmt(at));
    }

    static double left(JSONObject f) {
        return m(Math.max(0, f.getDoubleValue("Payment") - f.getDoubleValue("MoneyPaid")));
    }

    /** The part of the flow's payment that went to this trade. */
    static double tradePaid(JSONObject f, JSONObject t) {
        double pay = f.getDoubleValue("Payment");
        return pay <= 0 ? 0 : m(t.getDoubleValue("Payment") * Math.min(1, f.getDoubleValue("MoneyPaid") / pay));
    }

    JSONObject newRefund(JSONObject u, JSONObject f, JSONObject t, int serviceType, int purposeId, String desc, double money, JSONArray imgs) {
        String id = nextId();
        long now = System.currentTimeMillis();
        JSONObject r = o("RefundID", id, "UserID", u.get("UserID"), "RealName", u.get("RealName"), "Phone", u.get("LoginPhone"), "FlowID", f.get("FlowID"),
                "TradeID", t.get("TradeID"), "TradePayment", t.get("Payment"), "Status", 0, "IsObsolete", false, "IsReApply", 0,
                "LogisticsID", "", "LogisticsName", "", "LogisticsNo", "", "LogisticsStatus", 0, "ReturnDesc", "", "RefuseDesc", "", "Remark", "",
                "RefundAddress", seed.getString("refundAddress"), "RefundTips", "请在退货时附上订单号，并填写物流单号。", "CreateDate", fmt(now),
                "UpdateDate", fmt(now), "ReviewDate", "", "ReturnDate", "", "ExpiredDate", fmt(now + 7 * 24 * 3600 * 1000L), "RefundDate", "",
                "CloseDate", "", "ConfirmGoodData", "", "Msgs", new JSONArray());
        setRefund(r, serviceType, purposeId, desc, money, imgs);
        refunds.add(r);
        t.put("RefundID", id);
        addRefundMsg(r, u.getString("UserName"), 1, "发起了" + (serviceType == 1 ? "退货退款" : "退款") + "申请，退款金额：" + String.format("%.2f", money)
                + "元，原因：" + r.get("Purpose"), "");
        return r;
    }

    void setRefund(JSONObject r, int serviceType, int purposeId, String desc, double money, JSONArray imgs) {
        r.put("ServiceType", serviceType);
        r.put("PurposeID", purposeId);
        String purpose = seed.getJSONObject("refundPurposes").getString(String.valueOf(purposeId));
        r.put("Purpose", purpose == null ? "" : purpose);
        r.put("RefundDesc", desc == null ? "" : desc);
        r.put("RefundMoney", money);
        JSONArray v = new JSONArray();
        for (int i = 0; i < imgs.size(); i++) {
            JSONObject in = imgs.getJSONObject(i);
            v.add(o("ImgID", nextId(), "RefundID", r.get("RefundID"), "VoucherType", 1, "CreateDate", now(),
                    "ImgUrl", ShopServer.ci(in, "ImgUrl"), "ThumUrl", ShopServer.ci(in, "ThumUrl")));
        }
        r.put("VoucherImg", v);
    }

    void addRefundMsg(JSONObject r, String name, int type, String message, String image) {
        list(r, "Msgs").add(o("MsgID", Integer.parseInt(nextId()), "RefundID", r.get("RefundID"), "UserID", r.get("UserID"), "UserName", name,
                "NoticeType", type, "Message", message, "Image", image == null ? "" : image, "CreateDate", now()));
    }

    JSONObject activeRefund(JSONObject t) {
        return find(refunds, "RefundID", t.getString("RefundID"));
    }

    // ---------------------------------------------------------------- group buys

    int groupSold(Object saleId) {
        int n = 0;
        for (JSONObject f : flows) {
            if (String.valueOf(f.get("SaleID")).equals(String.valueOf(saleId)) && !flowStatus(f).startsWith("TRADE_CLOSED")) {
                n += list(list(f, "Trades").get(0), "Lines").get(0).getIntValue("Quantity");
            }
        }
        return n;
    }

    /** The stair price reached by what has been sold so far. */
    double groupPrice(JSONObject gb) {
        int count = gb.getIntValue("VirtualCount") + groupSold(gb.get("SaleID"));
        double price = list(gb, "Stairs").get(0).getDoubleValue("Price");
        for (JSONObject st : list(gb, "Stairs")) {
            price = count >= st.getIntValue("Number") ? st.getDoubleValue("Price") : price;
        }
        return price;
    }

    List<JSONObject> stairs(JSONObject gb) {
        List<JSONObject> out = new ArrayList<>();
        int i = 0;
        for (JSONObject st : list(gb, "Stairs")) {
            out.add(o("StairID", gb.getIntValue("SaleID") * 10 + i, "BID", gb.get("BID"), "SaleID", gb.get("SaleID"), "Grade", ++i,
                    "Number", st.get("Number"), "Price", st.get("Price"), "RangeType", "≥", "State", 1));
        }
        return out;
    }

    static String flowStatus(JSONObject f) {
        return list(f, "Trades").get(0).getString("Status");
    }
}

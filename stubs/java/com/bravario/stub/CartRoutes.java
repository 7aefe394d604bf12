/*
 * Stands in for the shop's backend server: the cart (lines, their selection and promotions), the
 * confirm-order page (from the cart, from buy-now, or for a group buy), coupons for an order, and
 * placing the order.
 */
package com.bravario.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.bravario.stub.Shop.*;

class CartRoutes {
    private final Shop shop;

    CartRoutes(ShopServer s) {
        shop = s.shop;
        s.on("Cart/CartCount", r -> ok(lines(r.s("UserID")).size()));
        s.on("Cart/AddCartEntity", this::add);
        s.on("Cart/QueryCartIndexShowV2", r -> ok(cartView(r.s("UserID"))));
        s.on("Cart/QueryCartIndexShow", r -> ok(cartView(r.s("UserID"))));
        s.on("Cart/QueryCartTotalPrice", r -> ok(cartView(r.s("UserID")).getDoubleValue("TotalGoodsPrice")));
        s.on("Cart/Update", this::update);
        s.on("Cart/DeleteCart", r -> {
            delete(r.s("UserID"), r.s("CartIDS"));
            return ok(o("DiscountType", "", "Price", 0), "删除成功");
        });
        s.on("SalesPromotion/DelGoodAndCalcPromotion", r -> {
            delete(r.s("UserID"), r.s("CartIDS"));
            return ok(cartView(r.s("UserID")));
        });
        s.on("SalesPromotion/CalcGoodsBestPromotion", r -> {
            List<String> chosen = new ArrayList<>();
            JSONArray groups = r.arr("CartPromotion");
            for (int i = 0; i < groups.size(); i++) {
                JSONArray goods = (JSONArray) ShopServer.ci(groups.getJSONObject(i), "GoodsList");
                for (int j = 0; goods != null && j < goods.size(); j++) {
                    chosen.add(String.valueOf(ShopServer.ci(goods.getJSONObject(j), "CartID")));
                }
            }
            for (JSONObject l : lines(r.s("UserID"))) {
                l.put("IsChoose", chosen.contains(l.getString("CartID")));
            }
            return ok(cartView(r.s("UserID")));
        });
        s.on("SalesPromotion/ChangeGoodPromotion", r -> {
            if (r.i("SPID") != 0 && !shop.promotionsOf(r.s("GoodsID")).contains(shop.promotion(r.i("SPID")))) {
                return fail("该商品不参加此促销");
            }
            for (JSONObject l : lines(r.s("UserID"))) {
                if (l.getString("GoodsID").equals(r.s("GoodsID"))) {
                    l.put("SPID", r.i("SPID"));
                }
            }
            return ok(cartView(r.s("UserID")));
        });
        s.on("Cart/CartSubmitApi", this::submitCart);
        s.on("Trade/BuyImmediatelyApi", this::buyNow);
        s.on("Trade/TradeCenterIndexShow", r -> confirmPage(r.tail));
        s.on("Trade/TradeCenterIndexShowByAddress", r -> {
            JSONObject u = shop.user(r.s("id"));
            List<JSONObject> pending = u == null ? null : shop.checkout.get(r.s("id"));
            if (pending == null || pending.isEmpty()) {
                return fail("没有待结算的商品");
            }
            return ok(price(quote(u, pending, address(u, r.i("addressID")), r.s("CouponID"), null)));
        });
        s.on("Coupon/QueryForTrade", r -> ok(orderCoupons(r, true)));
        s.on("Coupon/QueryTradeUnusable", r -> ok(orderCoupons(r, false)));
        s.on("Trade/AddTradeAndOrder", this::placeOrder);
        s.on("GroupBuying/QueryTradeAsync", this::groupConfirm);
        s.on("GroupBuying/CalcPostFeeByAddress", this::groupPrice);
        s.on("GroupBuying/CalcChangeCoupon", this::groupPrice);
        s.on("GroupBuying/SumbitTradeAsync", this::groupPlace);
    }

    List<JSONObject> lines(String userId) {
        return filter(shop.cart, l -> l.getString("UserID").equals(userId));
    }

    private void delete(String userId, String cartIds) {
        List<String> ids = Arrays.asList(cartIds.split(","));
        shop.cart.removeIf(l -> l.getString("UserID").equals(userId) && ids.contains(l.getString("CartID")));
    }

    /** Why this quantity of the SKU can't be bought, or null. */
    private String check(JSONObject g, JSONObject s, int qty) {
        if (!onShelf(g) || s == null) {
            return "商品已下架";
        }
        if (s.getIntValue("Stock") <= 0) {
            return "商品已售罄";
        }
        if (qty < Math.max(1, g.getIntValue("MiniBuyQty"))) {
            return g.getString("GoodsName") + " 最少购买" + Math.max(1, g.getIntValue("MiniBuyQty")) + g.getString("Unit");
        }
        if (g.getIntValue("BuyMax") > 0 && qty > g.getIntValue("BuyMax")) {
            return g.getString("GoodsName") + " 限购" + g.getIntValue("BuyMax") + g.getString("Unit");
        }
        return qty > s.getIntValue("Stock") ? g.getString("GoodsName") + " 库存不足" : null;
    }

    private Object add(ShopServer.Req r) {
        if (shop.user(r.s("UserID")) == null) {
            return fail("请先登录");
        }
        JSONObject g = shop.goods.get(r.s("GoodsID"));
        JSONObject s = shop.sku(g, r.s("SkuProductID"));
        JSONObject line = null;
        for (JSONObject l : lines(r.s("UserID"))) {
            line = l.getString("SkuProductID").equals(r.s("SkuProductID")) ? l : line;
        }
        int qty = r.i("Quantity") + (line == null ? 0 : line.getIntValue("Quantity"));
        String why = check(g, s, qty);
        if (why != null) {
            return fail(why);
        }
        if (line == null) {
            shop.cart.add(o("CartID", shop.nextId(), "UserID", r.s("UserID"), "GoodsID", g.get("GoodsID"), "SkuProductID", s.get("ProductID"),
                    "Quantity", qty, "IsChoose", true, "CreateDate", now()));
        } else {
            line.put("Quantity", qty);
        }
        return ok("", "加入购物车成功");
    }

    private Object update(ShopServer.Req r) {
        JSONObject line = find(lines(r.s("UserID")), "CartID", r.s("CartID"));
        if (line == null) {
            return fail("购物车中没有该商品");
        }
        JSONObject g = shop.goods.get(line.getString("GoodsID"));
        JSONObject s = shop.sku(g, line.getString("SkuProductID"));
        String why = check(g, s, r.i("Quantity"));
        if (why != null) {
            return fail(why);
        }
        line.put("Quantity", r.i("Quantity"));
        JSONObject de = shop.discountEntry(0, g.getString("GoodsID"), s.getString("ProductID"));
        return ok(o("DiscountType", de == null ? "" : "LimitDiscount", "Price", shop.unitPrice(g, s, r.i("Quantity"))));
    }

    /** CartResultModel: the user's lines grouped by shop, with selection, promotions and totals. */
    JSONObject cartView(String userId) {
        Map<Object, JSONObject> groups = new LinkedHashMap<>();
        Map<Object, Double> bySpid = new LinkedHashMap<>();
        double total = 0;
        int count = 0;
        for (JSONObject l : lines(userId)) {
            JSONObject g = shop.goods.get(l.getString("GoodsID"));
            JSONObject s = shop.sku(g, l.getString("SkuProductID"));
            int qty = l.getIntValue("Quantity");
            String why = check(g, s, qty);
            int status = why == null ? 1 : !onShelf(g) || s.getIntValue("Stock") <= 0 ? -1 : 0;
            double price = shop.unitPrice(g, s, qty);
            List<JSONObject> promos = new ArrayList<>();
            for (JSONObject p : shop.promotionsOf(g.getString("GoodsID"))) {
                promos.add(pick(p, "SPID", "PromotionName"));
            }
            Object spid = l.containsKey("SPID") ? l.get("SPID") : promos.isEmpty() ? 0 : promos.get(0).get("SPID");
            JSONObject group = groups.get(g.get("BID"));
            if (group == null) {
                group = o("BID", g.getString("BID"), "Company", g.get("Company"), "PLID", 0, "SPID", 0, "IsFullCondition", false, "PLDiscount", 0,
                        "Promotion", "", "IsAllChoose", true, "CouponList", new JSONArray(), "GiftItem", new JSONArray(), "CartItemList", new JSONArray());
                groups.put(g.get("BID"), group);
            }
            boolean chosen = l.getBooleanValue("IsChoose");
            list(group, "CartItemList").add(o("Status", status, "Msg", why == null ? "" : why, "CartID", l.get("CartID"), "BID", g.get("BID"),
                    "UserID", userId, "GoodsID", g.get("GoodsID"), "GoodsName", g.get("GoodsName"), "Quantity", qty, "MiniBuyQty", g.get("MiniBuyQty"),
                    "MarketPrice", g.get("MarketPrice"), "GoodPrice", price, "PromotePrice", 0, "SkuName", s.get("StrSkuAttar"),
                    "SkuProperties", s.get("StrSkuAttar"), "SkuProductID", s.get("ProductID"), "IsGift", 0, "StockQuantity", s.get("Stock"),
                    "DiscountType", shop.discountEntry(0, g.getString("GoodsID"), s.getString("ProductID")) == null ? "" : "LimitDiscount",
                    "IsChoose", chosen, "GoodsThumImg", g.get("GoodsThumImg"), "BuyMax", g.get("BuyMax"), "PackingSpec", g.get("PackingSpec"),
                    "CreateDate", l.get("CreateDate"), "UpdateDate", l.get("CreateDate"), "PromotionList", promos));
            if (status == 1 && !chosen) {
                group.put("IsAllChoose", false);
            }
            if (status == 1 && chosen) {
                total += price * qty;
                count += qty;
                bySpid.merge(spid, price * qty, Double::sum);
            }
            if (group.getIntValue("SPID") == 0 && shop.promotion(spid) != null) {
                group.put("SPID", spid);
            }
        }
        double reduce = 0;
        for (JSONObject group : groups.values()) {
            JSONObject p = shop.promotion(group.get("SPID"));
            if (p != null) {
                double sum = bySpid.getOrDefault(group.get("SPID"), 0.0);
                boolean full = sum >= p.getDoubleValue("Full");
                group.put("PLID", p.get("PLID"));
                group.put("IsFullCondition", full);
                group.put("PLDiscount", full ? p.getDoubleValue("Reduce") : 0);
                group.put("Promotion", p.getString("PromotionName") + (full ? "，已减" + p.get("Reduce") + "元" : String.format("，还差%.2f元", p.getDoubleValue("Full") - sum)));
                reduce += full ? p.getDoubleValue("Reduce") : 0;
            }
        }
        return o("IsPromotion", reduce > 0, "CartPromoList", new ArrayList<>(groups.values()), "TotalPromotionPrice", m(reduce),
                "TotalGoodsPrice", m(total - reduce), "TotalGoodsQTY", count);
    }

    private Object submitCart(ShopServer.Req r) {
        List<JSONObject> pending = new ArrayList<>();
        String userId = null;
        for (String id : r.tail.split(",")) {
            JSONObject l = find(shop.cart, "CartID", id);
            if (l == null) {
                return fail("购物车中没有该商品");
            }
            JSONObject g = shop.goods.get(l.getString("GoodsID"));
            String why = check(g, shop.sku(g, l.getString("SkuProductID")), l.getIntValue("Quantity"));
            if (why != null) {
                return fail(why);
            }
            userId = l.getString("UserID");
            pending.add(l.clone());
        }
        shop.checkout.put(userId, pending);
        return ok("");
    }

    private Object buyNow(ShopServer.Req r) {
        if (shop.user(r.s("UserID")) == null) {
            return fail("请先登录");
        }
        JSONObject g = shop.goods.get(r.s("GoodsID"));
        JSONObject s = shop.sku(g, r.s("SkuProductID"));
        String why = check(g, s, r.i("Quantity"));
        if (why != null) {
            return fail(why);
        }
        shop.checkout.put(r.s("UserID"), new ArrayList<>(Arrays.asList(o("CartID", "N" + shop.nextId(), "GoodsID", g.get("GoodsID"),
                "SkuProductID", s.get("ProductID"), "Quantity", r.i("Quantity")))));
        return ok("");
    }

    private JSONObject address(JSONObject u, int addressId) {
        JSONObject a = find(list(u, "Addresses"), "AddressID", addressId);
        return a != null ? a : list(u, "Addresses").isEmpty() ? new JSONObject() : list(u, "Addresses").get(0);
    }

    /** Order lines (OrderListModel) of pending lines, with the cart line's chosen promotion. */
    private List<JSONObject> orderLines(List<JSONObject> pending) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : pending) {
            JSONObject g = shop.goods.get(p.getString("GoodsID"));
            JSONObject s = shop.sku(g, p.getString("SkuProductID"));
            JSONObject l = shop.orderLine(g, s, p.getIntValue("Quantity"), shop.unitPrice(g, s, p.getIntValue("Quantity")));
            if (p.containsKey("SPID")) {
                l.put("SPID", p.get("SPID"));
            }
            l.put("CartID", p.get("CartID"));
            out.add(l);
        }
        return out;
    }

    /** The user's own coupon by id when it is usable for these lines, else null. */
    private JSONObject usableCoupon(JSONObject u, String couponId, List<JSONObject> lines, Object saleId) {
        JSONObject c = find(list(u, "Coupons"), "CouponID", couponId);
        if (c == null || shop.ownedCoupon(u, c).getIntValue("Status") != 1) {
            return null;
        }
        JSONObject k = shop.couponKind(c.get("FlowID"));
        double fit = 0;
        for (JSONObject l : lines) {
            fit += shop.couponFits(k, l.getString("GoodsID")) ? l.getDoubleValue("TotalFee") : 0;
        }
        return (saleId != null) == (k.getIntValue("IsGroupBuying") == 1) && couponReduce(k, fit) >= 0 ? c : null;
    }

    private JSONObject quote(JSONObject u, List<JSONObject> pending, JSONObject addr, String couponId, Object saleId) {
        List<JSONObject> lines = saleId == null ? orderLines(pending) : pending;
        return shop.createFlow(u, lines, addr, "", usableCoupon(u, couponId, lines, saleId), saleId, System.currentTimeMillis(), false);
    }

    /** ConfirmOrderPriceModel of a quote. */
    private static JSONObject price(JSONObject q) {
        return o("GoodsPay", q.get("TotalFee"), "PostFee", q.get("PostFee"), "IsVipUse", 0, "TotalPay", q.get("Payment"), "CouponID", q.get("CouponID"),
                "Reduce", q.get("CouponFee"), "PromoReducePrice", q.get("PromotionFee"));
    }

    private List<JSONObject> addresses(JSONObject u) {
        List<JSONObject> out = new ArrayList<>(list(u, "Addresses"));
        out.sort((a, b) -> b.getIntValue("IsDefault") - a.getIntValue("IsDefault"));
        return out;
    }

    /** ConfirmOrderResultModel of the lines waiting on the user's confirm-order page. */
    private Object confirmPage(String userId) {
        JSONObject u = shop.user(userId);
        List<JSONObject> pending = u == null ? null : shop.checkout.get(userId);
        if (pending == null || pending.isEmpty()) {
            return fail("没有待结算的商品");
        }
        List<JSONObject> addrs = addresses(u);
        JSONObject q = quote(u, pending, addrs.isEmpty() ? new JSONObject() : addrs.get(0), "", null);
        List<JSONObject> groups = new ArrayList<>();
        int count = 0;
        for (JSONObject t : list(q, "Trades")) {
            JSONArray goods = new JSONArray();
            JSONObject p = null;
            for (JSONObject l : list(t, "Lines")) {
                JSONObject g = shop.goods.get(l.getString("GoodsID"));
                JSONObject s = shop.sku(g, l.getString("SkuProductID"));
                p = p != null ? p : shop.promotion(l.containsKey("SPID") ? l.get("SPID") : shop.promotionsOf(g.getString("GoodsID")).isEmpty() ? 0
                        : shop.promotionsOf(g.getString("GoodsID")).get(0).get("SPID"));
                goods.add(o("CartID", l.get("CartID"), "GoodsID", l.get("GoodsID"), "BID", l.get("BID"), "SkuProductID", l.get("SkuProductID"),
                        "BuyQuantity", l.get("Quantity"), "GoodsName", l.get("GoodsName"), "SkuName", s.get("StrSkuAttar"), "SkuProperties", s.get("StrSkuAttar"),
                        "GoodsPrice", l.get("GoodsPrice"), "DiscountType", shop.discountEntry(0, g.getString("GoodsID"), s.getString("ProductID")) == null ? "" : "LimitDiscount",
                        "Pic_Thumb_Url", g.get("GoodsThumImg"), "PackingSpec", g.get("PackingSpec"), "PostFee", 0, "Status", 1, "Msg", ""));
                count += l.getIntValue("Quantity");
            }
            groups.add(o("BID", t.getString("BID"), "Company", t.get("Company"), "PLID", p == null ? 0 : p.get("PLID"), "SPID", p == null ? 0 : p.get("SPID"),
                    "IsFullCondition", t.getDoubleValue("PromotionFee") > 0, "Promotion", p == null ? "" : p.get("PromotionName"), "GiftItem", new JSONArray(),
                    "SkuProductCount", t.get("Quantity"), "UserToBidPayment", m(t.getDoubleValue("TotalFee") - t.getDoubleValue("PromotionFee")),
                    "CartTradeBidGoodsList", goods));
        }
        JSONObject res = price(q);
        res.putAll(o("Coupons", coupons(u, list(q, "Trades"), null, true), "SkuProductCount", count,
                "UserToBidPayment", q.get("TotalFee"), "CartTradeCenterBidList", groups, "UserAddress", addrs));
        return ok(res);
    }

    private List<JSONObject> coupons(JSONObject u, List<JSONObject> trades, Object saleId, boolean usable) {
        List<JSONObject> lines = new ArrayList<>();
        for (JSONObject t : trades) {
            lines.addAll(list(t, "Lines"));
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : list(u, "Coupons")) {
            JSONObject v = shop.ownedCoupon(u, c);
            if (v.getIntValue("Status") == 1 && (usableCoupon(u, c.getString("CouponID"), lines, saleId) != null) == usable) {
                out.add(v);
            }
        }
        return out;
    }

    /** The user's coupons that can (or cannot) be used on the order: GoodsIDs may be cart ids of the pending lines or goods ids. */
    private List<JSONObject> orderCoupons(ShopServer.Req r, boolean usable) {
        JSONObject u = shop.user(r.s("UserID"));
        if (u == null) {
            return new ArrayList<>();
        }
        List<String> ids = r.ids("GoodsIDs");
        List<JSONObject> pending = shop.checkout.getOrDefault(r.s("UserID"), new ArrayList<>());
        List<JSONObject> lines = orderLines(filter(pending, p -> ids.contains(p.getString("CartID")) || ids.contains(p.getString("GoodsID"))));
        if (lines.isEmpty() && !ids.isEmpty()) {
            lines.add(o("GoodsID", ids.get(0), "TotalFee", r.d("TotalPrice")));
        }
        Object saleId = r.i("PriceType") == 2 ? 1 : null;
        return coupons(u, Arrays.asList(o("Lines", new JSONArray(new ArrayList<>(lines)))), saleId, usable);
    }

    private JSONObject requestAddress(ShopServer.Req r) {
        return o("Consignee", r.s("Consignee"), "Phone", r.s("Phone"), "ZipCode", r.s("ZipCode"), "ProvinceID", r.i("ProvinceID"),
                "Province", r.s("ProvinceName"), "CityID", r.i("CityID"), "City", r.s("CityName"), "DistrictID", r.i("DistrictID"),
                "District", r.s("DistrictName"), "Address", r.s("Address"));
    }

    private void takeStock(List<JSONObject> lines) {
        for (JSONObject l : lines) {
            JSONObject g = shop.goods.get(l.getString("GoodsID"));
            JSONObject s = shop.sku(g, l.getString("SkuProductID"));
            s.put("Stock", s.getIntValue("Stock") - l.getIntValue("Quantity"));
            g.put("SaleAmount", g.getIntValue("SaleAmount") + l.getIntValue("Quantity"));
        }
    }

    private Object placeOrder(ShopServer.Req r) {
        JSONObject u = shop.user(r.s("UserID"));
        if (u == null) {
            return fail("请先登录");
        }
        if (!r.has("Consignee") || !r.has("Address")) {
            return fail("请填写收货地址");
        }
        JSONArray goods = r.arr("CartGoods");
        List<JSONObject> pending = new ArrayList<>();
        for (int i = 0; i < goods.size(); i++) {
            JSONObject in = goods.getJSONObject(i);
            String cartId = String.valueOf(ShopServer.ci(in, "CartID"));
            JSONObject p = o("CartID", cartId, "GoodsID", String.valueOf(ShopServer.ci(in, "GoodsID")),
                    "SkuProductID", String.valueOf(ShopServer.ci(in, "SkuProductID")), "Quantity", Integer.parseInt(String.valueOf(ShopServer.ci(in, "Quantity"))));
            JSONObject cartLine = find(shop.cart, "CartID", cartId);
            if (cartLine != null && cartLine.containsKey("SPID")) {
                p.put("SPID", cartLine.get("SPID"));
            }
            JSONObject g = shop.goods.get(p.getString("GoodsID"));
            String why = check(g, shop.sku(g, p.getString("SkuProductID")), p.getIntValue("Quantity"));
            if (why != null) {
                return fail(why);
            }
            pending.add(p);
        }
        if (pending.isEmpty()) {
            return fail("没有要购买的商品");
        }
        List<JSONObject> lines = orderLines(pending);
        JSONObject coupon = null;
        if (r.has("CouponID") && !"0".equals(r.s("CouponID"))) {
            coupon = usableCoupon(u, r.s("CouponID"), lines, null);
            if (coupon == null) {
                return fail("优惠券不可用");
            }
        }
        JSONObject f = shop.createFlow(u, lines, requestAddress(r), r.s("BuyerMessage"), coupon, null, System.currentTimeMillis(), true);
        takeStock(lines);
        if (r.i("SubmitType") == 1) {
            for (JSONObject p : pending) {
                shop.cart.removeIf(l -> l.getString("CartID").equals(p.getString("CartID")));
            }
        }
        shop.checkout.remove(u.getString("UserID"));
        return ok(f.getString("FlowID"), "下单成功");
    }

    // ---------------------------------------------------------------- group buys

    /** The group buy line the request asks for, or a String saying why it can't be bought. */
    private Object groupLine(ShopServer.Req r) {
        JSONObject u = shop.user(r.s("UserID"));
        JSONObject gb = find(list(shop.seed, "groupBuys"), "SaleID", r.i("SaleID"));
        if (u == null) {
            return "请先登录";
        }
        long t = System.currentTimeMillis();
        if (gb == null || t < day(gb.getIntValue("BeginDay"), null) || t > day(gb.getIntValue("EndDay"), "23:59:59")) {
            return "拼团活动未开始或已结束";
        }
        int num = r.i("Num");
        int left = gb.getIntValue("Quantity") - shop.groupSold(gb.get("SaleID"));
        if (num < 1 || num > gb.getIntValue("LimitQuantity") || num > left) {
            return num < 1 ? "请选择购买数量" : num > left ? "拼团库存不足" : "每人限购" + gb.getIntValue("LimitQuantity") + "件";
        }
        JSONObject g = shop.goods.get(gb.getString("GoodsID"));
        JSONObject s = shop.sku(g, gb.getString("SkuProductID"));
        String why = check(g, s, Math.max(num, g.getIntValue("MiniBuyQty")));
        return why != null ? why : o("U", u, "GB", gb, "L", shop.orderLine(g, s, num, shop.groupPrice(gb)));
    }

    private Object groupConfirm(ShopServer.Req r) {
        Object x = groupLine(r);
        if (x instanceof String) {
            return fail((String) x);
        }
        JSONObject j = (JSONObject) x;
        JSONObject u = j.getJSONObject("U");
        JSONObject gb = j.getJSONObject("GB");
        JSONObject l = j.getJSONObject("L");
        JSONObject g = shop.goods.get(gb.getString("GoodsID"));
        List<JSONObject> addrs = addresses(u);
        JSONObject q = quote(u, Arrays.asList(l), addrs.isEmpty() ? new JSONObject() : addrs.get(0), "", gb.get("SaleID"));
        JSONObject goods = shop.productItem(g);
        goods.put("Price", l.get("GoodsPrice"));
        goods.put("PromotePrice", 0);
        goods.put("BrandName", g.get("BrandName"));
        return ok(o("Coupons", coupons(u, list(q, "Trades"), gb.get("SaleID"), true), "Reduce", 0, "CouponID", "", "TradeGoods", goods,
                "UserAddressList", addrs, "SaleID", gb.getString("SaleID"), "Title", gb.get("Title"), "BID", gb.getString("BID"),
                "PicUrl", img("groupbuy", gb.get("SaleID")), "OriginPrice", gb.get("OriginPrice"), "Quantity", gb.get("Quantity"),
                "SkuProductID", l.get("SkuProductID"), "SkuProperties", l.get("SkuProperties"), "PostFee", (int) q.getDoubleValue("PostFee"),
                "Price", l.get("GoodsPrice"), "Num", l.get("Quantity"), "TotalFee", q.get("TotalFee"), "Payment", q.get("Payment")));
    }

    private Object groupPrice(ShopServer.Req r) {
        Object x = groupLine(r);
        if (x instanceof String) {
            return fail((String) x);
        }
        JSONObject j = (JSONObject) x;
        JSONObject u = j.getJSONObject("U");
        return ok(price(quote(u, Arrays.asList(j.getJSONObject("L")), address(u, r.i("AddressID")), r.s("CouponID"), j.getJSONObject("GB").get("SaleID"))));
    }

    private Object groupPlace(ShopServer.Req r) {
        Object x = groupLine(r);
        if (x instanceof String) {
            return fail((String) x);
        }
        if (!r.has("Consignee") || !r.has("Address")) {
            return fail("请填写收货地址");
        }
        JSONObject j = (JSONObject) x;
        JSONObject u = j.getJSONObject("U");
        List<JSONObject> lines = Arrays.asList(j.getJSONObject("L"));
        Object saleId = j.getJSONObject("GB").get("SaleID");
        JSONObject coupon = null;
        if (r.has("CouponID") && !"0".equals(r.s("CouponID"))) {
            coupon = usableCoupon(u, r.s("CouponID"), lines, saleId);
            if (coupon == null) {
                return fail("优惠券不可用");
            }
        }
        JSONObject q = shop.createFlow(u, new ArrayList<>(lines), requestAddress(r), "", coupon, saleId, System.currentTimeMillis(), false);
        // amounts sent by the app must match the server's own sum
        if (r.has("Payment") && (m(r.d("Payment")) != q.getDoubleValue("Payment") || m(r.d("Reduce")) != q.getDoubleValue("CouponFee"))) {
            return fail("订单金额有误，请刷新后重试");
        }
        JSONObject f = shop.createFlow(u, new ArrayList<>(lines), requestAddress(r), r.s("BuyerMessage"), coupon, saleId, System.currentTimeMillis(), true);
        takeStock(lines);
        return ok(f.getString("FlowID"), "下单成功");
    }
}

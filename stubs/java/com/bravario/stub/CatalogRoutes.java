/*
 * Stands in for the shop's backend server: the catalogue routes (home feed, banners, categories,
 * brands, regions, goods lists and details, limited discounts, group buys, shop promotions, coupons,
 * notices and favourites), answered from the shop's state.
 */
package com.bravario.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static com.bravario.stub.Shop.*;

class CatalogRoutes {
    private final Shop shop;

    CatalogRoutes(ShopServer s) {
        shop = s.shop;
        s.on("Banners/Query", r -> ok(bannerList(r.i("type"))));
        s.on("SiteConfig/DefaultSoso", r -> ok(shop.seed.getString("defaultSoso")));
        s.on("APK/BravarioAppVersion", r -> {
            // the app opens the download link as it is, so it goes out absolute, on this server
            JSONObject v = (JSONObject) shop.seed.getJSONObject("appVersion").clone();
            v.put("AndroidDownLoadUrl", "http://" + s.getHost() + v.getString("AndroidDownLoadUrl"));
            return ok(v);
        });
        s.on("Regions/QueryRegions", r -> ok(regions()));
        s.on("Brands/QueryAllBrands", r -> ok(brands(0)));
        s.on("Brands/QueryBrandsByRegionGoods", r -> ok(brands(r.i("RegionID"))));
        s.on("Brands/Single", r -> {
            JSONObject b = find(list(shop.seed, "brands"), "BrandID", r.i("id"));
            return b == null ? fail("品牌不存在") : ok(shop.brandView(b));
        });
        s.on("Shop/QueryParentCategory", r -> ok(categories(0)));
        s.on("Shop/QuerySubCategory", r -> ok(categories(Integer.parseInt(r.tail))));
        s.on("Goods/QueryGoodsByPage", this::goodsPage);
        s.on("Goods/QueryGoodsByCategoryID", this::goodsPage);
        s.on("Goods/QueryGoodsByBrandID", this::goodsPage);
        s.on("Goods/QueryGoodsPageByReionID", this::goodsPage);
        s.on("Goods/QueryAboutGoodsEntity", this::goodsDetail);
        s.on("LimitDiscount/QueryPage", r -> page(activities(), r.i("PageNumber"), r.i("PageSize"), now()));
        s.on("LimitDiscount/QueryPageGoods", r -> page(discountGoods(r), r.i("PageNumber"), r.i("PageSize"), now()));
        s.on("LimitDiscount/QueryProductLimitDiscount", r -> {
            JSONObject de = shop.discountEntry(0, r.s("goodsID"), r.s("productID"));
            return de == null ? fail("该规格不在限时抢购中") : ok(shop.limitDiscount(de));
        });
        s.on("GroupBuying/QueryEntityPageAsync", r -> page(groupBuys(r), r.i("PageNumber"), r.i("PageSize"), now()));
        s.on("GroupBuying/QueryDetailAsync", this::groupBuyDetail);
        s.on("SalesPromotion/QueryShopGoodPromotion", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : shop.promotionsOf(r.tail)) {
                out.add(pick(p, "SPID", "PromotionName"));
            }
            return ok(out);
        });
        s.on("Coupon/QueryReceivableCouponMake", r -> ok(receivable(shop.user(r.s("UserID")), null)));
        s.on("Coupon/QueryUsableCoupons", r -> ok(receivable(shop.user(r.s("UserID")), r.arr("GoodsIDs"))));
        s.on("Coupon/ReceiveCoupon", this::receiveCoupon);
        s.on("Coupon/QueryPageCouponOwner", r -> {
            JSONObject u = shop.user(r.s("GetUserID"));
            if (u == null) {
                return fail("请先登录");
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : list(u, "Coupons")) {
                JSONObject v = shop.ownedCoupon(u, c);
                if (v.getIntValue("Status") == r.i("Status")) {
                    out.add(v);
                }
            }
            // this route counts its pages from 1 (the app always asks for page 1 as the first page)
            return page(out, Math.max(0, r.i("PageNumber") - 1), r.i("PageSize"), "");
        });
        s.on("Notices/QueryPage", r -> page(notices(shop.user(r.s("UserID"))), r.i("PageNumber"), r.i("PageSize"), ""));
        s.on("Notices/QueryNoticesEntity", r -> {
            JSONObject n = find(list(shop.seed, "notices"), "Nid", r.tail);
            return n == null ? fail("消息不存在") : ok(notice(n, null));
        });
        s.on("Notices/ReadAsync", r -> {
            JSONObject u = shop.user(r.s("UserID"));
            if (u == null || find(list(shop.seed, "notices"), "Nid", r.i("Nid")) == null) {
                return fail("消息不存在");
            }
            JSONArray read = u.getJSONArray("ReadNotices") == null ? new JSONArray() : u.getJSONArray("ReadNotices");
            if (r.i("ReadState") == 1 && !read.contains(r.i("Nid"))) {
                read.add(r.i("Nid"));
            }
            u.put("ReadNotices", read);
            return ok("");
        });
        s.on("Trade/QueryLatestTrade", r -> {
            List<String> out = new ArrayList<>();
            for (JSONObject f : shop.flows) {
                JSONObject u = shop.user(f.getString("UserID"));
                String phone = u.getString("LoginPhone");
                if (f.getDoubleValue("MoneyPaid") > 0 && out.size() < 10) {
                    out.add(phone.substring(0, 3) + "****" + phone.substring(7) + " 购买了 " + list(list(f, "Trades").get(0), "Lines").get(0).get("GoodsName"));
                }
            }
            return ok(out);
        });
        favourites(s);
    }

    private List<JSONObject> bannerList(int type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : list(shop.seed, "banners")) {
            if (b.getIntValue("Type") == type) {
                JSONObject v = pick(b, "BannerID", "Type", "Title", "LinkType", "LinkValue", "Describe", "Sort");
                v.put("ImgUrl", img("banner", b.get("BannerID")));
                v.put("CreateDate", now());
                out.add(v);
            }
        }
        return out;
    }

    private List<JSONObject> regions() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : list(shop.seed, "regions")) {
            Object id = g.get("RegionID");
            out.add(o("RegionID", id, "RegionName", g.get("RegionName"), "ApplogoUrl", img("region", id + "_logo"), "AppPosterIndex", img("region", id + "_index"),
                    "AppPosterGoodsList", img("region", id + "_list"), "PosterUrl", img("region", id), "BannerUrl", img("region", id + "_banner"),
                    "Sort", g.get("Sort"), "IsShow", 1, "IsDisplayNav", 1, "Initial", "", "CreateDate", now(), "UpdateDate", now()));
        }
        return out;
    }

    /** All brands, or those with goods on sale in the region. */
    private List<JSONObject> brands(int regionId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : list(shop.seed, "brands")) {
            boolean has = regionId == 0;
            for (JSONObject g : shop.goods.values()) {
                has |= onShelf(g) && g.getIntValue("RegionID") == regionId && g.getIntValue("BrandID") == b.getIntValue("BrandID");
            }
            if (has) {
                out.add(shop.brandView(b));
            }
        }
        return out;
    }

    private List<JSONObject> categories(int parent) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : list(shop.seed, "categories")) {
            if (c.getIntValue("ParentID") == parent) {
                Object id = c.get("CatID");
                out.add(o("CatID", id, "ParentID", parent, "CatName", c.get("CatName"), "ShortCatName", c.get("CatName"), "ClassLayer", parent == 0 ? 1 : 2,
                        "MobilePicUrl", img("cat", id), "IcoUrl", img("cat", id + "_i"), "MobileIcoUrl", img("cat", id + "_i"), "Sort", c.get("Sort"),
                        "IsShow", 1, "IsShow_In_Index", 1, "IsShow_Nav_Index", 1, "Initial", ""));
            }
        }
        return out;
    }

    private int parentOf(int catId) {
        JSONObject c = find(list(shop.seed, "categories"), "CatID", catId);
        return c == null ? 0 : c.getIntValue("ParentID");
    }

    /** Goods lists: filtered by the request's own parameters, sorted and paged. */
    private Object goodsPage(ShopServer.Req r) {
        List<String> cats = r.ids(r.has("SubCatIDs") ? "SubCatIDs" : r.has("CatIDs") ? "CatIDs" : "ParentCatID");
        List<String> brands = r.ids("BrandIDs");
        List<String> regions = r.ids("RegionIDs");
        String kw = r.s("GoodsName");
        int spid = r.i("SPID");
        JSONObject promo = spid == 0 ? null : shop.promotion(spid);
        JSONObject coupon = spid == 0 || promo != null ? null : shop.couponKind(spid);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : shop.goods.values()) {
            String id = g.getString("GoodsID");
            boolean ok = onShelf(g)
                    && (cats.isEmpty() || cats.contains(g.getString("CatID")) || cats.contains(String.valueOf(parentOf(g.getIntValue("CatID")))))
                    && (brands.isEmpty() || brands.contains(g.getString("BrandID")))
                    && (regions.isEmpty() || regions.contains(g.getString("RegionID")))
                    && (kw.isEmpty() || (g.getString("GoodsName") + g.getString("BrandName") + g.getString("ExtBarCode")).contains(kw))
                    && (!r.has("ExtBarCode") || r.s("ExtBarCode").equals(g.getString("ExtBarCode")))
                    && (r.i("IsNew") != 1 || g.getIntValue("IsNew") == 1)
                    && (r.i("IsHot") != 1 || g.getIntValue("IsHot") == 1)
                    && (r.i("IsPromote") != 1 || g.getIntValue("IsPromote") == 1)
                    && (spid == 0 || promo != null && promo.getJSONArray("GoodsIDs").contains(id) || coupon != null && shop.couponFits(coupon, id));
            if (ok) {
                out.add(shop.productItem(g));
            }
        }
        String field = r.has("OrderByFields") ? r.s("OrderByFields") : "Sort";
        Comparator<JSONObject> by = "ShopPrice".equalsIgnoreCase(field) ? Comparator.comparingDouble(j -> j.getDoubleValue("MinPrice"))
                : "CreateDate".equalsIgnoreCase(field) ? Comparator.comparing(j -> j.getString("CreateDate"))
                : Comparator.comparingDouble(j -> j.getDoubleValue("SaleAmount".equalsIgnoreCase(field) ? "SaleAmount" : "Sort"));
        out.sort(r.has("Sort") && r.i("Sort") == 0 ? by.reversed() : by);
        String ext = promo != null ? o("SPName", promo.get("PromotionName")).toJSONString()
                : coupon != null ? o("SPName", coupon.get("CouponName")).toJSONString() : "";
        return page(out, r.i("PageNumber"), r.i("PageSize"), ext);
    }

    private Object goodsDetail(ShopServer.Req r) {
        JSONObject g = shop.goods.get(r.s("GoodsID"));
        if (g == null) {
            return fail(2, "商品不存在");
        }
        if (!onShelf(g)) {
            return fail(0, "商品已下架");
        }
        JSONObject j = shop.productItem(g);
        j.put("GoodsDesc", shop.goodsDesc(g));
        j.put("WapGoodsDesc", shop.goodsDesc(g));
        j.put("BrandName", g.get("BrandName"));
        j.put("ListGoodsImg", shop.goodsImages(g));
        j.put("ListSkuValue", list(g, "SkuGroups"));
        j.put("ListSkuProduct", shop.skuViews(g));
        j.put("ServerTimeNow", now());
        JSONObject de = shop.discountEntry(r.i("DiscountId"), g.getString("GoodsID"), null);
        j.put("ListLimitDiscount", de == null ? null : shop.limitDiscount(de));
        if (de != null && shop.discountEntry(0, g.getString("GoodsID"), null) != null) {
            // while the discount runs, the user's price is the seckill price
            j.put("UserPrice", String.format("%.2f", de.getJSONObject("E").getDoubleValue("Payment")));
        }
        return ok(j);
    }

    private List<JSONObject> activities() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : list(shop.seed, "limitDiscounts")) {
            long[] p = shop.period(d);
            if (p[1] >= System.currentTimeMillis()) {
                out.add(o("DisId", d.get("DisId"), "Title", d.get("Title"), "Tags", d.get("Tags"), "PicUrl", img("activity", d.get("DisId")),
                        "BeginDate", fmt(p[0]), "EndDate", fmt(p[1]), "Status", 1, "OriginStatus", 1, "LimitType", d.get("LimitType"), "LimitQty", d.get("LimitQty")));
            }
        }
        return out;
    }

    /** Seckill goods of one discount (DisId), or of the discounts beginning between BeginDateFrom and BeginDateTo. */
    private List<JSONObject> discountGoods(ShopServer.Req r) {
        long from = parse(r.s("BeginDateFrom"));
        long to = parse(r.s("BeginDateTo"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : list(shop.seed, "limitDiscounts")) {
            long[] p = shop.period(d);
            if (r.has("DisId") ? r.i("DisId") != d.getIntValue("DisId") : p[0] < from || p[0] > to) {
                continue;
            }
            for (JSONObject e : list(d, "Goods")) {
                JSONObject g = shop.goods.get(e.getString("GoodsID"));
                JSONObject sku = shop.sku(g, e.getString("SkuProductID"));
                if (!onShelf(g)) {
                    continue;
                }
                JSONObject ld = shop.limitDiscount(o("D", d, "E", e));
                ld.putAll(pick(g, "GoodsID", "GoodsName", "GoodsImg"));
                ld.put("ShopPrice", basePrice(sku));
                ld.put("Quantity", sku.getIntValue("Stock"));
                ld.put("ItemQuantity", sku.getIntValue("Stock"));
                ld.put("ItemPrice", (int) basePrice(sku));
                ld.put("VirtualCount", 0);
                ld.put("HadPayQty", 0);
                ld.put("IsTeamaxVip", 0);
                out.add(ld);
            }
        }
        return out;
    }

    /** Group buys for the time type (the app's spelling "goinig" is the running ones) within FromTime..ToTime. */
    private List<JSONObject> groupBuys(ShopServer.Req r) {
        long t = System.currentTimeMillis();
        long from = parse(r.s("FromTime"));
        long to = parse(r.s("ToTime"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject gb : list(shop.seed, "groupBuys")) {
            long begin = day(gb.getIntValue("BeginDay"), null);
            long end = day(gb.getIntValue("EndDay"), "23:59:59");
            boolean in = "goinig".equals(r.s("TimeType")) ? begin <= t && t <= end && begin <= to && end >= from
                    : "ready".equals(r.s("TimeType")) ? begin > t && begin >= from && begin <= to
                    : begin <= to && end >= from;
            if (in) {
                out.add(groupBuyItem(gb));
            }
        }
        return out;
    }

    private JSONObject groupBuyItem(JSONObject gb) {
        JSONObject g = shop.goods.get(gb.getString("GoodsID"));
        return o("SaleID", gb.get("SaleID"), "BID", gb.get("BID"), "Title", gb.get("Title"), "GoodsTitle", g.get("GoodsName"),
                "PicUrl", img("groupbuy", gb.get("SaleID")), "ThumbUrl", img("groupbuy", gb.get("SaleID") + "_s"), "Status", 1,
                "VirtualCount", gb.get("VirtualCount"), "OriginPrice", gb.get("OriginPrice"), "NormalPrice", gb.get("NormalPrice"),
                "Price", shop.groupPrice(gb), "Quantity", gb.getIntValue("Quantity") - shop.groupSold(gb.get("SaleID")),
                "SaleAmount", gb.getIntValue("VirtualCount") + shop.groupSold(gb.get("SaleID")), "GroupBuyingStairList", shop.stairs(gb),
                "BeginDate", fmt(day(gb.getIntValue("BeginDay"), null)), "EndDate", fmt(day(gb.getIntValue("EndDay"), "23:59:59")), "countDown", 0);
    }

    private Object groupBuyDetail(ShopServer.Req r) {
        JSONObject gb = find(list(shop.seed, "groupBuys"), "SaleID", r.i("SaleID"));
        if (gb == null) {
            return fail("拼团活动不存在");
        }
        JSONObject g = shop.goods.get(gb.getString("GoodsID"));
        JSONObject item = groupBuyItem(gb);
        JSONObject goodsView = shop.productItem(g);
        goodsView.put("Price", item.get("Price"));
        goodsView.put("NormalPrice", gb.get("NormalPrice"));
        goodsView.put("PromotePrice", 0);
        goodsView.put("PostFee", 0);
        goodsView.put("BrandName", g.get("BrandName"));
        goodsView.put("GoodsDesc", shop.goodsDesc(g));
        goodsView.put("WapGoodsDesc", shop.goodsDesc(g));
        goodsView.put("SkuNameList", list(g, "SkuGroups"));
        goodsView.put("SkuProductList", Collections.singletonList(shop.skuView(g, shop.sku(g, gb.getString("SkuProductID")))));
        goodsView.put("GoodsImgList", shop.goodsImages(g));
        item.putAll(o("NowTime", now(), "GroupBuyingGoods", goodsView, "LimitQuantity", gb.get("LimitQuantity"), "PostFee", 0,
                "Memo", gb.get("Memo"), "Users", "", "GoodsBrowsingHistoryList", new ArrayList<>()));
        return ok(item);
    }

    /** Coupons one may take (for the user's counts), or those that fit any of the goods given. */
    private List<JSONObject> receivable(JSONObject u, JSONArray goodsIds) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject k : list(shop.seed, "coupons")) {
            boolean fits = goodsIds == null || goodsIds.isEmpty();
            for (int i = 0; goodsIds != null && i < goodsIds.size(); i++) {
                fits |= shop.couponFits(k, goodsIds.getString(i));
            }
            if (fits && day(k.getIntValue("EndDay"), "23:59:59") >= System.currentTimeMillis()) {
                out.add(shop.receivable(k, u));
            }
        }
        return out;
    }

    private Object receiveCoupon(ShopServer.Req r) {
        JSONObject u = shop.user(r.s("UserID"));
        JSONObject k = shop.couponKind(r.i("FlowID"));
        if (u == null) {
            return fail("请先登录");
        }
        if (k == null || day(k.getIntValue("EndDay"), "23:59:59") < System.currentTimeMillis()) {
            return fail("优惠券不存在或已过期");
        }
        JSONObject v = shop.receivable(k, u);
        if (k.getIntValue("MakeCount") > 0 && v.getIntValue("HadGetCount") >= k.getIntValue("MakeCount")) {
            return fail("优惠券已领完");
        }
        if (k.getIntValue("LimitGetNum") > 0 && v.getIntValue("More") <= 0) {
            return fail("已达到领取上限");
        }
        list(u, "Coupons").add(o("FlowID", k.get("FlowID"), "Status", 1, "CouponID", shop.nextId(), "GetDate", now()));
        return ok(o("More", shop.receivable(k, u).get("More")), "领取成功");
    }

    private JSONObject notice(JSONObject n, JSONObject u) {
        JSONArray read = u == null ? null : u.getJSONArray("ReadNotices");
        String date = fmt(day(n.getIntValue("Day"), "08:00:00"));
        return o("Nid", n.get("Nid"), "Title", n.get("Title"), "Author", "平台", "Describe", n.get("Describe"), "PicUrl", img("notice", n.get("Nid")),
                "LinkType", n.get("LinkType"), "LinkValue", n.get("LinkValue"), "VisibleTime", date, "SortID", n.get("Nid"), "Remark", "",
                "CreateDate", date, "UpdateDate", date, "Status", 1, "ReadState", read != null && read.contains(n.getIntValue("Nid")) ? 1 : 0);
    }

    private List<JSONObject> notices(JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : list(shop.seed, "notices")) {
            out.add(notice(n, u));
        }
        out.sort(Comparator.comparing((JSONObject j) -> j.getString("CreateDate")).reversed());
        return out;
    }

    // ---------------------------------------------------------------- favourites (goods and brands)

    private void favourites(ShopServer s) {
        s.on("MyCollect/Add", r -> {
            String tid = r.has("TempleID") ? r.s("TempleID") : r.s("TempID");
            return addFav(r.s("UserID"), r.s("Type"), tid);
        });
        s.on("MyCollect/AddCollectList", r -> {
            JSONArray items = r.arr("CollectList");
            Object res = fail("未选择商品");
            for (int i = 0; i < items.size(); i++) {
                JSONObject it = items.getJSONObject(i);
                res = addFav(r.s("UserID"), String.valueOf(ShopServer.ci(it, "Type")), String.valueOf(ShopServer.ci(it, "TempleID")));
            }
            return items.isEmpty() ? res : ok("", "收藏成功");
        });
        s.on("MyCollect/QueryCollectByWhere", r -> {
            String tid = r.has("TempID") ? r.s("TempID") : r.s("TempleID");
            JSONObject f = fav(r.s("UserID"), r.s("Type"), tid);
            return f == null ? fail("未收藏") : ok(pick(f, "CollectID", "UserID", "Type", "TempleID", "LinkUrl", "CreateDate"));
        });
        s.on("MyCollect/QueryEntityListByPage", r -> favPage(r, "GOODS"));
        s.on("MyCollect/QueryBrandsEntityListByPage", r -> favPage(r, "BRAND"));
        s.on("MyCollect/BatchDelete", r -> {
            List<String> ids = Arrays.asList(r.tail.split(","));
            int before = shop.favs.size();
            shop.favs.removeIf(f -> ids.contains(f.getString("CollectID")));
            return before == shop.favs.size() ? fail("收藏不存在") : ok("", "删除成功");
        });
    }

    private JSONObject fav(String userId, String type, String templeId) {
        for (JSONObject f : shop.favs) {
            if (f.getString("UserID").equals(userId) && f.getString("Type").equalsIgnoreCase(type) && f.getString("TempleID").equals(templeId)) {
                return f;
            }
        }
        return null;
    }

    private Object addFav(String userId, String type, String templeId) {
        boolean goods = "GOODS".equalsIgnoreCase(type);
        if (shop.user(userId) == null) {
            return fail("请先登录");
        }
        if (goods ? shop.goods.get(templeId) == null : find(list(shop.seed, "brands"), "BrandID", templeId) == null) {
            return fail(goods ? "商品不存在" : "品牌不存在");
        }
        if (fav(userId, type, templeId) == null) {
            shop.favs.add(0, o("CollectID", shop.nextId(), "UserID", userId, "Type", type.toUpperCase(), "TempleID", templeId, "LinkUrl", "", "CreateDate", now()));
        }
        return ok("", "收藏成功");
    }

    private Object favPage(ShopServer.Req r, String type) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject f : shop.favs) {
            if (f.getString("UserID").equals(r.s("UserID")) && f.getString("Type").equals(type)) {
                JSONObject v;
                if ("GOODS".equals(type)) {
                    JSONObject g = shop.goods.get(f.getString("TempleID"));
                    JSONObject first = list(g, "Skus").get(0);
                    v = shop.productItem(g);
                    v.put("ProductID", first.get("ProductID"));
                    v.put("ItemQuantity", first.get("Stock"));
                    v.put("ShopPrice", v.getDoubleValue("MinPrice"));
                    v.put("PromotePrice", 0);
                } else {
                    v = shop.brandView(find(list(shop.seed, "brands"), "BrandID", f.getString("TempleID")));
                }
                v.putAll(pick(f, "CollectID", "UserID", "Type", "TempleID", "LinkUrl", "CreateDate"));
                all.add(v);
            }
        }
        JSONObject p = page(all, r.i("PageNumber"), r.i("PageSize"), "");
        return ok(o("PageNumber", p.get("PageNumber"), "PageCount", p.get("PageCount"), "Total", p.get("Total"), "CollectList", p.get("Result")));
    }
}

/*
 * Stands in for the shop's backend server: checkout and payment (through the billing service, see
 * PaymentGateway), the order lists and details, cancelling, receipt, logistics, group-buy orders,
 * and refunds with their pictures, messages and return shipments.
 */
package com.bravario.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static com.bravario.stub.Shop.*;

class OrderRoutes {
    private final Shop shop;

    OrderRoutes(ShopServer s) {
        shop = s.shop;
        s.on("BankPayUnspay/ShopBankPayApi", r -> {
            JSONObject f = find(shop.flows, "FlowID", r.tail);
            if (f == null) {
                return fail("订单不存在");
            }
            return ok(o("TradeList", tradeEntities(f), "RemainPayEntity", remain(f), "BankPayUserFlowList", list(f, "Pays"), "OrderList", lines(f)));
        });
        s.on("CPCNFastPayment/CPCNFastPaymentAPI", r -> {
            JSONObject u = shop.user(r.s("UserID"));
            if (u != null && find(list(u, "Cards"), "BCID", r.s("BCID")) == null) {
                return fail("请选择银行卡");
            }
            if (u != null && u.getString("PayPassword").isEmpty()) {
                return fail(-1, "您尚未设置支付密码");
            }
            if (u != null && !u.getString("PayPassword").equals(r.s("PayPwd"))) {
                return fail("支付密码错误");
            }
            return pay(u, r.s("TradeFlowID"), r.d("Amount"), "CARD:" + r.s("BCID"), "");
        });
        s.on("CPCNSweepTheCodePay/APPToPay", r -> pay(shop.user(r.s("UserID")), r.s("FlowID"), r.d("Amount"), "APP:" + r.s("PaymentWay"), r.s("PaymentWay")));
        s.on("CPCNFastPayment/RefurbishCPCNStatusAPI", r -> {
            JSONObject f = find(shop.flows, "FlowID", r.tail);
            return f == null ? fail("订单不存在") : ok("", left(f) == 0 ? "订单已付清" : "订单尚未付清");
        });
        s.on("Trade/QueryTradeStatusCount", r -> {
            int[] n = new int[4];
            List<String> states = Arrays.asList("WAIT_BUYER_PAY", "WAIT_SELLER_SEND_GOODS", "WAIT_BUYER_CONFIRM_GOODS", "TRADE_BUYER_SIGNED");
            for (JSONObject f : flows(r.tail, "CommonTrade")) {
                int i = states.indexOf(flowStatus(f));
                if (i >= 0) {
                    n[i]++;
                }
            }
            return ok(o("ToPayCount", n[0], "ToSendCount", n[1], "SendCount", n[2], "SignCount", n[3]));
        });
        s.on("Trade/QueryShopUsersTradePage", r -> {
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject f : search(r, "CommonTrade")) {
                List<JSONObject> trades = new ArrayList<>();
                for (JSONObject t : list(f, "Trades")) {
                    trades.add(o("TradeEntity", tradeEntity(f, t), "OrderList", list(t, "Lines")));
                }
                all.add(o("TradeFlowEntity", flowEntity(f), "TradeList", trades, "orderProductList", lines(f), "IsExistSuccessPay", f.getDoubleValue("MoneyPaid") > 0 ? 1 : 0));
            }
            JSONObject p = page(all, r.i("PageNumber"), r.i("PageSize"), "");
            List<?> rows = (List<?>) p.get("Result");
            return rows.isEmpty() ? fail("没有订单") : ok(o("PageCount", p.get("PageCount"), "Total", p.get("Total"), "TradeFlowList", rows));
        });
        s.on("Trade/UserShopTradeDetails", r -> {
            JSONObject[] ft = trade(r.tail);
            return ft == null ? fail("订单不存在") : ok(o("TradeEntity", tradeEntity(ft[0], ft[1]), "OrderList", list(ft[1], "Lines"),
                    "BankPayUserFlowList", list(ft[0], "Pays"), "RemainPayEntity", remain(ft[0])));
        });
        s.on("Trade/QueryUserTradeSplitApi", r -> {
            JSONObject f = find(shop.flows, "FlowID", r.tail);
            if (f == null) {
                return fail("订单不存在");
            }
            return ok(o("TradeList", tradeEntities(f), "TradeFlowEntity", flowEntity(f), "OrderList", lines(f), "BankPayUserFlowList", list(f, "Pays"), "RemainPayEntity", remain(f)));
        });
        s.on("Trade/CancelTradeFlowAndTrade", r -> {
            JSONObject f = find(shop.flows, "FlowID", r.tail);
            if (f == null || !"WAIT_BUYER_PAY".equals(flowStatus(f)) || f.getDoubleValue("MoneyPaid") > 0) {
                return fail("订单当前状态不能取消");
            }
            for (JSONObject t : list(f, "Trades")) {
                t.put("Status", "TRADE_CLOSED_BY_USER");
                t.put("CloseDate", now());
                for (JSONObject l : list(t, "Lines")) {
                    JSONObject g = shop.goods.get(l.getString("GoodsID"));
                    JSONObject sku = shop.sku(g, l.getString("SkuProductID"));
                    sku.put("Stock", sku.getIntValue("Stock") + l.getIntValue("Quantity"));
                    g.put("SaleAmount", g.getIntValue("SaleAmount") - l.getIntValue("Quantity"));
                }
            }
            for (JSONObject c : list(shop.user(f.getString("UserID")), "Coupons")) {
                if (c.getString("CouponID").equals(f.getString("CouponID"))) {
                    c.put("Status", 1);
                    c.remove("TradeID");
                }
            }
            return ok("", "订单已取消");
        });
        s.on("Trade/SignTradeAPI", r -> {
            JSONObject f = find(shop.flows, "FlowID", r.tail);
            JSONObject[] ft = trade(r.tail);
            boolean done = false;
            for (JSONObject t : f != null ? list(f, "Trades") : ft != null ? Arrays.asList(ft[1]) : new ArrayList<JSONObject>()) {
                if ("WAIT_BUYER_CONFIRM_GOODS".equals(t.getString("Status"))) {
                    t.put("Status", "TRADE_BUYER_SIGNED");
                    t.put("SignDate", now());
                    done = true;
                }
            }
            return done ? ok("", "已确认收货") : fail("订单当前状态不能确认收货");
        });
        s.on("Trade/QueryLogisticsInfo", r -> {
            JSONObject f = find(shop.flows, "FlowID", r.tail);
            JSONObject[] ft = f != null ? new JSONObject[]{f, list(f, "Trades").get(0)} : trade(r.tail);
            return ft == null ? fail("订单不存在") : ok(logistics(ft[0], ft[1]));
        });
        s.on("Trade/QueryLogistics", r -> ok(list(shop.seed, "logisticsCompanies")));
        groupOrders(s);
        refunds(s);
    }

    // ---------------------------------------------------------------- views

    static List<JSONObject> lines(JSONObject f) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : list(f, "Trades")) {
            out.addAll(list(t, "Lines"));
        }
        return out;
    }

    /** The trade entities of a flow's trades. */
    private List<JSONObject> tradeEntities(JSONObject f) {
        List<JSONObject> trades = new ArrayList<>();
        for (JSONObject t : list(f, "Trades")) {
            trades.add(tradeEntity(f, t));
        }
        return trades;
    }

    /** TradeEntityModel (and ShopBankTradeListModel) of a trade of a flow. */
    JSONObject tradeEntity(JSONObject f, JSONObject t) {
        JSONObject j = pick(f, "FlowID", "UserID", "BuyerMessage", "Consignee", "Phone", "ZipCode", "ProvinceID", "Province", "CityID", "City",
                "DistrictID", "District", "Address", "PayDate", "OutDate", "TradeType", "SaleID", "CouponID");
        j.putAll(pick(t, "TradeID", "BID", "Company", "Status", "TotalFee", "PostFee", "PromotionFee", "CouponFee", "Payment", "Quantity",
                "ShippingDate", "SignDate", "CloseDate", "ShippingSN"));
        JSONObject ref = shop.activeRefund(t);
        boolean paid = f.getDoubleValue("MoneyPaid") > 0;
        String st = t.getString("Status");
        List<JSONObject> goods = new ArrayList<>();
        for (JSONObject l : list(t, "Lines")) {
            goods.add(pick(l, "GoodsID", "GoodsName", "SkuProperties", "Pic_Thumb_Path", "GoodsPrice", "Quantity"));
        }
        j.putAll(o("ConfirmDate", f.get("CreateDate"), "MoneyPaid", tradePaid(f, t), "IsSplit", list(f, "Trades").size() > 1 ? 1 : 0,
                "Title", list(t, "Lines").get(0).get("GoodsName"), "GoodsList", goods, "RefundStatus", ref == null ? -1 : ref.getIntValue("Status"),
                "FeedBack", ref == null ? f.getIntValue("FeedBack") : ref.getIntValue("Status") == 4 ? 3 : 1,
                "IsCanRefund", ref != null || paid && ("WAIT_SELLER_SEND_GOODS".equals(st) || "TRADE_BUYER_SIGNED".equals(st)),
                "ServiceType", ref == null ? 0 : ref.get("ServiceType"), "IsPayCompleted", left(f) == 0 ? 1 : 0,
                "MoneyStatus", left(f) == 0 ? "PAID" : paid ? "PART_PAID" : "UNPAID", "DiscountFee", 0, "DiscountId", "", "DiscountType", "",
                "PayType", paid ? "CPCN" : "", "PayTypeName", paid ? "快捷支付" : "", "ServiceQQ", shop.user(f.getString("UserID")).get("ServiceQQ")));
        return j;
    }

    static JSONObject flowEntity(JSONObject f) {
        int qty = 0;
        for (JSONObject l : lines(f)) {
            qty += l.getIntValue("Quantity");
        }
        JSONObject t0 = list(f, "Trades").get(0);
        return o("FlowID", f.get("FlowID"), "SkuProductCount", qty, "GoodsName", list(t0, "Lines").get(0).get("GoodsName"), "Quantity", qty,
                "MoneyStatus", left(f) == 0 ? "PAID" : "UNPAID", "PromotionFee", f.get("PromotionFee"), "PostFee", f.get("PostFee"),
                "CouponFee", f.get("CouponFee"), "Payment", f.get("Payment"), "MoneyPaid", f.get("MoneyPaid"), "PayDate", f.get("PayDate"),
                "SignDate", t0.get("SignDate"), "ShippingDate", t0.get("ShippingDate"), "IsSplit", list(f, "Trades").size() > 1 ? 1 : 0,
                "CreateDate", f.get("CreateDate"), "UpdateDate", f.get("CreateDate"), "ConfirmDate", f.get("CreateDate"), "UserID", f.get("UserID"),
                "Status", flowStatus(f));
    }

    static JSONObject remain(JSONObject f) {
        return o("CouponFee", f.get("CouponFee"), "TotalPay", m(f.getDoubleValue("TotalFee") + f.getDoubleValue("PostFee")), "Payment", f.get("Payment"),
                "MoneyPaid", f.get("MoneyPaid"), "LeftPay", left(f));
    }

    JSONObject[] trade(String tradeId) {
        for (JSONObject f : shop.flows) {
            JSONObject t = find(list(f, "Trades"), "TradeID", tradeId);
            if (t != null) {
                return new JSONObject[]{f, t};
            }
        }
        return null;
    }

    List<JSONObject> flows(String userId, String type) {
        return filter(shop.flows, f -> f.getString("UserID").equals(userId) && f.getString("TradeType").equals(type));
    }

    /** The user's orders of a type matching the request's Status, TradeID and GoodsName. */
    private List<JSONObject> search(ShopServer.Req r, String type) {
        String status = r.s("Status");
        return filter(flows(r.s("UserID"), type), f -> {
            boolean ok = status.isEmpty() || "ALL".equals(status);
            boolean id = !r.has("TradeID") || f.getString("FlowID").contains(r.s("TradeID"));
            for (JSONObject t : list(f, "Trades")) {
                String st = t.getString("Status");
                ok |= st.equals(status) || "TRADE_CLOSED".equals(status) && st.startsWith("TRADE_CLOSED");
                id |= t.getString("TradeID").contains(r.s("TradeID"));
            }
            boolean name = !r.has("GoodsName");
            for (JSONObject l : lines(f)) {
                name |= l.getString("GoodsName").contains(r.s("GoodsName"));
            }
            return ok && id && name;
        });
    }

    /** LogisticsInfoResultModel; logisticsInfo stays null until the trade is shipped. */
    private JSONObject logistics(JSONObject f, JSONObject t) {
        JSONObject c = find(list(shop.seed, "logisticsCompanies"), "OutStype", t.getString("ShipCode"));
        JSONObject j = o("company", c == null ? "" : c.get("Company"), "no", t.get("ShippingSN"));
        j.putAll(pick(f, "Province", "City", "District", "Address", "Consignee", "Phone"));
        long ship = parse(t.getString("ShippingDate"));
        if (ship > 0) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            List<JSONObject> trace = new ArrayList<>();
            long sign = parse(t.getString("SignDate"));
            String[] steps = {"【发货地】快件已揽收", "【发货地】快件已发出，下一站：" + f.getString("City") + "转运中心",
                    "【" + f.getString("City") + "】快件已到达，正在派送", "已签收，签收人：本人"};
            // The tracking trace is invented from the shipping date, with steps at 6 and 30 hours
            // after it and the sign date for the last step, and it only shows steps whose time has
            // passed. A real backend would return the carrier's own tracking records instead of
            // this fixed four-step script.
            long[] at = {ship, ship + 6 * 3600000L, ship + 30 * 3600000L, sign};
            for (int i = 0; i < 4; i++) {
                if (at[i] > 0 && at[i] <= System.currentTimeMillis() && (i < 3 || sign > 0)) {
                    trace.add(o("datetime", df.format(new Date(at[i])), "remark", steps[i]));
                }
            }
            j.put("logisticsInfo", o("list", trace));
        }
        return j;
    }

    // ---------------------------------------------------------------- payment

    /** Takes the amount through the billing service; the order moves on once it is fully paid. */
    private Object pay(JSONObject u, String flowId, double amount, String way, String appWay) {
        JSONObject f = find(shop.flows, "FlowID", flowId);
        if (u == null || f == null || !f.getString("UserID").equals(u.getString("UserID"))) {
            return fail("订单不存在");
        }
        String st = flowStatus(f);
        if (left(f) <= 0 || !("WAIT_BUYER_PAY".equals(st) || "WAIT_BUYER_FINISH_GROUP".equals(st) && f.getBooleanValue("Settled") && f.getIntValue("FeedBack") == 0)) {
            return fail("订单当前状态不能付款");
        }
        if (amount <= 0 || m(amount) > left(f)) {
            return fail("支付金额不正确");
        }
        String refused = shop.payments.pay(u.getString("UserID"), flowId, m(amount), way);
        if (refused != null && appWay.isEmpty()) {
            return fail(refused);
        }
        // an app payment is handed to the payment app either way; only a paying gateway moves the money
        if (refused == null) {
            shop.addPay(f, amount, System.currentTimeMillis());
        }
        if (left(f) == 0) {
            for (JSONObject t : list(f, "Trades")) {
                boolean group = "GroupBuyingTrade".equals(f.getString("TradeType"));
                t.put("Status", group && "WAIT_BUYER_PAY".equals(t.getString("Status")) ? "WAIT_BUYER_FINISH_GROUP" : "WAIT_SELLER_SEND_GOODS");
            }
        }
        if (appWay.isEmpty()) {
            return ok("", "支付成功");
        }
        // The app-payment authorization is built from fixed appId, partnerId and paySign values
        // plus a random nonce and a fresh prepay id. It is not a signed request from a payment
        // provider, so a real payment app could not complete it. A real backend has to obtain
        // these fields from the provider.
        JSONObject auth = o("appId", "stand-in", "partnerId", "stand-in", "prepayId", shop.nextId(), "package", "Sign=WXPay",
                "nonceStr", Long.toHexString(shop.random.nextLong()), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "paySign", "stand-in");
        return ok(o("AuthCode", auth.toJSONString(), "PaymentNo", shop.nextId(), "ExpireTime", fmt(System.currentTimeMillis() + 1800000L), "Status", 1));
    }

    // ---------------------------------------------------------------- group-buy orders

    /** GroupBuyingFlowModel: the settlement once the group has ended (null before). */
    private JSONObject settlement(JSONObject f, boolean always) {
        if (!always && !f.getBooleanValue("Settled")) {
            return null;
        }
        JSONObject t = list(f, "Trades").get(0);
        int qty = t.getIntValue("Quantity");
        return o("SaleID", f.get("SaleID"), "BID", t.get("BID"), "Price", list(t, "Lines").get(0).get("GoodsPrice"), "TotalFee", t.get("TotalFee"),
                "Quantity", qty, "Payment", left(f), "HadPrice", m(f.getDoubleValue("MoneyPaid") / qty), "HadPayment", f.get("MoneyPaid"),
                "TradeID", t.get("TradeID"));
    }

    private JSONObject groupTrade(JSONObject f) {
        JSONObject t = list(f, "Trades").get(0);
        JSONObject e = tradeEntity(f, t);
        JSONObject gb = find(list(shop.seed, "groupBuys"), "SaleID", f.get("SaleID"));
        JSONObject j = pick(e, "TradeID", "FlowID", "Status", "FeedBack", "OutDate", "Company", "RefundStatus", "ServiceType", "IsCanRefund", "BID",
                "SaleID", "Consignee", "Phone", "ZipCode", "Province", "City", "District", "Address", "BuyerMessage", "PayDate", "ShippingDate", "SignDate",
                "TotalFee", "PostFee", "CouponFee", "IsSplit");
        j.putAll(o("Payment", f.get("Payment"), "MoneyPaid", f.get("MoneyPaid"), "LeftPay", left(f), "ConfirmDate", f.get("CreateDate"),
                "FeedbackDate", f.getString("FeedbackDate") == null ? "" : f.get("FeedbackDate"), "OrderList", list(t, "Lines"),
                "GroupBuyingFlow", settlement(f, false), "GroupBuyingStair", shop.stairs(gb), "SaleAmount", gb.getIntValue("VirtualCount") + shop.groupSold(gb.get("SaleID")),
                "PayType", e.get("PayType"), "BankPayUserFlowList", list(f, "Pays"), "UserBankPayRefundList", new JSONArray(), "TradeFlow", flowEntity(f)));
        return j;
    }

    private void groupOrders(ShopServer s) {
        s.on("GroupBuying/QueryTradePageAsync", r -> {
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject f : search(r, "GroupBuyingTrade")) {
                all.add(groupTrade(f));
            }
            JSONObject p = page(all, r.i("PageNumber"), r.i("PageSize"), "");
            return ((List<?>) p.get("Result")).isEmpty() ? fail("没有订单") : p;
        });
        s.on("GroupBuying/QueryTradeDetailAsync", r -> {
            JSONObject f = find(shop.flows, "FlowID", r.tail);
            return f == null ? fail("订单不存在") : ok(groupTrade(f));
        });
        s.on("GroupBuying/QueryTradePayDetailAsync", r -> {
            JSONObject f = find(shop.flows, "FlowID", r.tail);
            if (f == null) {
                return fail("订单不存在");
            }
            JSONObject j = groupTrade(f);
            j.put("GroupBuyingFlow", settlement(f, true));
            return ok(j);
        });
        s.on("GroupBuying/ApplyRefundAsync", r -> {
            JSONObject[] ft = trade(r.tail);
            if (ft == null || !"WAIT_BUYER_FINISH_GROUP".equals(flowStatus(ft[0])) || !ft[0].getBooleanValue("Settled") || ft[0].getIntValue("FeedBack") != 0) {
                return fail("订单当前状态不能申请退款");
            }
            ft[0].put("FeedBack", 1);
            ft[0].put("FeedbackDate", now());
            return ok("", "提交成功");
        });
    }

    // ---------------------------------------------------------------- refunds

    private JSONObject refundView(JSONObject ref) {
        JSONObject j = ref.clone();
        j.remove("Msgs");
        return j;
    }

    private String refundCheck(JSONObject f, JSONObject t, int serviceType, int purposeId, double money) {
        if (shop.seed.getJSONObject("refundPurposes").get(String.valueOf(purposeId)) == null) {
            return "请选择退款原因";
        }
        if (money <= 0 || m(money) > tradePaid(f, t)) {
            return String.format("退款金额应大于0且不超过%.2f元", tradePaid(f, t));
        }
        return serviceType == 1 && "WAIT_SELLER_SEND_GOODS".equals(t.getString("Status")) ? "商品尚未发货，请选择仅退款" : null;
    }

    private void refunds(ShopServer s) {
        s.on("TradeRefund/GetTradeRefundMessage", r -> {
            JSONObject[] ft = trade(r.s("TradeID"));
            if (ft == null) {
                return fail("订单不存在");
            }
            JSONObject ref = shop.activeRefund(ft[1]);
            return ok(o("TradeEntity", tradeEntity(ft[0], ft[1]), "RefundEntity", ref == null ? null : refundView(ref),
                    "LeaveMsgEntity", ref == null ? new JSONArray() : list(ref, "Msgs")));
        });
        s.on("TradeRefund/TradeRefundApply", r -> {
            JSONObject[] ft = trade(r.s("TradeID"));
            if (ft == null) {
                return fail("订单不存在");
            }
            if (shop.activeRefund(ft[1]) != null || !(Boolean) tradeEntity(ft[0], ft[1]).get("IsCanRefund")) {
                return fail("该订单不能申请退款");
            }
            String why = refundCheck(ft[0], ft[1], r.i("ServiceType"), r.i("PurposeID"), r.d("RefundMoney"));
            if (why != null) {
                return fail(why);
            }
            shop.newRefund(shop.user(ft[0].getString("UserID")), ft[0], ft[1], r.i("ServiceType"), r.i("PurposeID"), r.s("RefundDesc"),
                    m(r.d("RefundMoney")), r.arr("VoucherImg"));
            return ok("", "申请已提交");
        });
        s.on("TradeRefund/EditTradeRefundApply", r -> {
            JSONObject ref = find(shop.refunds, "RefundID", r.s("RefundID"));
            JSONObject[] ft = ref == null ? null : trade(ref.getString("TradeID"));
            if (ft == null || shop.activeRefund(ft[1]) != ref || Arrays.asList(1, 3, 4).contains(ref.getIntValue("Status"))) {
                return fail("退款申请当前不能修改");
            }
            String why = refundCheck(ft[0], ft[1], r.i("ServiceType"), r.i("PurposeID"), r.d("RefundMoney"));
            if (why != null) {
                return fail(why);
            }
            shop.setRefund(ref, r.i("ServiceType"), r.i("PurposeID"), r.s("RefundDesc"), m(r.d("RefundMoney")), r.arr("VoucherImg"));
            ref.put("Status", 0);
            ref.put("IsReApply", 1);
            ref.put("UpdateDate", now());
            shop.addRefundMsg(ref, shop.user(ref.getString("UserID")).getString("UserName"), 1, "修改了退款申请，退款金额：" + ref.get("RefundMoney") + "元", "");
            return ok("", "修改成功");
        });
        s.on("TradeRefund/UpdateLogisticsMsg", r -> {
            JSONObject ref = find(shop.refunds, "RefundID", r.s("RefundID"));
            if (ref == null || ref.getIntValue("Status") != 1 || ref.getBooleanValue("IsObsolete")) {
                return fail("当前不需要填写退货物流");
            }
            JSONObject c = find(list(shop.seed, "logisticsCompanies"), "OutStype", r.s("LogisticsID"));
            if (c == null || !r.has("LogisticsNo")) {
                return fail(c == null ? "请选择物流公司" : "请填写物流单号");
            }
            ref.putAll(o("LogisticsID", c.get("OutStype"), "LogisticsName", c.get("Company"), "LogisticsNo", r.s("LogisticsNo"),
                    "ReturnDesc", r.s("ReturnDesc"), "Status", 3, "ReturnDate", now(), "UpdateDate", now()));
            shop.addRefundMsg(ref, shop.user(ref.getString("UserID")).getString("UserName"), 1,
                    "已寄回商品，" + c.get("Company") + " 单号：" + r.s("LogisticsNo"), "");
            return ok("", "提交成功");
        });
        s.on("TradeRefund/ObsoleteRefundApply", r -> {
            JSONObject ref = find(shop.refunds, "RefundID", r.s("RefundID"));
            JSONObject[] ft = ref == null ? null : trade(ref.getString("TradeID"));
            if (ft == null || shop.activeRefund(ft[1]) != ref || ref.getIntValue("Status") == 4) {
                return fail("退款申请当前不能撤销");
            }
            ref.put("IsObsolete", true);
            ref.put("CloseDate", now());
            ft[1].put("RefundID", "");
            shop.addRefundMsg(ref, shop.user(ref.getString("UserID")).getString("UserName"), 1, "撤销了退款申请", "");
            return ok("", "已撤销");
        });
        s.on("TradeRefund/QueryRefundNoticeMsg", r -> {
            JSONObject ref = find(shop.refunds, "RefundID", r.s("refundID"));
            List<JSONObject> msgs = ref == null ? new ArrayList<>() : new ArrayList<>(list(ref, "Msgs"));
            Collections.reverse(msgs);
            return ref == null ? fail("退款申请不存在") : page(msgs, 0, 100, "");
        });
        s.on("TradeRefund/UserRefundLeaveMessage", r -> {
            JSONObject ref = find(shop.refunds, "RefundID", r.s("RefundID"));
            JSONObject u = shop.user(r.s("UserID"));
            if (ref == null || u == null) {
                return fail("退款申请不存在");
            }
            if (!r.has("Message") && !r.has("Image")) {
                return fail("请填写留言内容");
            }
            shop.addRefundMsg(ref, u.getString("UserName"), 1, r.s("Message"), r.s("Image"));
            return ok("", "提交成功");
        });
        s.on("TradeRefund/QueryTRFlowDetail", r -> {
            JSONObject ref = find(shop.refunds, "RefundID", r.s("RefundID"));
            if (ref == null) {
                return fail("退款申请不存在");
            }
            List<JSONObject> items = new ArrayList<>();
            if (ref.getIntValue("Status") == 4) {
                items.add(o("RefundFlowID", ref.get("RefundID"), "RefundID", ref.get("RefundID"), "BPFlowID", "", "RefundChannelName", "原路退回",
                        "RefundMoney", ref.get("RefundMoney"), "CreateTime", ref.get("RefundDate"), "SuccessTime", ref.get("RefundDate"), "RefundChannel", 1, "Status", 1));
            }
            return ok(o("RefundID", ref.get("RefundID"), "TradeIDs", ref.get("TradeID"), "TotalMoney", ref.get("RefundMoney"), "List", items));
        });
        s.on("UpLoad/UpLoadImageByShop", r -> {
            if (!r.has("Filedata") || shop.user(r.s("UserID")) == null) {
                return fail("请选择图片");
            }
            // No image data is stored. The reply only builds upload paths from a new id, the
            // extension of the Filedata name (".jpg" when it has no dot) and ThumbnailWidth. A
            // real upload endpoint would save the file and return the path where it is kept.
            String id = shop.nextId();
            String ext = r.s("Filedata").contains(".") ? r.s("Filedata").substring(r.s("Filedata").lastIndexOf('.')) : ".jpg";
            return ok(o("FilePath", "/upload/refund/" + id + ext, "ThumbFilePath", "/upload/refund/" + id + "_" + r.s("ThumbnailWidth") + ext,
                    "FileName", r.s("Filedata"), "FileExt", ext, "FileSize", r.s("Filedata.size")));
        });
    }
}

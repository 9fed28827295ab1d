// Part of the stand-in for the app's own backend, which can't be had (stubs/server; see StubServer).
package stubserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.Db;
import stubserver.Fail;
import stubserver.Req;
import stubserver.StubServer;

/** The stand-in's life routes (phone top-up, discount and free coupons, feedback) and card/loan rebate routes. */
public final class LifeApi implements StubServer.Api {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(StubServer s) {
        // phone top-up (TelephoneChargeActivity, PhoneReChargeActivity, RechargeNotesActivity)
        s.route("api.example/api/life.recharge/index", req -> req.db().rows("recharge_settings").get(0));
        s.route("api.example/api/life.recharge/add", req -> {
            JsonObject user = req.user();
            JsonObject set = req.db().rows("recharge_settings").get(0);
            String mobile = mobile(req);
            String price = req.need("price", "请选择充值金额");
            if (!set.getAsJsonArray("amount_list").contains(new JsonPrimitive(price))) {
                throw new Fail("充值金额不正确");
            }
            double rate = Double.parseDouble(Db.s(set, "recharge_discount_rate"));
            JsonObject order = order(req, user, "recharge_orders", "R", Db.obj("type", "1", "mobile", mobile, "price", price,
                    "amount", money(Double.parseDouble(price) * rate / 100)));
            return payData(order, "amount", req.i("pay_type", 0));
        });
        s.route("app.example/api/life.recharge_v2/list", req -> Db.page(mine(req, "recharge_orders"), req.i("page", 1), 10));
        s.route("app.example/api/life.recharge/cancelPay", req -> {
            JsonObject order = unpaid(req, "recharge_orders", "id");
            order.addProperty("progress", 4);
            return new StubServer.Reply("200", "订单已取消", null);
        });
        s.route("api.example/api/life.recharge/payAgainV2",
                req -> payData(unpaid(req, "recharge_orders", "order_id"), "amount", req.i("pay_type", 0)));
        s.route("api.example/api/life.recharge_v2/index", req -> {
            JsonObject user = req.user();
            JsonObject set = req.db().rows("recharge_settings").get(0);
            JsonObject out = Db.obj("tips", Db.s(set, "tips"), "recharge_discount_rate", Db.s(set, "recharge_discount_rate"));
            out.add("banner", set.get("banner"));
            out.add("amount_list", set.get("ticket_amounts"));
            JsonArray coupons = new JsonArray();
            for (JsonObject c : req.db().where("recharge_coupons", "user_id", Db.s(user, "id"))) {
                if (Db.s(c, "used").equals("0")) {
                    coupons.add(c);
                }
            }
            out.add("coupon_list", coupons);
            String last = "";
            for (JsonObject o : req.db().where("recharge_orders", "user_id", Db.s(user, "id"))) {
                last = Db.s(o, "type").equals("1") ? Db.s(o, "mobile") : last;
            }
            out.addProperty("last_recharge_mobile", last);
            return out;
        });
        s.route("api.example/api/life.recharge_v2/add", req -> {
            JsonObject user = req.user();
            String mobile = mobile(req);
            if (req.p("type", "").equals("1")) {
                JsonObject coupon = req.db().find("recharge_coupons", "id", req.need("coupon_id", "请选择话费券"));
                if (coupon == null || !Db.s(coupon, "user_id").equals(Db.s(user, "id")) || !Db.s(coupon, "used").equals("0")) {
                    throw new Fail("话费券不可用");
                }
                if (Db.s(coupon, "effective_at").compareTo(LocalDate.now().toString()) > 0) {
                    throw new Fail("该话费券尚未生效");
                }
                if (!Db.s(user, "pay_password").equals(req.p("trade_password"))) {
                    throw new Fail("交易密码错误");
                }
                coupon.addProperty("used", 1);
                JsonObject order = order(req, user, "recharge_orders", "R", Db.obj("type", "1", "mobile", mobile,
                        "price", Db.s(coupon, "money"), "amount", "0.00"));
                order.addProperty("progress", 1);
                return new JsonObject();
            }
            for (JsonElement e : req.db().rows("recharge_settings").get(0).getAsJsonArray("ticket_amounts")) {
                JsonObject a = e.getAsJsonObject();
                if (Db.s(a, "money").equals(req.p("price"))) {
                    JsonObject order = order(req, user, "recharge_orders", "R", Db.obj("type", "2", "mobile", mobile,
                            "price", Db.s(a, "money"), "amount", Db.s(a, "amount")));
                    return payData(order, "amount", req.i("pay_type", 0));
                }
            }
            throw new Fail("话费券金额不正确");
        });

        // discount coupons (life CouponListActivity, CouponDetailsActivity, CouponNotesActivity, CheckCodeActivity)
        s.route("api.example/api/life.discticket_v2/list", req -> Db.page(req.db().rows("disc_tickets"), req.i("page", 1), 10));
        s.route("api.example/api/life.discticket_v2/show", req -> {
            JsonObject ticket = ticket(req, "id").deepCopy();
            if (!ticket.has("thumbs")) {
                ticket.add("thumbs", Db.obj("thumbs", new String[]{Db.s(ticket, "thumb")}).get("thumbs"));
            }
            return ticket;
        });
        s.route("api.example/api/life.discticket_v2/createApplyOrder", req -> {
            JsonObject user = req.user();
            JsonObject ticket = ticket(req, "disc_id");
            int num = req.i("num", 1);
            if (num < 1) {
                throw new Fail("购买数量不正确");
            }
            JsonObject order = order(req, user, "disc_orders", "D", Db.obj("disc_id", ticket.get("id"), "disc_title", Db.s(ticket, "title"),
                    "disc_thumb", Db.s(ticket, "thumb"), "num", num,
                    "total_price", money(Double.parseDouble(Db.s(ticket, "vip_price")) * num)));
            return Db.obj("order_id", Db.s(order, "id"), "total_price", Db.s(order, "total_price"));
        });
        s.route("api.example/api/life.discticket_v2/orderList", req -> Db.page(mine(req, "disc_orders"), req.i("page", 1), 10));
        s.route("api.example/api/life.discticket_v2/showOrderCodes", req -> {
            JsonObject order = own(req, "disc_orders", req.need("id", "订单不存在"));
            if (!Db.s(order, "progress").equals("2")) {
                throw new Fail("券码尚未发放");
            }
            JsonObject out = new JsonObject();
            out.add("codes", order.get("codes"));
            return out;
        });
        s.route("api.example/api/life.discticket_v2/payAgainV2",
                req -> payData(unpaid(req, "disc_orders", "order_id"), "total_price", req.i("pay_type", 0)));
        s.route("api.example/api/life.freeticket/list", req -> Db.page(req.db().rows("free_tickets"), req.i("page", 1), 10));

        // feedback (FeedBackActivity, FeedBackMsgActivity)
        s.route("app.example/api/feedback.feedback/getReplyTotal", req -> {
            int total = 0;
            for (JsonObject r : mine(req, "feedback_replies")) {
                total += Db.s(r, "user_viewed").equals("0") ? 1 : 0;
            }
            return Db.obj("total", String.valueOf(total));
        });
        s.route("app.example/api/feedback.feedback/getTypes", req -> req.db().rows("feedback_types"));
        s.route("app.example/api/tasks.task/upload", TaskApi::upload);
        s.route("app.example/api/feedback.feedback/add", req -> {
            JsonObject user = req.user();
            String type = req.need("type", "请选择反馈类型");
            if (req.db().find("feedback_types", "type_key", type) == null) {
                throw new Fail("反馈类型不正确");
            }
            req.db().insert("feedbacks", Db.obj("user_id", user.get("id"), "type", type,
                    "content", req.need("content", "请填写反馈内容"), "name", req.need("name", "请填写姓名"),
                    "mobile", req.need("mobile", "请填写手机号"), "images", req.p("images", ""),
                    "created_at", LocalDateTime.now().format(TIME)));
            return new StubServer.Reply("200", "提交成功，感谢您的反馈", null);
        });
        s.route("app.example/api/feedback.feedback/getReplyList", req -> {
            int page = req.i("page", 1);
            JsonObject out = Db.page(mine(req, "feedback_replies"), page, req.i("limit", 10));
            for (JsonElement r : out.getAsJsonArray("data")) {
                r.getAsJsonObject().addProperty("user_viewed", 1);
            }
            out.add("reply_list", out.remove("data"));
            out.addProperty("page", String.valueOf(page));
            return out;
        });

        // card and loan rebate (loan package)
        s.route("fast.service.example/api/lion_bank/get_bank_list", req -> channels(req, "credit"));
        s.route("fast.service.example/api/lion_bank/get_loan_list", req -> channels(req, "loan"));
        StubServer.Handler apply = req -> {
            JsonObject user = req.user();
            JsonObject channel = req.db().find("bank_channels", "id", req.need("station_channel_id", "请选择申请产品"));
            if (channel == null) {
                throw new Fail("申请产品不存在");
            }
            req.db().insert("bank_applies", Db.obj("user_id", user.get("id"), "channel_id", channel.get("id"),
                    "kind", Db.s(channel, "kind"), "bank_site", Db.s(channel, "name"), "apply_type", req.p("apply_type", "1"),
                    "apply_true_name", req.need("true_name", "请输入申请人名字"), "id_card", req.need("id_card", "请输入身份证号码"),
                    "phone", req.need("phone", "请输入手机号码"), "status", "待审核", "apply_time", LocalDateTime.now().format(TIME)));
            return Db.obj("url", Db.s(channel, "apply_url"));
        };
        s.route("fast.service.example/api/lion_bank/save_bank_info", apply);
        s.route("fast.cardsite.example/api/lion_bank/save_bank_info", apply);
        s.route("service.loanapp.example/api/lion_bank/get_apply_record_list", req -> applies(req, "credit"));
        s.route("service.loanapp.example/api/lion_bank/get_apply_loan_list", req -> applies(req, "loan"));
        s.route("fast.service.example/api/lion_bank/get_commission", req -> commission(req, "credit"));
        s.route("fast.service.example/api/lion_bank/get_loan_commission", req -> commission(req, "loan"));
        s.route("service.loanapp.example/api/lion_bank/get_rebate_list",
                req -> Db.page(mine(req, "rebates"), req.i("page", 1), req.i("limit", 10)));
        s.route("fast.service.example/api/lion_bank/get_extension", req -> Db.obj("poster",
                Db.s(req.db().rows("loan_settings").get(0), "poster_base") + "?uid=" + Db.s(req.user(), "id")));
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String mobile(Req req) throws Fail {
        String mobile = req.need("mobile", "请输入充值手机号码").replace(" ", "");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号码");
        }
        return mobile;
    }

    /** The caller's rows of the table, newest first. */
    static List<JsonObject> mine(Req req, String table) throws Fail {
        List<JsonObject> rows = new ArrayList<>(req.db().where(table, "user_id", Db.s(req.user(), "id")));
        Collections.reverse(rows);
        return rows;
    }

    static JsonObject own(Req req, String table, String id) throws Fail {
        JsonObject row = req.db().find(table, "id", id);
        if (row == null || !Db.s(row, "user_id").equals(Db.s(req.user(), "id"))) {
            throw new Fail("订单不存在");
        }
        return row;
    }

    /** The caller's order named by the parameter, when it is still unpaid. */
    static JsonObject unpaid(Req req, String table, String param) throws Fail {
        JsonObject order = own(req, table, req.need(param, "订单不存在"));
        if (!Db.s(order, "progress").equals("0")) {
            throw new Fail("该订单不是待支付订单");
        }
        return order;
    }

    static JsonObject order(Req req, JsonObject user, String table, String prefix, JsonObject row) {
        LocalDateTime now = LocalDateTime.now();
        row.add("user_id", user.get("id"));
        row.addProperty("progress", 0);
        row.addProperty("created_at", now.format(TIME));
        req.db().insert(table, row);
        row.addProperty("order_no", prefix + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + Db.s(row, "id"));
        return row;
    }

    /** What the payment SDK needs for the order: WeChat (pay_type 0) or Alipay (1) pay data. */
    static JsonObject payData(JsonObject order, String amountField, int payType) {
        order.addProperty("pay_type", payType);
        String no = Db.s(order, "order_no");
        String amount = Db.s(order, amountField);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        if (payType == 1) {
            return Db.obj("alipay", "out_trade_no=" + no + "&total_amount=" + amount + "&timestamp=" + ts);
        }
        return Db.obj("wxpay", Db.obj("partnerid", "1900000109", "prepayid", "wx" + no, "noncestr", Integer.toHexString(no.hashCode()),
                "timestamp", ts, "sign", Integer.toHexString((no + amount + ts).hashCode()).toUpperCase()));
    }

    static JsonObject ticket(Req req, String param) throws Fail {
        JsonObject ticket = req.db().find("disc_tickets", "id", req.need(param, "优惠券不存在"));
        if (ticket == null) {
            throw new Fail("优惠券不存在");
        }
        return ticket;
    }

    static JsonObject channels(Req req, String kind) throws Fail {
        JsonObject user = req.user();
        return Db.obj("list", req.db().where("bank_channels", "kind", kind), "userinfo",
                Db.obj("true_name", Db.s(user, "realname"), "id_card", Db.s(user, "idCard"), "mobile", Db.s(user, "mobile")));
    }

    static JsonObject applies(Req req, String kind) throws Fail {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : mine(req, "bank_applies")) {
            if (Db.s(r, "kind").equals(kind)) {
                rows.add(r);
            }
        }
        return Db.page(rows, req.i("page", 1), req.i("limit", 10));
    }

    static JsonObject commission(Req req, String kind) throws Fail {
        return Db.obj("user_level", req.user().get("level"), "is_new_mode", req.db().rows("loan_settings").get(0).get("is_new_mode"),
                "level_data", req.db().where("commissions", "kind", kind), "level_arr", req.db().rows("commission_levels"));
    }
}

// Part of the stand-in for the app's own backend, which can't be had (stubs/server; see StubServer).
package stubserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import stubserver.Db;
import stubserver.Fail;
import stubserver.Req;
import stubserver.StubServer;

/**
 * The stand-in's account routes: SMS codes (sent nowhere: the code waits in table sms_codes), register,
 * SMS login, password reset, addresses, VIP and maker products with their orders, balance payment of
 * mall orders, and the markets built from who invited whom (users.pid).
 */
public final class AccountApi implements StubServer.Api {

    private static final Random RANDOM = new Random();

    /**
     * Binds each route to its handler; where the app calls the same path on more than one host,
     * the one handler is registered under every host + path key, because StubServer looks routes
     * up by that exact key.
     */
    @Override
    public void register(StubServer s) {
        // The type ties a code to its use: "1" is checked by register, "2" by forgot_password and
        // "3" by mobileLogin. So "1" refuses a known mobile, and "2" and "3" refuse an unknown
        // one, before any code is stored.
        StubServer.Handler sendNote = req -> {
            String mobile = req.need("mobile", "请输入您的手机号码");
            String type = req.p("type", "");
            JsonObject user = req.db().find("users", "mobile", mobile);
            if (type.equals("1") && user != null) {
                throw new Fail("该手机号已注册");
            }
            if ((type.equals("2") || type.equals("3")) && user == null) {
                throw new Fail("该手机号未注册");
            }
            // Drops earlier codes for the same mobile and type, so only the newest code of that
            // kind can pass checkCode; codes of other types stay.
            for (JsonObject old : req.db().where("sms_codes", "mobile", mobile)) {
                if (Db.s(old, "type").equals(type)) {
                    req.db().delete("sms_codes", old);
                }
            }
            // nextInt(1000000) gives 0 to 999999 and %06d pads it to six digits, so 4821 is stored
            // as "004821". The code only goes into sms_codes and never into the answer.
            req.db().insert("sms_codes", Db.obj("mobile", mobile, "type", type, "code", String.format("%06d", RANDOM.nextInt(1000000))));
            return new StubServer.Reply("200", "发送成功", null);
        };
        s.route("api.example/api/login/sendNote", sendNote);
        s.route("server.example/api/login/sendNote", sendNote);
        s.route("api.example/api/login/register", req -> {
            String mobile = req.need("mobile", "请输入注册手机号码");
            if (req.db().find("users", "mobile", mobile) != null) {
                throw new Fail("该手机号已注册");
            }
            // With no invite_mobile the lookup uses "", and an empty invite_mobile is not refused.
            // A non-empty one that matches no user is refused. The user's pid is 0 when there is
            // no inviter, otherwise the inviter's id.
            JsonObject inviter = req.db().find("users", "mobile", req.p("invite_mobile", ""));
            if (inviter == null && !req.p("invite_mobile", "").isEmpty()) {
                throw new Fail("邀请人不存在");
            }
            String username = req.need("username", "请输入用户名");
            String password = req.need("password", "请输入登录密码");
            // Runs after every field check, so a request that fails on a missing field doesn't use
            // up the code; checkCode deletes it only on a match.
            checkCode(req.db(), mobile, "1", req.p("mobile_code", ""));
            JsonObject user = newUser(req.db(), username, mobile, inviter == null ? 0 : inviter.get("id").getAsInt());
            // insert returns the row it put into the table, so adding the password here changes
            // the stored user.
            user.addProperty("password", password);
            // A new account is logged in at once, and the answer carries its session token.
            return Db.obj("token", req.db().login(user));
        });
        s.route("api.example/api/Login/mobileLogin", req -> {
            String mobile = req.need("mobile", "请输入您的手机号码");
            checkCode(req.db(), mobile, "3", req.p("mobile_code", ""));
            return Db.obj("token", req.db().login(req.db().find("users", "mobile", mobile)));
        });
        s.route("api.example/api/v2/user.user/forgot_password", req -> {
            String mobile = req.need("mobile", "请填写手机号");
            String password = req.need("password", "请填写新密码");
            // A missing password_confirm gives null here, which never equals the password, so it
            // is refused like a mismatch.
            if (!password.equals(req.p("password_confirm"))) {
                throw new Fail("两个密码不一致");
            }
            checkCode(req.db(), mobile, "2", req.p("mobile_code", ""));
            // find returns the stored row itself, so the new password is kept for later logins.
            req.db().find("users", "mobile", mobile).addProperty("password", password);
            return new StubServer.Reply("200", "密码修改成功", null);
        });

        // addresses (AddrManageActicvity, EditAddressActivity, POSConfirmOrderActivity)
        StubServer.Handler userAddress = req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : req.db().where("addresses", "user_id", Db.s(req.user(), "id"))) {
                // A copy, so the address_detail made up for the answer (province followed by
                // address) is never written into the addresses table.
                JsonObject a = row.deepCopy();
                a.addProperty("address_detail", Db.s(row, "province") + Db.s(row, "address"));
                list.add(a);
            }
            // false sorts before true, so the default address (is_default "1") comes first.
            // List.sort is stable, so the rest keep their table order.
            list.sort(Comparator.comparing(a -> !Db.s(a, "is_default").equals("1")));
            return list;
        };
        s.route("api.example/api/address/userAddress", userAddress);
        s.route("shop.example/api/address/userAddress", userAddress);
        // A new row with only user_id; it has no id, so saveAddress inserts it and Db gives it the
        // next number.
        s.route("api.example/api/address/addAddress", req -> saveAddress(req, Db.obj("user_id", req.user().get("id"))));
        s.route("api.example/api/address/editAddress", req -> {
            JsonObject row = req.db().find("addresses", "id", req.need("address_id", "地址不存在"));
            // A missing address and another user's address get the same error, and the caller must
            // be logged in.
            if (row == null || !Db.s(row, "user_id").equals(Db.s(req.user(), "id"))) {
                throw new Fail("地址不存在");
            }
            return saveAddress(req, row);
        });

        // VIP and maker products (BeComeVipActivcity, MakerActivity, ExplainMainActivity), paid in PayOrderActivity
        s.route("shop.example/api/Product/products", req -> Db.obj("list", req.db().where("products", "type", req.p("type", "1")),
                "statement", req.db().find("product_statements", "type", req.p("type", "1"))));
        // With no id the product with id 6 is shown. The product's fields are copied onto the
        // answer after center_ad and bootom_icon, so a product field of the same name would
        // replace them.
        s.route("api.example/api/v2/index/index/openVip", req -> {
            JsonObject product = req.db().find("products", "id", req.p("id", "6"));
            if (product == null) {
                throw new Fail("商品不存在");
            }
            JsonObject out = Db.obj("center_ad", req.db().rows("maker_ads"), "bootom_icon", req.db().rows("maker_icons"));
            product.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            return out;
        });
        s.route("api.example/api/v2/index/index/openVipDetail", req -> req.db().rows("products"));
        StubServer.Handler submitOrder = req -> {
            JsonObject user = req.user();
            JsonObject product = req.db().find("products", "id", req.need("product_id", "请选择套餐"));
            if (product == null) {
                throw new Fail("商品不存在");
            }
            // LifeApi.order builds and stores the order row; only its id and total_price go back
            // to the app.
            JsonObject order = LifeApi.order(req, user, "product_orders", "V", Db.obj("product_id", product.get("id"),
                    "title", Db.s(product, "title"), "total_price", Db.s(product, "price"), "automatic", req.p("automatic", "0")));
            return Db.obj("order_id", Db.s(order, "id"), "total_price", Db.s(order, "total_price"));
        };
        s.route("shop.example/api/Product/submitOrder", submitOrder);
        s.route("api.example/api/Product/submitOrder", submitOrder);
        s.route("api.example/api/Product/payment",
                req -> LifeApi.payData(LifeApi.unpaid(req, "product_orders", "order_id"), "total_price", req.i("pay_type", 0)));

        // Order state "3" is the only one that can be paid here. pay_type 2 pays from the user's
        // balance; any other pay_type is passed to LifeApi.payData with the order's amount.
        s.route("api.example/api/goods/payment", req -> {
            JsonObject order = LifeApi.own(req, "mall_orders", req.need("order_id", "订单不存在"));
            if (!Db.s(order, "order_sta").equals("3")) {
                throw new Fail("该订单不是待支付订单");
            }
            if (req.i("pay_type", 0) != 2) {
                return LifeApi.payData(order, "amount", req.i("pay_type", 0));
            }
            JsonObject user = req.user();
            // BigDecimal keeps cents exact. With money "10.00" and amount "12.50", rest is -2.50,
            // its signum is -1 and the payment is refused with nothing changed.
            BigDecimal rest = new BigDecimal(Db.s(user, "money")).subtract(new BigDecimal(Db.s(order, "amount")));
            if (rest.signum() < 0) {
                throw new Fail("余额不足");
            }
            user.addProperty("money", rest.toPlainString());
            // The balance and the order state change together only after the balance check passes.
            order.addProperty("order_sta", 0);
            return new StubServer.Reply("200", "支付成功", null);
        });

        // markets (NewMyMarKetActivity, MarKetSearchActivity, MarketUserActivity and the older screens)
        for (String host : new String[]{"api.example", "market-api.example", "market-server.example", "market.example"}) {
            // The market screens call the same path on four hosts, and all of them share one
            // handler.
            s.route(host + "/api/market/marketLists", AccountApi::market);
        }
    }

    /** Uses up the code sent to the mobile for this purpose; an error answer when it doesn't match. */
    static void checkCode(Db db, String mobile, String type, String code) throws Fail {
        // Takes the first stored code for this mobile whose type and value both match. A wrong
        // code leaves the stored codes as they are, so the user can try again.
        for (JsonObject row : db.where("sms_codes", "mobile", mobile)) {
            if (Db.s(row, "type").equals(type) && Db.s(row, "code").equals(code)) {
                db.delete("sms_codes", row);
                return;
            }
        }
        throw new Fail("验证码错误");
    }

    /** A new ordinary member invited by pid (0: nobody). */
    static JsonObject newUser(Db db, String username, String mobile, int pid) {
        return db.insert("users", Db.obj("mobile", mobile, "password", "", "pay_password", "", "username", username, "pid", pid,
                "logo", "", "level", 0, "levelname", "普通会员", "level_status", 0, "layout", 1, "identify", 0, "realname", "",
                "idCard", "", "createtime", LocalDateTime.now().format(LifeApi.TIME), "money", "0.00", "save_money", "0.00"));
    }

    /**
     * The four fields are required, and is_default is taken as a number, 0 when it is absent.
     */
    private static Object saveAddress(Req req, JsonObject row) throws Fail {
        row.addProperty("name", req.need("name", "请输入收货人姓名"));
        row.addProperty("mobile", req.need("mobile", "请输入收货人手机号"));
        row.addProperty("province", req.need("province", "请选择省市县/区信息"));
        row.addProperty("address", req.need("address", "请输入街道门牌信息"));
        row.addProperty("is_default", req.i("is_default", 0));
        if (req.i("is_default", 0) == 1) {
            for (JsonObject other : req.db().where("addresses", "user_id", Db.s(row, "user_id"))) {
                other.addProperty("is_default", 0);
            }
            row.addProperty("is_default", 1);
        }
        // Only a new row, which has no id, is inserted. An edited row is already in the table and
        // was changed in place.
        if (!row.has("id")) {
            req.db().insert("addresses", row);
        }
        return new StubServer.Reply("200", "保存成功", null);
    }

    /** Everyone invited by the user, directly or down the line. */
    static List<JsonObject> team(Db db, String userId) {
        // Walks the invite tree breadth first. The list grows while the loop runs, so team.size()
        // is read again each time: if A invited B and C, and B invited D, A's team becomes [B, C,
        // D].
        List<JsonObject> team = new ArrayList<>(db.where("users", "pid", userId));
        for (int i = 0; i < team.size(); i++) {
            team.addAll(db.where("users", "pid", Db.s(team.get(i), "id")));
        }
        return team;
    }

    /**
     * The market of friend_id (default: the caller): counts per type (1 direct, 2 indirect, 3 VIP and up),
     * new members per month for six months, and the members of the chosen type (0: all) matching username
     * and the registration dates, newest first, ten a page.
     */
    static Object market(Req req) throws Fail {
        Db db = req.db();
        // An empty friend_id shows the caller's own market and needs a login; any other value must
        // be a known user id.
        JsonObject owner = req.p("friend_id", "").isEmpty() ? req.user() : db.find("users", "id", req.p("friend_id"));
        if (owner == null) {
            throw new Fail("用户不存在");
        }
        List<JsonObject> team = team(db, Db.s(owner, "id"));
        int[] counts = new int[4];
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : team) {
            // Only members whose pid is the owner count as direct (type 1); deeper members are
            // indirect (type 2). counts[0] is never used.
            int type = Db.s(u, "pid").equals(Db.s(owner, "id")) ? 1 : 2;
            boolean vip = u.get("level").getAsInt() >= 1;
            counts[type]++;
            counts[3] += vip ? 1 : 0;
            int wanted = req.i("type", 0);
            String day = Db.s(u, "createtime").substring(0, 10);
            // type 3 picks the VIP members (level 1 or more) at any depth. An empty start_date
            // lets every day through, since any text compares at or above "". The first ten
            // characters of createtime are compared as text, which follows date order for a
            // YYYY-MM-DD day.
            if ((wanted == 0 || wanted == type || wanted == 3 && vip)
                    && Db.s(u, "username").contains(req.p("username", ""))
                    && day.compareTo(req.p("start_date", "")) >= 0
                    && (req.p("end_date", "").isEmpty() || day.compareTo(req.p("end_date")) <= 0)) {
                // re_username is the name of the member's own inviter. team_nums walks that
                // member's whole tree again, once for each member listed.
                list.add(Db.obj("id", u.get("id"), "username", Db.s(u, "username"),
                        "re_username", Db.s(db.find("users", "id", Db.s(u, "pid")), "username"),
                        "team_nums", team(db, Db.s(u, "id")).size(), "create_time", Db.s(u, "createtime"), "logo", Db.s(u, "logo"),
                        "level", u.get("level"), "level_status", u.get("level_status"), "phone", Db.s(u, "mobile"), "mobile", Db.s(u, "mobile")));
            }
        }
        // create_time is compared as text, newest first; sorting happens before paging, so every
        // page keeps that order.
        list.sort(Comparator.comparing((JsonObject m) -> Db.s(m, "create_time")).reversed());
        JsonArray census = new JsonArray();
        String[] titles = {"", "直推人数", "间推人数", "会员人数"};
        // Three census entries, for types 1 to 3; the empty first title matches the unused
        // counts[0].
        for (int t = 1; t <= 3; t++) {
            census.add(Db.obj("title", titles[t], "number", counts[t], "type", t));
        }
        JsonArray months = new JsonArray();
        JsonArray values = new JsonArray();
        // Counts down from 5 to 0, so the months run from oldest to the current one. YearMonth
        // prints as yyyy-MM, and a member counts for a month when createtime starts with it; month
        // 3 is labelled "3月".
        for (int i = 5; i >= 0; i--) {
            YearMonth month = YearMonth.now().minusMonths(i);
            int n = 0;
            for (JsonObject u : team) {
                n += Db.s(u, "createtime").startsWith(month.toString()) ? 1 : 0;
            }
            months.add(month.getMonthValue() + "月");
            values.add(n);
        }
        // member_total is the whole team size as a string, even when filters shorten the list. The
        // list is split into pages of ten, page 1 unless a page is given.
        return Db.obj("member_total", String.valueOf(team.size()), "list", Db.page(list, req.i("page", 1), 10), "census", census,
                "charts", Db.obj("title", months, "value", values));
    }
}

// Part of the stand-in for the app's own backend, which can't be had (stubs/server; see StubServer).
package stubserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.Fail;
import stubserver.Req;
import stubserver.StubServer;

/**
 * The stand-in's POS routes: goods and purchase orders (paid through PayOrderActivity), the caller's machines,
 * transfers of machines to a subordinate (users.pid) with their logs and orders, team stock, team trade volume
 * (table pos_trades) and the usage guides.
 */
public final class PosApi implements StubServer.Api {

    private static final BigDecimal FREIGHT = new BigDecimal("10");

    @Override
    public void register(StubServer s) {
        // POS home, goods and purchase orders (NewPOSUnionActivity, POSUnionActivity, POSConfirmOrderActivity, POSOrderActivity)
        s.route("api.example/api/pos.pos/goodsList", req -> Db.obj("goods", req.db().rows("pos_goods")));
        s.route("shop.example/api/pos.pos/goodsList", req -> Db.obj("goods_hk", req.db().where("pos_goods", "product_type", 2),
                "goods_kq", req.db().where("pos_goods", "product_type", 1)));
        s.route("shop.example/api/pos.pos/createApplyOrder", req -> {
            JsonObject user = req.user();
            JsonObject goods = req.db().find("pos_goods", "id", req.need("goods_id", "商品不存在"));
            int num = req.i("num", 0);
            int applyType = req.i("apply_type", 1);
            if (goods == null || num < 1) {
                throw new Fail(goods == null ? "商品不存在" : "请选择数量");
            }
            if (applyType == 1 && req.p("address", "").isEmpty()) {
                throw new Fail("请选择收货地址");
            }
            BigDecimal total = new BigDecimal(Db.s(goods, "price")).multiply(BigDecimal.valueOf(num)).add(applyType == 1 ? FREIGHT : BigDecimal.ZERO);
            JsonObject order = req.db().insert("pos_orders", Db.obj("user_id", user.get("id"), "goods_id", goods.get("id"),
                    "title", Db.s(goods, "title"), "num", num, "total_price", total.setScale(2).toPlainString(), "apply_type", applyType,
                    "address", req.p("address", ""), "remark", req.p("remark", ""), "pay_status", 0, "deliver_status", 0));
            order.addProperty("order_no", "P" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + Db.s(order, "id"));
            return Db.obj("id", order.get("id"), "order_id", Db.s(order, "id"), "total_price", Db.s(order, "total_price"));
        });
        s.route("shop.example/api/pos.pos/orderList", req -> Db.page(mine(req, "pos_orders", "user_id"), req.i("page", 1), 10));
        s.route("shop.example/api/pos.pos/cancelPay", req -> {
            JsonObject order = posOrder(req, "id", 0);
            order.addProperty("pay_status", 3);
            return null;
        });
        s.route("shop.example/api/pos.pos/confirmReceipt", req -> {
            JsonObject order = posOrder(req, "id", 1);
            if (!Db.s(order, "deliver_status").equals("1")) {
                throw new Fail("该订单未发货");
            }
            order.addProperty("deliver_status", 2);
            return null;
        });
        s.route("api.example/api/pos.pos/payAgain", req -> LifeApi.payData(posOrder(req, "order_id", 0), "total_price", req.i("pay_type", 0)));

        // my machines (MyMachinesActivity with MachineScreenActivity's filter)
        s.route("api.example/api/pos.pos/myMachines", req -> {
            String me = Db.s(req.user(), "id");
            List<JsonObject> held = req.db().where("pos_machines", "user_id", me);
            List<JsonObject> rows = new ArrayList<>();
            int bound = 0, activated = 0;
            for (JsonObject m : held) {
                bound += Db.s(m, "is_bind").equals("2") ? 1 : 0;
                activated += Db.s(m, "is_activated").equals("2") ? 1 : 0;
                if (match(req, m, "product_type") && match(req, m, "is_bind") && match(req, m, "is_activated")
                        && Db.s(m, "pos_sn").contains(req.p("pos_sn", ""))) {
                    rows.add(m);
                }
            }
            int moved = req.db().where("pos_machines", "moved_by", me).size();
            JsonObject out = Db.page(rows, req.i("page", 1), 10);
            out.add("statistical", Db.obj("total", held.size() + moved, "is_moved", moved, "no_move", held.size(),
                    "is_bind", bound, "is_activated", activated));
            return out;
        });

        // transfer (MachineQueryActivity, MachineSelectActivity, SelectSubordinateActivity) and its orders
        s.route("shop.example/api/v2/pos/pos/postype", req -> req.db().rows("pos_types"));
        s.route("api.example/api/pos.pos/canMoveOrderDetails", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : req.db().where("pos_machines", "user_id", Db.s(req.user(), "id"))) {
                if (match(req, m, "product_type") && Db.s(m, "is_bind").equals("1")) {
                    rows.add(m);
                }
            }
            return Db.page(rows, req.i("page", 1), 10);
        });
        s.route("pos-api.example/api/pos.pos/underling", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : req.db().where("users", "pid", Db.s(req.user(), "id"))) {
                if (Db.s(u, "username").contains(req.p("username", ""))) {
                    rows.add(Db.obj("id", Db.s(u, "id"), "username", Db.s(u, "username"), "mobile", Db.s(u, "mobile")));
                }
            }
            return Db.page(rows, req.i("page", 1), 10);
        });
        s.route("pos-api.example/api/pos.pos/moveMachines", PosApi::moveMachines);
        s.route("shop.example/api/pos.pos/myMoveOrders", req -> {
            List<JsonObject> rows = new ArrayList<>();
            String field = req.p("user_type", "").equals("receive") ? "receive_user_id" : "user_id";
            for (JsonObject o : mine(req, "pos_move_orders", field)) {
                if (req.p("pay_status", "").isEmpty() || Db.s(o, "pay_status").equals(req.p("pay_status"))) {
                    JsonObject out = o.deepCopy();
                    out.add("order_info", orderInfo(req.db(), o));
                    rows.add(out);
                }
            }
            return Db.page(rows, req.i("page", 1), 10);
        });
        s.route("shop.example/api/pos.pos/cancelMoveOrderPay", req -> {
            JsonObject order = moveOrder(req, "id");
            for (JsonObject m : machines(req.db(), order)) {
                m.add("user_id", order.get("user_id"));
                m.remove("moved_by");
            }
            order.addProperty("pay_status", 3);
            return null;
        });
        s.route("api.example/api/pos.pos/payMoveOrder", req -> LifeApi.payData(moveOrder(req, "order_id"), "amount", req.i("pay_type", 0)));
        s.route("api.example/api/pos.pos/myMoveOrderDetail", req -> {
            JsonObject order = req.db().find("pos_move_orders", "id", req.need("id", "订单不存在"));
            String me = Db.s(req.user(), "id");
            if (order == null || !me.equals(Db.s(order, "user_id")) && !me.equals(Db.s(order, "receive_user_id"))) {
                throw new Fail("订单不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : machines(req.db(), order)) {
                rows.add(Db.obj("product_type", Db.s(m, "product_name"), "pos_sn", Db.s(m, "pos_sn")));
            }
            return rows;
        });

        // transfer records and team stock (PartnerStockActivity, StockDetailsActivity)
        s.route("api.server.example/api/pos.pos/moveLog", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject log : mine(req, "pos_move_logs", "user_id")) {
                if (Db.s(log, "receive_username").contains(req.p("username", ""))) {
                    rows.add(log);
                }
            }
            return Db.page(rows, req.i("page", 1), 10);
        });
        s.route("api.example/api/pos.pos/moveDetail", req -> {
            JsonObject log = req.db().find("pos_move_logs", "id", req.need("id", "记录不存在"));
            if (log == null || !Db.s(log, "user_id").equals(Db.s(req.user(), "id"))) {
                throw new Fail("记录不存在");
            }
            return Db.obj("list", machines(req.db(), log));
        });
        s.route("api.server.example/api/pos.pos/underlingMachines", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : req.db().where("users", "pid", Db.s(req.user(), "id"))) {
                if (Db.s(u, "username").contains(req.p("username", ""))) {
                    rows.add(Db.obj("id", u.get("id"), "username", Db.s(u, "username"), "mobile", Db.s(u, "mobile"),
                            "total", req.db().where("pos_machines", "user_id", Db.s(u, "id")).size()));
                }
            }
            return Db.page(rows, req.i("page", 1), 10);
        });
        s.route("api.example/api/pos.pos/underlingMachinesDetails", req -> {
            JsonObject partner = req.db().find("users", "id", req.need("id", "用户不存在"));
            if (partner == null || !Db.s(partner, "pid").equals(Db.s(req.user(), "id"))) {
                throw new Fail("用户不存在");
            }
            return Db.page(req.db().where("pos_machines", "user_id", Db.s(partner, "id")), req.i("page", 1), 10);
        });

        // team trade volume (TeamTranstactionActivity, TeamListActivity, pos.activity.SearchResultListActivity)
        s.route("api.example/api/pos.pos/teamTradeRecord", req -> trades(req.db(), team(req.db(), req.user())));
        s.route("api.example/api/pos.pos/userTeamTradeDetail", req -> trades(req.db(), team(req.db(), member(req, req.p("user_id")))));
        StubServer.Handler teamList = req -> {
            List<JsonObject> rows = new ArrayList<>();
            String me = Db.s(req.user(), "id");
            for (JsonObject u : team(req.db(), req.user())) {
                if (!Db.s(u, "id").equals(me) && Db.s(u, "username").contains(req.p("username", ""))
                        && (req.p("level", "").isEmpty() || Db.s(u, "level").equals(req.p("level")))) {
                    rows.add(Db.obj("id", u.get("id"), "username", Db.s(u, "username"), "level_name", Db.s(u, "levelname"),
                            "trade_amount", Db.s(trades(req.db(), team(req.db(), u)), "team_trade_amount")));
                }
            }
            JsonObject out = Db.page(rows, req.i("page", 1), 10);
            out.add("level_map", req.db().table("levels"));
            return out;
        };
        s.route("api.example/api/pos.pos/teamTradeRecordList", teamList);
        s.route("pos-api.example/api/pos.pos/teamTradeRecordList", teamList);

        // usage guides (UsageProcessActivity)
        s.route("api.example/api/posunion/procedure", req -> Db.obj("data_black", req.db().where("pos_procedures", "group", "black"),
                "data_list", req.db().where("pos_procedures", "group", "list"), "list_shande", req.db().where("pos_procedures", "group", "shande")));
    }

    /** Moves the caller's unbound machines to a direct subordinate, logs it and opens an unpaid order for the receiver. */
    private static Object moveMachines(Req req) throws Fail {
        JsonObject user = req.user();
        String me = Db.s(user, "id");
        JsonObject receiver = req.db().find("users", "id", req.p("receive_user_id", ""));
        if (receiver == null || !Db.s(receiver, "pid").equals(me)) {
            throw new Fail("请选择下级");
        }
        JsonArray ids = new JsonArray();
        BigDecimal amount = BigDecimal.ZERO;
        List<JsonObject> moving = new ArrayList<>();
        for (String id : req.need("ids", "请选择下拨机具").split(",")) {
            JsonObject m = req.db().find("pos_machines", "id", id.trim());
            if (m == null || !Db.s(m, "user_id").equals(me) || !Db.s(m, "is_bind").equals("1")) {
                throw new Fail("机具不可下拨");
            }
            moving.add(m);
            ids.add(m.get("id"));
            amount = amount.add(new BigDecimal(Db.s(req.db().find("pos_types", "id", Db.s(m, "product_type")), "price")));
        }
        for (JsonObject m : moving) {
            m.add("user_id", receiver.get("id"));
            m.addProperty("moved_by", me);
        }
        String time = LocalDateTime.now().format(LifeApi.TIME);
        JsonObject log = req.db().insert("pos_move_logs", Db.obj("user_id", user.get("id"), "receive_user_id", receiver.get("id"),
                "receive_username", Db.s(receiver, "username"), "num", ids.size(), "machine_ids", ids, "create_time", time));
        JsonObject order = req.db().insert("pos_move_orders", Db.obj("user_id", user.get("id"), "receive_user_id", receiver.get("id"),
                "machine_ids", ids, "amount", amount.setScale(2).toPlainString(), "pay_status", 0));
        order.addProperty("order_no", "X" + time.replaceAll("\\D", "") + Db.s(order, "id"));
        return new StubServer.Reply("200", "下拨成功", null);
    }

    /** The caller's rows of the table (by the field naming the user), newest first. */
    private static List<JsonObject> mine(Req req, String table, String field) throws Fail {
        List<JsonObject> rows = new ArrayList<>(req.db().where(table, field, Db.s(req.user(), "id")));
        Collections.reverse(rows);
        return rows;
    }

    /** True when the filter parameter is absent or 0 (all) or equals the row's field. */
    private static boolean match(Req req, JsonObject row, String field) {
        String want = req.p(field, "0");
        return want.equals("0") || want.equals(Db.s(row, field));
    }

    /** The caller's purchase order named by the parameter, when its pay_status is the one given. */
    private static JsonObject posOrder(Req req, String param, int payStatus) throws Fail {
        JsonObject order = req.db().find("pos_orders", "id", req.need(param, "订单不存在"));
        if (order == null || !Db.s(order, "user_id").equals(Db.s(req.user(), "id"))) {
            throw new Fail("订单不存在");
        }
        if (!Db.s(order, "pay_status").equals(String.valueOf(payStatus))) {
            throw new Fail(payStatus == 0 ? "该订单不是待支付订单" : "该订单未支付");
        }
        return order;
    }

    /** An unpaid transfer order that the caller receives. */
    private static JsonObject moveOrder(Req req, String param) throws Fail {
        JsonObject order = req.db().find("pos_move_orders", "id", req.need(param, "订单不存在"));
        if (order == null || !Db.s(order, "receive_user_id").equals(Db.s(req.user(), "id"))) {
            throw new Fail("订单不存在");
        }
        if (!Db.s(order, "pay_status").equals("0")) {
            throw new Fail("该订单不是待支付订单");
        }
        return order;
    }

    private static List<JsonObject> machines(Db db, JsonObject row) {
        List<JsonObject> out = new ArrayList<>();
        row.getAsJsonArray("machine_ids").forEach(id -> out.add(db.find("pos_machines", "id", id.getAsString())));
        return out;
    }

    /** The order's machines counted by product: [{product_type: name, num}]. */
    private static JsonArray orderInfo(Db db, JsonObject order) {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (JsonObject m : machines(db, order)) {
            count.merge(Db.s(m, "product_name"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        count.forEach((name, num) -> out.add(Db.obj("product_type", name, "num", num)));
        return out;
    }

    /** The user and everyone below them (users.pid). */
    private static List<JsonObject> team(Db db, JsonObject user) {
        List<JsonObject> team = new ArrayList<>();
        team.add(user);
        for (int i = 0; i < team.size(); i++) {
            team.addAll(db.where("users", "pid", Db.s(team.get(i), "id")));
        }
        return team;
    }

    /** A member of the caller's team below the caller. */
    private static JsonObject member(Req req, String id) throws Fail {
        for (JsonObject u : team(req.db(), req.user())) {
            if (Db.s(u, "id").equals(id) && !u.equals(req.user())) {
                return u;
            }
        }
        throw new Fail("用户不存在");
    }

    /** Trade amount, fee and bonus of the users' trades, with the amount by product for the ring chart. */
    private static JsonObject trades(Db db, List<JsonObject> users) {
        BigDecimal amount = BigDecimal.ZERO, fee = BigDecimal.ZERO, bonus = BigDecimal.ZERO;
        Map<String, BigDecimal> byType = new LinkedHashMap<>();
        for (JsonObject type : db.rows("pos_types")) {
            byType.put(Db.s(type, "id"), BigDecimal.ZERO);
        }
        for (JsonObject u : users) {
            for (JsonObject t : db.where("pos_trades", "user_id", Db.s(u, "id"))) {
                BigDecimal a = new BigDecimal(Db.s(t, "amount"));
                amount = amount.add(a);
                fee = fee.add(new BigDecimal(Db.s(t, "fee")));
                bonus = bonus.add(new BigDecimal(Db.s(t, "bonus")));
                byType.merge(Db.s(t, "product_type"), a, BigDecimal::add);
            }
        }
        List<JsonObject> item = new ArrayList<>();
        for (JsonObject type : db.rows("pos_types")) {
            item.add(Db.obj("name", Db.s(type, "name"), "value", byType.get(Db.s(type, "id")).setScale(2).toPlainString(),
                    "color", Db.s(type, "color")));
        }
        return Db.obj("team_trade_amount", amount.setScale(2).toPlainString(), "team_trade_fee", fee.setScale(2).toPlainString(),
                "team_bonus_amount", bonus.setScale(2).toPlainString(), "item", item);
    }
}

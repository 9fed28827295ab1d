// Part of the stand-in for the app's own backend, which can't be had (stubs/server; see StubServer).
package stubserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.Fail;
import stubserver.Req;
import stubserver.StubServer;

/** The stand-in's task hall, coupon shop, statements, sign-in and mall routes. */
public final class TaskApi implements StubServer.Api {

    @Override
    public void register(StubServer s) {
        // task hall (TaskMainActivity, TasksFormTypeActivity, TasksDetailsActivity, MyTaskListAvtivity, TaskOrderDetailsActivity)
        s.route("api.example/api/tasks.task/randomTask", req -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject task : req.db().rows("tasks")) {
                if (task.get("num").getAsInt() > 0) {
                    open.add(brief(task));
                }
            }
            Collections.shuffle(open);
            return open.subList(0, Math.min(9, open.size()));
        });
        s.route("api.example/api/tasks.task/todayRecommend", req -> Db.obj("banner_url", Db.s(settings(req), "banner_url"),
                "data", briefs(req.db().where("tasks", "recommend", 1), req.i("page", 1), 10)));
        s.route("api.example/api/tasks.task/taskList", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject task : req.db().where("tasks", "type", req.p("type", "0"))) {
                if (req.i("flag", 0) == 0 || Db.s(task, "flag").equals(req.p("flag"))) {
                    found.add(task);
                }
            }
            return Db.obj("flag_map", req.db().rows("task_flags"), "data", briefs(found, req.i("page", 1), req.i("page_size", 10)));
        });
        s.route("app.example/api/tasks.task/taskDetail", req -> detail(task(req.db(), req.need("id", "任务不存在")), null, req.host));
        StubServer.Handler apply = req -> {
            JsonObject user = req.user();
            JsonObject task = task(req.db(), req.need("id", "任务不存在"));
            for (JsonObject order : LifeApi.mine(req, "task_orders")) {
                if (Db.s(order, "task_id").equals(Db.s(task, "id")) && status(order) <= 1) {
                    throw new Fail("您已领取过该任务");
                }
            }
            if (task.get("num").getAsInt() <= 0) {
                throw new Fail("任务名额已领完");
            }
            task.addProperty("num", task.get("num").getAsInt() - 1);
            LocalDateTime now = LocalDateTime.now();
            JsonObject order = req.db().insert("task_orders", Db.obj("user_id", user.get("id"), "task_id", task.get("id"), "status", 0,
                    "remark", "", "created_at", now.format(LifeApi.TIME),
                    "expire_at", now.plusHours(settings(req).get("task_hours").getAsInt()).format(LifeApi.TIME), "form", new JsonArray()));
            return new StubServer.Reply("200", "领取成功", Db.obj("order_id", Db.s(order, "id")));
        };
        StubServer.Handler update = req -> {
            JsonObject order = LifeApi.own(req, "task_orders", req.need("id", "请先领取任务"));
            if (status(order) != 0 && status(order) != 4) {
                throw new Fail("该任务不能提交");
            }
            Map<String, String> values = new HashMap<>();
            for (JsonElement item : JsonParser.parseString(req.p("formjson", "[]")).getAsJsonArray()) {
                values.put(Db.s(item.getAsJsonObject(), "step_id"), Db.s(item.getAsJsonObject(), "value"));
            }
            JsonArray form = new JsonArray();
            for (JsonElement step : task(req.db(), Db.s(order, "task_id")).getAsJsonArray("steps")) {
                String id = Db.s(step.getAsJsonObject(), "id");
                int type = step.getAsJsonObject().get("type").getAsInt();
                if ((type == 4 || type == 5) && values.getOrDefault(id, "").isEmpty()) {
                    throw new Fail("请完成第" + Db.s(step.getAsJsonObject(), "step") + "步");
                }
                if (values.containsKey(id)) {
                    form.add(Db.obj("step_id", step.getAsJsonObject().get("id"), "value", values.get(id)));
                }
            }
            order.add("form", form);
            order.addProperty("status", 1);
            order.addProperty("remark", "");
            return new StubServer.Reply("200", "提交成功，请等待审核", null);
        };
        for (String host : new String[]{"app.example", "server.example"}) {
            s.route(host + "/api/tasks.task/applyTask", apply);
            s.route(host + "/api/tasks.task/updateOrder", update);
        }
        s.route("server.example/api/tasks.task/upload", TaskApi::upload);
        s.route("fast.mall.example/api/tasks.task/upload", TaskApi::upload);
        s.route("app.example/api/tasks.task/taskStatusMap", req -> req.db().rows("task_statuses"));
        s.route("app.example/api/tasks.task/myTasks", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : LifeApi.mine(req, "task_orders")) {
                int status = status(order);
                if (req.p("status", "").isEmpty() || req.p("status").equals(String.valueOf(status))) {
                    JsonObject task = task(req.db(), Db.s(order, "task_id"));
                    long left = status == 0 ? java.time.Duration.between(LocalDateTime.now(),
                            LocalDateTime.parse(Db.s(order, "expire_at"), LifeApi.TIME)).getSeconds() : 0;
                    found.add(Db.obj("id", Db.s(order, "id"), "image", Db.s(task, "image"), "title", Db.s(task, "title"),
                            "commission", Db.s(task, "commission"), "status_name", statusName(req, status),
                            "created_at", Db.s(order, "created_at"), "left_time", left));
                }
            }
            return Db.page(found, req.i("page", 1), req.i("page_size", 10));
        });
        s.route("server.example/api/tasks.task/myTask", req -> {
            JsonObject order = LifeApi.own(req, "task_orders", req.need("order_id", "订单不存在"));
            return Db.obj("order", Db.obj("status", status(order), "remark", Db.s(order, "remark")),
                    "task", detail(task(req.db(), Db.s(order, "task_id")), order, req.host));
        });

        // older rebate task (TaskDetailsActivity, TaskSubmitActivity)
        s.route("app.example/api/profit/profitDetail", req -> profitTask(req, "profit_id"));
        s.route("app.example/api/profit/profitAddOrder", req -> {
            JsonObject user = req.user();
            JsonObject task = profitTask(req, "profit_id");
            if (task.get("nums").getAsInt() <= 0) {
                throw new Fail("任务名额已领完");
            }
            task.addProperty("nums", task.get("nums").getAsInt() - 1);
            JsonObject order = req.db().insert("profit_orders", Db.obj("user_id", user.get("id"), "profit_id", task.get("id"), "status", 0,
                    "created_at", LocalDateTime.now().format(LifeApi.TIME)));
            return Db.obj("proder_id", Db.s(order, "id"));
        });
        s.route("app.example/api/profit/referOrder", req -> {
            JsonObject order = LifeApi.own(req, "profit_orders", req.need("profit_order_id", "请先领取任务"));
            Map<String, byte[]> images = req.files.getOrDefault("images[]", Collections.emptyMap());
            if (!Db.s(order, "profit_id").equals(req.p("profit_id")) || !Db.s(order, "status").equals("0")) {
                throw new Fail("该任务不能报单");
            }
            if (images.size() < 2) {
                throw new Fail("截图数量不足");
            }
            order.addProperty("logistics", req.need("logistics", "请填写物流单号"));
            order.add("images", Db.obj("names", images.keySet()).get("names"));
            order.addProperty("status", 1);
            return new StubServer.Reply("200", "报单成功，请等待审核", null);
        });

        // coupon shop (TakeCouponsActivity, CouponListActivity, BrandsActivity, coupon CouponDetailsActivity,
        // CouponOrderActivity, MyCardCouponActivity, CheckCouponCodeActivity); orders are made by LifeApi's createApplyOrder
        s.route("shop-api.example/api/life.discticket_v2/advImgs", req -> req.db().rows("coupon_settings").get(0));
        s.route("shop-api.example/api/life.discticket_v2/ticketList", TaskApi::tickets);
        s.route("api.coupon-service.example/api/life.discticket_v2/ticketList", TaskApi::tickets);
        s.route("shop-api.example/api/life.discticket_v2/brands", TaskApi::brands);
        s.route("api.example/api/life.discticket_v2/brands", TaskApi::brands);
        s.route("shop-api.example/api/life.discticket_v2/types", req -> req.db().rows("coupon_types"));
        s.route("api.example/api/life.discticket_v2/showTicket", req -> {
            JsonObject ticket = LifeApi.ticket(req, "disc_id");
            return Db.obj("image", Db.s(ticket, "thumb"), "original_price", Db.s(ticket, "original_price"),
                    "price", Double.parseDouble(Db.s(ticket, "vip_price")), "title", Db.s(ticket, "title"), "content", Db.s(ticket, "content"));
        });
        s.route("api.coupon-service.example/api/life.discticket_v2/orderList", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : LifeApi.mine(req, "disc_orders")) {
                JsonObject ticket = req.db().find("disc_tickets", "id", Db.s(order, "disc_id"));
                int progress = order.get("progress").getAsInt();
                found.add(Db.obj("id", Db.s(order, "id"), "goods_img", Db.s(order, "disc_thumb"), "goods_title", Db.s(order, "disc_title"),
                        "created_at", Db.s(order, "created_at"),
                        "original_total_price", LifeApi.money(Double.parseDouble(Db.s(ticket, "original_price")) * order.get("num").getAsInt()),
                        "num", order.get("num"), "total_price", Db.s(order, "total_price"),
                        "status", progress == 2 ? 1 : progress, "is_deliver", progress == 2 ? 1 : 0));
            }
            return Db.page(found, req.i("page", 1), req.i("page_size", 10));
        });
        s.route("api.coupon-service.example/api/life.discticket_v2/cancelPay", req -> {
            LifeApi.unpaid(req, "disc_orders", "order_id").addProperty("progress", 3);
            return new StubServer.Reply("200", "订单已取消", null);
        });
        s.route("api.coupon-service.example/api/life.discticket_v2/myTickets", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : LifeApi.mine(req, "disc_orders")) {
                JsonArray codes = order.getAsJsonArray("codes");
                for (int i = 0; codes != null && i < codes.size(); i++) {
                    JsonObject ticket = req.db().find("disc_tickets", "id", Db.s(order, "disc_id"));
                    found.add(Db.obj("id", Db.s(order, "id") + "-" + i, "goods_img", Db.s(order, "disc_thumb"),
                            "goods_title", Db.s(order, "disc_title"), "end_time", endTime(ticket)));
                }
            }
            return Db.page(found, req.i("page", 1), req.i("page_size", 10));
        });
        s.route("api.example/api/life.discticket_v2/showCode", req -> {
            String[] id = req.need("code_id", "券码不存在").split("-");
            JsonObject order = LifeApi.own(req, "disc_orders", id[0]);
            JsonArray codes = order.getAsJsonArray("codes");
            int index = id.length > 1 ? Integer.parseInt(id[1]) : -1;
            if (codes == null || index < 0 || index >= codes.size()) {
                throw new Fail("券码不存在");
            }
            JsonObject code = codes.get(index).getAsJsonObject();
            JsonObject ticket = req.db().find("disc_tickets", "id", Db.s(order, "disc_id"));
            return Db.obj("goods_img", Db.s(order, "disc_thumb"), "goods_title", Db.s(order, "disc_title"),
                    "goods_info", Db.s(ticket, "info").isEmpty() ? Db.s(order, "disc_title") : Db.s(ticket, "info"),
                    "end_time", endTime(ticket), "qr_code", Db.s(code, "qr_code"), "bar_code", Db.s(code, "bar_code"), "text_code", Db.s(code, "code"));
        });
        s.route("api.example/api/life.discticket_v2/pay",
                req -> LifeApi.payData(LifeApi.unpaid(req, "disc_orders", "order_id"), "total_price", req.i("pay_type", 0)));

        // statements (AccountDetailsActivity, CategoryActivity, BonusDetailsActivity, IntegralDetailsActivity,
        // MallConsumeNotesActivity, WithdrawalNotesActivity) and face-to-face registration
        s.route("api.example/api/income/accountLists", req -> {
            List<JsonObject> found = new ArrayList<>();
            double income = 0, expenditure = 0;
            String from = req.p("start_date", ""), to = req.p("end_date", "9999");
            for (JsonObject log : LifeApi.mine(req, "account_logs")) {
                String day = Db.s(log, "created_at").substring(0, 10);
                if ((req.p("sta_key", "").isEmpty() || req.p("sta_key").equals(Db.s(log, "sta_key")))
                        && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    double amount = log.get("amount").getAsDouble();
                    income += Db.s(log, "type").equals("1") ? amount : 0;
                    expenditure += Db.s(log, "type").equals("1") ? 0 : amount;
                    found.add(signed(log));
                }
            }
            return Db.obj("income", LifeApi.money(income), "expenditure", LifeApi.money(expenditure),
                    "list", Db.page(found, req.i("page", 1), 10));
        });
        s.route("server.example/api/income/category", req -> req.db().rows("account_categories"));
        s.route("api.example/api/income/bonusLists", req -> {
            String date = req.p("date", "");
            String month = date.isEmpty() ? YearMonth.now().toString() : date.substring(0, 7);
            List<JsonObject> found = new ArrayList<>();
            double income = 0, monthMoney = 0;
            for (JsonObject log : LifeApi.mine(req, "bonus_logs")) {
                double amount = log.get("amount").getAsDouble();
                monthMoney += Db.s(log, "created_at").startsWith(month) ? amount : 0;
                if (Db.s(log, "created_at").startsWith(date)) {
                    income += amount;
                    found.add(Db.obj("desc", Db.s(log, "desc"), "amount", "+" + LifeApi.money(amount), "created_at", Db.s(log, "created_at")));
                }
            }
            return Db.obj("income", LifeApi.money(income), "month_money", LifeApi.money(monthMoney), "list", Db.page(found, req.i("page", 1), 10));
        });
        s.route("server.example/api/income/integralLists", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject log : LifeApi.mine(req, "integral_logs")) {
                int integral = log.get("integral").getAsInt();
                found.add(Db.obj("desc", Db.s(log, "desc"), "integral", (integral > 0 ? "+" : "") + integral, "created_at", Db.s(log, "created_at")));
            }
            return Db.obj("data", Db.page(found, req.i("page", 1), 10).get("data"));
        });
        s.route("api.example/api/income/consumption", req -> {
            JsonObject user = req.user();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject log : LifeApi.mine(req, "consume_logs")) {
                found.add(signed(log));
            }
            double team = 0;
            for (JsonObject member : req.db().where("users", "pid", Db.s(user, "id"))) {
                team += consumeBalance(req.db(), Db.s(member, "id"));
            }
            return Db.obj("user_amount", LifeApi.money(consumeBalance(req.db(), Db.s(user, "id"))), "team_amount", LifeApi.money(team),
                    "list", Db.page(found, req.i("page", 1), 10));
        });
        s.route("app.example/api/income/withdrawal", req -> Db.obj("data", Db.page(LifeApi.mine(req, "withdrawals"), req.i("page", 1), 10).get("data")));
        s.route("server.example/api/income/faceRegister", req -> {
            JsonObject inviter = req.user();
            String username = req.need("username", "请输入用户名");
            String mobile = req.need("mobile", "请输入注册手机号码");
            if (req.db().find("users", "mobile", mobile) != null) {
                throw new Fail("该手机号已注册");
            }
            AccountApi.checkCode(req.db(), mobile, "1", req.p("mobile_code", ""));
            AccountApi.newUser(req.db(), username, mobile, inviter.get("id").getAsInt());
            return new StubServer.Reply("200", "注册成功", null);
        });

        // daily sign-in (SignInActivity)
        s.route("api.example/api/sign/index", req -> {
            JsonObject user = req.user();
            YearMonth month = req.p("date", "").isEmpty() ? YearMonth.now() : YearMonth.parse(req.p("date"));
            LocalDate today = LocalDate.now();
            JsonArray days = new JsonArray();
            double saved = 0;
            for (int day = 1; day <= month.lengthOfMonth(); day++) {
                LocalDate date = month.atDay(day);
                JsonObject log = signLog(req, user, date);
                saved += log == null ? 0 : log.get("bonus").getAsDouble();
                days.add(Db.obj("date", day, "is_signed", log == null ? 0 : 1, "is_allow_sign", log == null && date.equals(today) ? 1 : 0,
                        "is_allow_replenish", replenishable(req, user, date) ? 1 : 0));
            }
            int count = 0;
            for (LocalDate d = signLog(req, user, today) == null ? today.minusDays(1) : today; signLog(req, user, d) != null; d = d.minusDays(1)) {
                count++;
            }
            return Db.obj("year_month", month.toString(), "signed_count", count, "save_money", LifeApi.money(saved),
                    "is_signed_today", signLog(req, user, today) == null ? 0 : 1, "sign_tips", Db.s(settings(req), "sign_tips"), "date", days);
        });
        s.route("api.example/api/sign/signin", req -> {
            JsonObject user = req.user();
            if (signLog(req, user, LocalDate.now()) != null) {
                throw new Fail("今日已签到");
            }
            return sign(req, user, LocalDate.now(), "sign_bonus", "签到奖励");
        });
        s.route("api.example/api/sign/replenish", req -> {
            JsonObject user = req.user();
            LocalDate date = LocalDate.parse(req.need("replenish_date", "请选择补签日期"));
            if (!replenishable(req, user, date)) {
                throw new Fail("该日期不能补签");
            }
            return sign(req, user, date, "replenish_bonus", "补签奖励");
        });

        // mall (MallActivity, SearchProductActivity, MallProductDetailsActivity, MallOrderActivity); AccountApi pays its orders
        s.route("fast.mall.example/api/goods/shopInfo", req -> Db.obj("carousel", req.db().rows("mall_carousel"),
                "category", req.db().rows("mall_categories")));
        s.route("fast.mall.example/api/goods/goodsList", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject goods : req.db().rows("mall_goods")) {
                if ((req.i("category_id", 0) == 0 || Db.s(goods, "category_id").equals(req.p("category_id")))
                        && Db.s(goods, "title").contains(req.p("title", ""))) {
                    found.add(goods);
                }
            }
            return Db.page(found, req.i("page", 1), 10);
        });
        s.route("fast.mall.example/api/goods/goodsDetail", req -> {
            JsonObject goods = req.db().find("mall_goods", "id", req.need("id", "商品不存在"));
            if (goods == null) {
                throw new Fail("商品不存在");
            }
            return goods;
        });
        s.route("api.example/api/goods/orderLists", req -> {
            String type = req.p("type", "1");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : LifeApi.mine(req, "mall_orders")) {
                int sta = order.get("order_sta").getAsInt();
                if (type.equals("1") || type.equals("2") && sta == 3 || type.equals("3") && sta <= 1 || type.equals("4") && sta == 2) {
                    JsonObject row = order.deepCopy();
                    row.addProperty("cus_mobile", Db.s(req.db().rows("app_settings").get(0), "cus_mobile"));
                    found.add(row);
                }
            }
            return Db.page(found, req.i("page", 1), 10);
        });
        s.route("api.example/api/goods/cancelOrder", req -> {
            mallOrder(req, 3, "该订单不能取消").addProperty("order_sta", 5);
            return new StubServer.Reply("200", "订单已取消", null);
        });
        s.route("api.example/api/goods/confirm", req -> {
            mallOrder(req, 1, "该订单不能确认收货").addProperty("order_sta", 2);
            return new StubServer.Reply("200", "已确认收货", null);
        });
    }

    static JsonObject settings(Req req) {
        return req.db().rows("task_settings").get(0);
    }

    static JsonObject task(Db db, String id) throws Fail {
        JsonObject task = db.find("tasks", "id", id);
        if (task == null) {
            throw new Fail("任务不存在");
        }
        return task;
    }

    /** A task as the lists show it (TasksData). */
    static JsonObject brief(JsonObject task) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "image", "title", "estimated_time", "commission", "tips", "num"}) {
            out.addProperty(key, Db.s(task, key));
        }
        return out;
    }

    static JsonElement briefs(List<JsonObject> tasks, int page, int size) {
        JsonArray out = new JsonArray();
        for (JsonElement task : Db.page(tasks, page, size).getAsJsonArray("data")) {
            out.add(brief(task.getAsJsonObject()));
        }
        return out;
    }

    /** A task with its steps (TasksDetails); for an order, each step carries the answer given, images also as a full url. */
    static JsonObject detail(JsonObject task, JsonObject order, String host) {
        JsonObject out = brief(task);
        for (String key : new String[]{"principal", "subsidy", "step_title"}) {
            out.addProperty(key, Db.s(task, key));
        }
        JsonArray steps = task.getAsJsonArray("steps").deepCopy();
        for (JsonElement step : steps) {
            for (JsonElement answer : order == null ? new JsonArray() : order.getAsJsonArray("form")) {
                if (Db.s(answer.getAsJsonObject(), "step_id").equals(Db.s(step.getAsJsonObject(), "id"))) {
                    String value = Db.s(answer.getAsJsonObject(), "value");
                    step.getAsJsonObject().addProperty("value", value);
                    step.getAsJsonObject().addProperty("fullurl", value.startsWith("/") ? "http://" + host + value : value);
                }
            }
        }
        out.add("steps", steps);
        return out;
    }

    /** The order's status: 0 doing, 1 under review, 2 done, 3 expired (time ran out while doing), 4 review failed. */
    static int status(JsonObject order) {
        int status = order.get("status").getAsInt();
        if (status == 0 && LocalDateTime.now().isAfter(LocalDateTime.parse(Db.s(order, "expire_at"), LifeApi.TIME))) {
            order.addProperty("status", 3);
            return 3;
        }
        return status;
    }

    static String statusName(Req req, int status) {
        JsonObject row = req.db().find("task_statuses", "status_key", status);
        return row == null ? "已过期" : Db.s(row, "flag_name");
    }

    static Object upload(Req req) throws Fail {
        JsonObject user = req.user();
        Map<String, byte[]> files = req.files.get("file");
        if (files == null || files.isEmpty()) {
            throw new Fail("请选择图片");
        }
        String name = files.keySet().iterator().next();
        JsonObject row = req.db().insert("uploads", Db.obj("user_id", user.get("id"), "name", name, "size", files.get(name).length));
        String url = "/uploads/" + Db.s(row, "id") + "/" + name;
        return Db.obj("url", url, "fullurl", "http://" + req.host + url);
    }

    static JsonObject profitTask(Req req, String param) throws Fail {
        JsonObject task = req.db().find("profit_tasks", "id", req.need(param, "任务不存在"));
        if (task == null) {
            throw new Fail("任务不存在");
        }
        return task;
    }

    static Object tickets(Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : req.db().rows("disc_tickets")) {
            if (match(req, "is_slider", t, "1") && match(req, "is_popular", t, "1") && match(req, "brand_id", t, null)
                    && match(req, "type", t, null) && Db.s(t, "title").contains(req.p("title", ""))) {
                found.add(Db.obj("id", Db.s(t, "id"), "title", Db.s(t, "title"), "image", Db.s(t, "thumb"), "slider_image", Db.s(t, "slider_image"),
                        "price", Db.s(t, "vip_price"), "original_price", Db.s(t, "original_price")));
            }
        }
        return Db.page(found, req.i("page", 1), req.i("page_size", 10));
    }

    /** A filter sent empty (or, with only, not as only) keeps every ticket; else the ticket's column must equal it. */
    static boolean match(Req req, String param, JsonObject ticket, String only) {
        String v = req.p(param, "");
        String column = param.equals("type") ? "type_id" : param;
        return v.isEmpty() || only != null && !v.equals(only) || v.equals(Db.s(ticket, column));
    }

    static Object brands(Req req) {
        return Db.page(req.db().rows("coupon_brands"), req.i("page", 1), req.i("page_size", 10));
    }

    static String endTime(JsonObject ticket) {
        return Db.s(ticket, "end_time").isEmpty() ? "长期有效" : Db.s(ticket, "end_time");
    }

    /** The log row as the statement lists show it: the amount signed, + for income (type 1), - for spending. */
    static JsonObject signed(JsonObject log) {
        JsonObject row = log.deepCopy();
        row.addProperty("amount", (Db.s(log, "type").equals("1") ? "+" : "-") + LifeApi.money(log.get("amount").getAsDouble()));
        return row;
    }

    static double consumeBalance(Db db, String userId) {
        double sum = 0;
        for (JsonObject log : db.where("consume_logs", "user_id", userId)) {
            sum += (Db.s(log, "type").equals("1") ? 1 : -1) * log.get("amount").getAsDouble();
        }
        return sum;
    }

    static JsonObject signLog(Req req, JsonObject user, LocalDate date) {
        for (JsonObject log : req.db().where("sign_logs", "user_id", Db.s(user, "id"))) {
            if (Db.s(log, "date").equals(date.toString())) {
                return log;
            }
        }
        return null;
    }

    /** A day of this month before today that wasn't signed. */
    static boolean replenishable(Req req, JsonObject user, LocalDate date) {
        LocalDate today = LocalDate.now();
        return date.isBefore(today) && YearMonth.from(date).equals(YearMonth.from(today)) && signLog(req, user, date) == null;
    }

    /** Signs the day: the reward goes to the user's consumption credit. */
    static Object sign(Req req, JsonObject user, LocalDate date, String bonusKey, String title) {
        String bonus = Db.s(settings(req), bonusKey);
        req.db().insert("sign_logs", Db.obj("user_id", user.get("id"), "date", date.toString(), "bonus", bonus));
        double balance = consumeBalance(req.db(), Db.s(user, "id")) + Double.parseDouble(bonus);
        req.db().insert("consume_logs", Db.obj("user_id", user.get("id"), "type", 1, "status", title, "amount", Double.parseDouble(bonus),
                "cur_amount", LifeApi.money(balance), "desc", "消费金余额", "created_at", LocalDateTime.now().format(LifeApi.TIME)));
        return Db.obj("bonus_save_money", bonus);
    }

    static JsonObject mallOrder(Req req, int sta, String refusal) throws Fail {
        JsonObject order = LifeApi.own(req, "mall_orders", req.need("order_id", "订单不存在"));
        if (order.get("order_sta").getAsInt() != sta) {
            throw new Fail(refusal);
        }
        return order;
    }
}

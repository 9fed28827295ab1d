// Part of the stand-in for the app's own backend, which can't be had (stubs/server; see StubServer).
package stubserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.Fail;
import stubserver.Req;
import stubserver.StubServer;

/**
 * The stand-in's "me" routes: profile, passwords, real name, withdrawal methods and withdrawals, VIP
 * orders, registration-code quotas, the bonus pool, rankings, team profit, help centre and web links.
 */
public final class MineApi implements StubServer.Api {

    @Override
    public void register(StubServer s) {
        // profile and settings
        s.route("app.example/api/user/info", req -> CoreApi.info(req.db(), req.user()));
        s.route("app.example/api/user/identify", req -> {
            JsonObject user = req.user();
            if (Db.s(user, "identify").equals("1")) {
                throw new Fail("您已完成实名认证");
            }
            String idcard = req.need("idcard", "请输入您的身份证号");
            if (!idcard.matches("\\d{17}[\\dXx]")) {
                throw new Fail("身份证号格式不正确");
            }
            user.addProperty("realname", req.need("realname", "请输入您的真实姓名"));
            user.addProperty("idCard", idcard);
            user.addProperty("identify", 1);
            return new StubServer.Reply("200", "认证成功", null);
        });
        s.route("app.example/api/user/modifyNickname", req -> {
            req.user().addProperty("username", req.need("nickname", "请输入昵称"));
            return new StubServer.Reply("200", "修改成功", null);
        });
        s.route("app.example/api/user/modifyAvatar", req -> {
            JsonObject user = req.user();
            Map<String, byte[]> files = req.files.get("avatar");
            if (files == null || files.isEmpty()) {
                throw new Fail("请选择头像");
            }
            String name = files.keySet().iterator().next();
            JsonObject row = req.db().insert("uploads", Db.obj("user_id", user.get("id"), "name", name, "size", files.get(name).length));
            user.addProperty("logo", "http://app.example/uploads/" + Db.s(row, "id") + "/" + name);
            return new StubServer.Reply("200", "上传成功", null);
        });
        s.route("api.example/api/user/modifyPwd", req -> {
            ownCode(req, "2").addProperty("password", req.need("password", "请输入新密码"));
            return new StubServer.Reply("200", "修改成功", null);
        });
        s.route("api.example/api/user/modifyPayPwd", req -> {
            String password = req.p("password", "");
            if (!password.matches("\\d{6}")) {
                throw new Fail("支付密码为6位数字");
            }
            ownCode(req, "2").addProperty("pay_password", password);
            return new StubServer.Reply("200", "修改成功", null);
        });
        s.route("api.example/api/user/modifyMobile", req -> {
            JsonObject user = req.user();
            String mobile = req.need("mobile", "请输入新手机号");
            if (req.db().find("users", "mobile", mobile) != null) {
                throw new Fail("该手机号已注册");
            }
            if (!Db.s(user, "password").equals(req.p("password"))) {
                throw new Fail("登录密码错误");
            }
            AccountApi.checkCode(req.db(), mobile, "1", req.p("mobile_code", ""));
            user.addProperty("mobile", mobile);
            return new StubServer.Reply("200", "修改成功", null);
        });
        s.route("app.example/api/user/upgrade", req -> req.db().rows("upgrade_options"));
        s.route("api.example/api/user/getLink", req -> req.db().rows("links").get(0));
        s.route("app.example/api/user/getPoster", req -> {
            List<String> images = new ArrayList<>();
            for (JsonObject row : req.db().rows("posters")) {
                images.add(Db.s(row, "image") + "?user_id=" + Db.s(req.user(), "id"));
            }
            return images;
        });
        s.route("api.example/api/index/noticeList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : req.db().rows("notices")) {
                out.add(Db.obj("title", Db.s(row, "title"), "content", Db.s(row, "content"), "create_time", Db.s(row, "create_time")));
            }
            out.sort(Comparator.comparing((JsonObject n) -> Db.s(n, "create_time")).reversed());
            return out;
        });
        s.route("api.example/api/user/priceList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : req.db().rows("price_list")) {
                if (Db.s(row, "bank_name").contains(req.p("bank_name", ""))) {
                    out.add(row);
                }
            }
            return out;
        });

        // withdrawal (WithdrawalActivity, AddWayAcitvity, WithdrawalManageActivity)
        s.route("api.example/api/withdrawal/info", req -> {
            JsonObject user = req.user();
            JsonObject settings = req.db().rows("withdraw_settings").get(0);
            JsonArray modes = new JsonArray();
            for (JsonObject mode : req.db().where("withdraw_modes", "user_id", Db.s(user, "id"))) {
                modes.add(mode(req.db(), mode));
            }
            JsonObject out = Db.obj("bonus_money", Db.s(user, "money"), "identify", user.get("identify").getAsInt(), "mode", modes);
            settings.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            return out;
        });
        s.route("api.payout.example/api/withdrawal/withdrawMode", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject way : req.db().rows("withdraw_ways")) {
                out.add(Db.obj("label", Db.s(way, "label"), "value", way.get("value"), "type", way.get("type")));
            }
            return out;
        });
        s.route("api.payout.example/api/withdrawal/increaseMode", req -> {
            JsonObject user = req.user();
            JsonObject way = req.db().find("withdraw_ways", "value", req.need("mode_id", "请选择提现方式"));
            if (way == null) {
                throw new Fail("请选择提现方式");
            }
            if (req.db().where("withdraw_modes", "user_id", Db.s(user, "id")).size() >= 3) {
                throw new Fail("最多添加3个提现方式");
            }
            JsonObject mode = Db.obj("user_id", user.get("id"), "mode_id", way.get("value"));
            saveMode(req, way, mode);
            req.db().insert("withdraw_modes", mode);
            return new StubServer.Reply("200", "添加成功", null);
        });
        s.route("api.payout.example/api/withdrawal/updateMode", req -> {
            JsonObject mode = ownMode(req);
            saveMode(req, req.db().find("withdraw_ways", "value", Db.s(mode, "mode_id")), mode);
            return new StubServer.Reply("200", "修改成功", null);
        });
        s.route("api.example/api/withdrawal/withdraw", req -> {
            JsonObject user = req.user();
            JsonObject mode = req.db().find("withdraw_modes", "id", req.need("mode_id", "请选择提现方式"));
            if (mode == null || !Db.s(mode, "user_id").equals(Db.s(user, "id"))) {
                throw new Fail("请选择提现方式");
            }
            if (!Db.s(user, "identify").equals("1")) {
                throw new Fail("请先完成实名认证");
            }
            if (!Db.s(user, "pay_password").equals(req.p("trade_password"))) {
                throw new Fail("支付密码错误");
            }
            JsonObject settings = req.db().rows("withdraw_settings").get(0);
            double amount = Double.parseDouble(req.need("amount", "请输入提现金额"));
            double balance = Double.parseDouble(Db.s(user, "money"));
            if (amount < Double.parseDouble(Db.s(settings, "amount"))) {
                throw new Fail("未达到最低提现金额");
            }
            if (amount > balance) {
                throw new Fail("可提现金额不足");
            }
            user.addProperty("money", String.format("%.2f", balance - amount));
            JsonObject shown = mode(req.db(), mode);
            req.db().insert("withdrawals", Db.obj("user_id", user.get("id"), "amount", String.format("%.2f", amount),
                    "account", Db.s(shown, "bank_name") + " " + Db.s(shown, "bank_desc"), "status_name", "审核中",
                    "created_at", LocalDateTime.now().format(LifeApi.TIME)));
            return new StubServer.Reply("200", "提现申请已提交", null);
        });

        // VIP and maker orders (OrderActivity): the product_orders that PayOrderActivity pays
        s.route("api.example/api/product/orderList", req -> {
            List<JsonObject> out = new ArrayList<>();
            String service = Db.s(req.db().rows("app_settings").get(0), "cus_mobile");
            for (JsonObject order : LifeApi.mine(req, "product_orders")) {
                out.add(Db.obj("id", order.get("id"), "order_sta", orderSta(order), "title", Db.s(order, "title"),
                        "thumb", Db.s(order, "thumb"), "price", Db.s(order, "total_price"), "cus_mobile", service,
                        "express_no", Db.s(order, "express_no")));
            }
            return out;
        });
        s.route("api.example/api/product/abolishOrder", req -> {
            JsonObject order = LifeApi.own(req, "product_orders", req.need("order_id", "订单不存在"));
            if (orderSta(order) != 1) {
                throw new Fail("该订单不能取消");
            }
            order.addProperty("order_sta", 3);
            order.addProperty("progress", -1);
            return new StubServer.Reply("200", "订单已取消", null);
        });
        s.route("api.example/api/product/receiving", req -> {
            JsonObject order = LifeApi.own(req, "product_orders", req.need("order_id", "订单不存在"));
            if (orderSta(order) != 5) {
                throw new Fail("该订单未发货");
            }
            order.addProperty("order_sta", 6);
            return new StubServer.Reply("200", "已确认收货", null);
        });

        // registration codes and quotas (NewBranchCentreActivity, BranchCentreActivity and the lists they open)
        s.route("api.example/api/market/quotacenter", req -> centre(req, current(req)));
        s.route("api.example/api/market/pastdetail", req -> centre(req, ownQuota(req, req.p("quota_id", ""))));
        s.route("mall.example/api/market/activatecode", req -> {
            JsonObject quota = ownQuota(req, req.p("quota_id", ""));
            List<JsonObject> codes = new ArrayList<>();
            for (JsonObject code : req.db().where("activate_codes", "quota_id", Db.s(quota, "id"))) {
                if (Db.s(code, "type").equals(req.p("type", ""))) {
                    codes.add(code);
                }
            }
            return Db.page(codes, req.i("page", 1), req.i("page_size", 10));
        });
        s.route("api.example/api/market/pastlist", req -> {
            JsonObject user = req.user();
            List<JsonObject> cycles = new ArrayList<>();
            for (JsonObject quota : req.db().where("quotas", "user_id", Db.s(user, "id"))) {
                if (Db.s(quota, "past").equals("1")) {
                    cycles.add(Db.obj("id", Db.s(quota, "id"), "logo", Db.s(user, "logo"), "username", Db.s(user, "username"),
                            "levelname", Db.s(user, "levelname"), "quota_name", Db.s(quota, "quota_name"),
                            "recruit_vip_sum", String.valueOf(activated(req.db(), quota, "1")),
                            "recruit_user_num", String.valueOf(activated(req.db(), quota, "2")), "start_time", Db.s(quota, "start_time")));
                }
            }
            Collections.reverse(cycles);
            return Db.page(cycles, req.i("page", 1), 10);
        });
        s.route("app.example/api/market/quotalist", req -> {
            JsonObject quota = req.p("past_id", "").isEmpty() ? current(req) : ownQuota(req, req.p("past_id"));
            List<JsonObject> rows = new ArrayList<>();
            int vip = 0, member = 0;
            for (JsonObject log : req.db().where("quota_logs", "quota_id", Db.s(quota, "id"))) {
                vip += log.get("vip_num").getAsInt();
                member += log.get("user_num").getAsInt();
                rows.add(Db.obj("username", Db.s(log, "info") + " " + Db.s(log, "username"), "vip_num", Db.s(log, "vip_num"),
                        "user_num", Db.s(log, "user_num"), "createtime", Db.s(log, "createtime")));
            }
            Collections.reverse(rows);
            return Db.obj("total_vip_num", String.valueOf(vip), "total_user_num", String.valueOf(member),
                    "list", Db.page(rows, req.i("page", 1), 10));
        });
        s.route("api.example/api/market/codedetail", req -> {
            JsonObject quota = current(req);
            List<JsonObject> rows = new ArrayList<>();
            int vip = 0, member = 0;
            for (JsonObject log : req.db().where("quota_logs", "quota_id", Db.s(quota, "id"))) {
                int v = log.get("vip_num").getAsInt(), u = log.get("user_num").getAsInt();
                vip += v;
                member += u;
                String time = Db.s(log, "createtime");
                rows.add(Db.obj("id", Db.s(log, "id"), "vip_name", Db.s(log, "info") + "VIP码", "vip_num", signed(v), "vip_createtime", time,
                        "now_vip_sum", String.valueOf(vip), "user_name", Db.s(log, "info") + "会员码", "user_num", signed(u),
                        "user_createtime", time, "now_user_num", String.valueOf(member)));
            }
            Collections.reverse(rows);
            return Db.obj("my_quota", Db.obj("vip_num", String.valueOf(vip), "user_num", String.valueOf(member)),
                    "data", Db.page(rows, req.i("page", 1), req.i("page_size", 10)).get("data"));
        });

        // bonus pool (ProfitsPoolActivity, ChampoinActivity, RecordActivity, ServiceIntagralActivity)
        s.route("api.example/api/bonus.Pool/index", req -> {
            List<JsonObject> periods = req.db().rows("pool_periods");
            JsonObject period = periods.get(periods.size() - ("1".equals(req.p("is_history")) && periods.size() > 1 ? 2 : 1));
            String ym = Db.s(period, "ym");
            List<JsonObject> ranked = ranked(req.db(), ym);
            JsonObject my = Db.obj("num", "-", "integral_all", "0");
            int[] count = new int[3];
            for (JsonObject row : ranked) {
                String tier = tier(period, Db.s(row, "integral_all"));
                count[0] += "A".equals(tier) ? 1 : 0;
                count[1] += "B".equals(tier) ? 1 : 0;
                count[2] += "C".equals(tier) ? 1 : 0;
                if (Db.s(row, "user_id").equals(Db.s(req.user(), "id"))) {
                    my = row;
                }
            }
            JsonObject user = req.user();
            my = my.deepCopy();
            my.addProperty("username", Db.s(user, "username"));
            my.addProperty("wx_logo", Db.s(user, "logo"));
            my.addProperty("level_name", Db.s(user, "levelname"));
            return Db.obj("title", Db.s(period, "title"), "ym", ym, "total", Db.s(period, "total"), "my", my,
                    "data", Db.page(ranked, req.i("page", 1), req.i("page_size", 10)).get("data"),
                    "count", Db.obj("a", count[0] + "", "b", count[1] + "", "c", count[2] + ""),
                    "all", Db.obj("a", Db.s(period, "a"), "b", Db.s(period, "b"), "c", Db.s(period, "c")),
                    "standard", Db.obj("a", Db.s(period, "std_a"), "b", Db.s(period, "std_b"), "c", Db.s(period, "std_c")));
        });
        s.route("api.example/api/bonus.Pool/rule", req -> req.db().rows("pool_rules").get(0));
        s.route("api.example/api/bonus.Pool/champion", req -> {
            JsonObject period = req.db().find("pool_periods", "ym", req.p("ym", ""));
            if (period == null) {
                throw new Fail("该期分红池不存在");
            }
            String type = req.p("type", "A");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : ranked(req.db(), Db.s(period, "ym"))) {
                if (type.equals(tier(period, Db.s(row, "integral_all")))) {
                    rows.add(row);
                }
            }
            return Db.obj("kh", Db.s(period, "std_" + type.toLowerCase()), "count", String.valueOf(rows.size()),
                    "data", Db.page(rows, req.i("page", 1), req.i("page_size", 10)).get("data"));
        });
        s.route("api.example/api/bonus.Pool/accumulation", req -> {
            String ym = ym(req);
            List<JsonObject> rows = new ArrayList<>();
            double sum = 0;
            for (JsonObject row : LifeApi.mine(req, "pool_contributions")) {
                if (Db.s(row, "ym").equals(ym)) {
                    rows.add(row);
                    sum += Double.parseDouble(Db.s(row, "money"));
                }
            }
            JsonObject out = Db.page(rows, req.i("page", 1), req.i("page_size", 10));
            out.addProperty("sum", String.format("%.2f", sum));
            return out;
        });
        s.route("fast.app-service.example/api/bonus.Pool/service", req -> {
            String ym = ym(req), state = req.p("state", "");
            List<JsonObject> rows = new ArrayList<>();
            int[] sums = new int[2];
            for (JsonObject row : LifeApi.mine(req, "service_points")) {
                if (Db.s(row, "ym").equals(ym)) {
                    sums[Db.s(row, "type").equals("1") ? 1 : 0] += Integer.parseInt(Db.s(row, "num").replace("+", ""));
                    if (state.isEmpty() || state.equals(Db.s(row, "type"))) {
                        rows.add(row);
                    }
                }
            }
            JsonObject out = Db.page(rows, req.i("page", 1), req.i("page_size", 10));
            out.add("info", Db.obj("team", sums[1] + "", "flat", sums[0] + "", "service", (sums[0] + sums[1]) + ""));
            return out;
        });

        // ranking and reports (RankingListActivity, RePortActivity)
        s.route("app.example/api/user/rankingList", req -> {
            int type = req.i("type", 4);
            LocalDate today = LocalDate.now();
            String from = type == 1 ? today.toString() : type == 2 ? today.minusDays(today.getDayOfWeek().getValue() - 1).toString()
                    : type == 3 ? today.toString().substring(0, 7) : "";
            Map<String, Double> sums = new LinkedHashMap<>();
            for (JsonObject user : req.db().rows("users")) {
                sums.put(Db.s(user, "id"), 0.0);
            }
            for (JsonObject log : req.db().rows("income_logs")) {
                if (Db.s(log, "status").equals("1") && Db.s(log, "create_time").compareTo(from) >= 0) {
                    sums.merge(Db.s(log, "user_id"), log.get("amount").getAsDouble(), Double::sum);
                }
            }
            List<String> ids = new ArrayList<>(sums.keySet());
            ids.sort(Comparator.comparing(sums::get).reversed());
            JsonArray data = new JsonArray();
            JsonObject me = req.user();
            JsonObject mine = null;
            for (int i = 0; i < ids.size(); i++) {
                JsonObject user = req.db().find("users", "id", ids.get(i));
                String amounts = String.format("%.2f", sums.get(ids.get(i)));
                data.add(Db.obj("ranking", i + 1, "logo", Db.s(user, "logo"), "username", Db.s(user, "username"), "amounts", amounts));
                if (Db.s(user, "id").equals(Db.s(me, "id"))) {
                    mine = Db.obj("ranking", String.valueOf(i + 1), "amounts", amounts, "logo", Db.s(me, "logo"));
                }
            }
            return Db.obj("user", mine, "data", data);
        });
        s.route("api.example/api/feedback.feedback/getTypes", req -> req.db().rows("report_types"));
        s.route("api.example/api/tasks.task/upload", TaskApi::upload);
        s.route("api.example/api/feedback.feedback/add", req -> {
            JsonObject user = req.user();
            if (req.db().find("report_types", "type_key", req.p("type", "")) == null) {
                throw new Fail("请选择举报类型");
            }
            if (req.db().find("users", "id", req.p("reported_id", "")) == null) {
                throw new Fail("被举报用户不存在");
            }
            req.db().insert("reports", Db.obj("user_id", user.get("id"), "reported_id", req.p("reported_id"), "type", req.p("type"),
                    "content", req.p("content", ""), "images", req.p("images", ""), "created_at", LocalDateTime.now().format(LifeApi.TIME)));
            return new StubServer.Reply("200", "举报已提交", null);
        });

        // profit (MyProfitActivity, ModularProfitActivity, TeamProfitActivity and its details)
        s.route("app.example/api/team_profit.profit/userclassprofit", req -> {
            JsonObject user = req.user();
            String key = req.p("class", "");
            double own = 0, team = 0;
            Map<String, JsonObject> items = new LinkedHashMap<>();
            for (JsonObject log : req.db().where("profit_logs", "user_id", Db.s(user, "id"))) {
                if (!key.isEmpty() && !key.equals(Db.s(log, "class"))) {
                    continue;
                }
                double amount = log.get("amount").getAsDouble();
                boolean mine = Db.s(log, "from_user_id").equals(Db.s(user, "id"));
                own += mine ? amount : 0;
                team += mine ? 0 : amount;
                add(items, req.db(), log, key.isEmpty() ? null : Db.s(log, "item"), amount);
            }
            return Db.obj("avatar", Db.s(user, "logo"), "username", Db.s(user, "username"), "level", Db.s(user, "levelname"),
                    "own_total", String.format("%.2f", own), "team_total", String.format("%.2f", team), "item", items.values());
        });
        StubServer.Handler teamList = req -> {
            JsonObject user = req.user();
            String level = req.p("level", ""), name = req.p("username", "");
            List<JsonObject> team = req.db().where("users", "pid", Db.s(user, "id"));
            List<JsonObject> rows = new ArrayList<>();
            double total = 0;
            for (JsonObject member : team) {
                double profit = profitFrom(req.db(), user, member);
                total += profit;
                if ((level.isEmpty() || level.equals(Db.s(member, "level"))) && Db.s(member, "username").contains(name)) {
                    rows.add(Db.obj("id", Db.s(member, "id"), "avatar", Db.s(member, "logo"), "username", Db.s(member, "username"),
                            "level", Db.s(member, "levelname"), "team_profit", String.format("%.2f", profit)));
                }
            }
            JsonObject own = Db.obj("avatar", Db.s(user, "logo"), "username", Db.s(user, "username"), "level", Db.s(user, "levelname"),
                    "team_profit", String.format("%.2f", total), "team_user_num", team.size());
            return Db.obj("data", Db.obj("item", Db.page(rows, req.i("page", 1), 10).get("data"),
                    "level_map", req.db().rows("levels"), "own", own));
        };
        s.route("app.example/api/team_profit.profit/userteamprofitlist", teamList);
        s.route("api.example/api/team_profit.profit/userteamprofitlist", teamList);
        s.route("app.example/api/team_profit.profit/userteamprofitdetail", req -> {
            JsonObject user = req.user();
            JsonObject member = req.db().find("users", "id", req.p("user_id", ""));
            if (member == null || !Db.s(member, "pid").equals(Db.s(user, "id"))) {
                throw new Fail("该用户不是您的团队成员");
            }
            Map<String, JsonObject> items = new LinkedHashMap<>();
            for (JsonObject log : req.db().where("profit_logs", "user_id", Db.s(user, "id"))) {
                if (Db.s(log, "from_user_id").equals(Db.s(member, "id"))) {
                    add(items, req.db(), log, null, log.get("amount").getAsDouble());
                }
            }
            return Db.obj("avatar", Db.s(member, "logo"), "username", Db.s(member, "username"), "level", Db.s(member, "levelname"),
                    "team_profit", String.format("%.2f", profitFrom(req.db(), user, member)),
                    "team_user_num", req.db().where("users", "pid", Db.s(member, "id")).size(), "item", items.values());
        });

        // help centre (NewNoviceCourseActivity, NoviceHelpDetailsActivity, NoviceCourseActivity)
        s.route("app-server.example/api/article/getCateList", req -> {
            JsonArray questions = new JsonArray();
            for (JsonObject article : req.db().where("help_articles", "question", 1)) {
                questions.add(Db.obj("id", Db.s(article, "id"), "question_title", Db.s(article, "title")));
            }
            return Db.obj("cate_list", req.db().rows("help_cates"), "question_list", questions);
        });
        s.route("api.example/api/article/getArticleListByCate",
                req -> Db.page(req.db().where("help_articles", "cate_id", req.p("id", "")), req.i("page", 1), req.i("limit", 8)));
        StubServer.Handler detail = req -> {
            JsonObject article = req.db().find("help_articles", "id", req.p("id", ""));
            if (article == null) {
                throw new Fail("文章不存在");
            }
            return Db.obj("url", Db.s(article, "url"));
        };
        s.route("app-server.example/api/article/getArticleDetail", detail);
        s.route("api.example/api/article/getArticleDetail", detail);
        s.route("app-server.example/api/user/noviceTutorial", req -> Db.obj("course", req.db().where("tutorials", "kind", "course"),
                "problem", req.db().where("tutorials", "kind", "problem")));
    }

    /** The signed-in user, when the SMS code sent to the mobile is right and the mobile is theirs. */
    private static JsonObject ownCode(Req req, String type) throws Fail {
        JsonObject user = req.user();
        String mobile = req.need("mobile", "请输入手机号");
        if (!mobile.equals(Db.s(user, "mobile"))) {
            throw new Fail("请使用本账号绑定的手机号");
        }
        AccountApi.checkCode(req.db(), mobile, type, req.p("mobile_code", ""));
        return user;
    }

    /** A withdrawal method as AboutWithdrawal.Mode reads it. */
    private static JsonObject mode(Db db, JsonObject mode) {
        JsonObject way = db.find("withdraw_ways", "value", Db.s(mode, "mode_id"));
        String number = Db.s(mode, "bank_number");
        String desc = number.isEmpty() ? "收款码" : Db.s(mode, "bank_branch") + " 尾号" + number.substring(Math.max(0, number.length() - 4));
        JsonObject out = mode.deepCopy();
        out.addProperty("bank_name", Db.s(way, "label"));
        out.addProperty("bank_img", Db.s(way, "img"));
        out.addProperty("bank_desc", desc);
        return out;
    }

    private static JsonObject ownMode(Req req) throws Fail {
        JsonObject mode = req.db().find("withdraw_modes", "id", req.need("withdraw_id", "提现方式不存在"));
        if (mode == null || !Db.s(mode, "user_id").equals(Db.s(req.user(), "id"))) {
            throw new Fail("提现方式不存在");
        }
        return mode;
    }

    /** Stores a bank card (way type 1) or an uploaded payment code into the method. */
    private static void saveMode(Req req, JsonObject way, JsonObject mode) throws Fail {
        if (Db.s(way, "type").equals("1")) {
            mode.addProperty("bank_user", req.need("bank_user", "请输入您的真实姓名"));
            mode.addProperty("bank_number", req.need("bank_number", "请输入银行卡号"));
            mode.addProperty("bank_branch", req.need("bank_branch", "请输入银行名称"));
            mode.addProperty("bank_code", "");
            return;
        }
        Map<String, byte[]> files = req.files.get("code");
        if (files == null || files.isEmpty()) {
            throw new Fail("请选择收款码");
        }
        String name = files.keySet().iterator().next();
        JsonObject row = req.db().insert("uploads", Db.obj("user_id", mode.get("user_id"), "name", name, "size", files.get(name).length));
        for (String field : new String[]{"bank_user", "bank_number", "bank_branch"}) {
            mode.addProperty(field, "");
        }
        mode.addProperty("bank_code", "http://app.example/uploads/" + Db.s(row, "id") + "/" + name);
    }

    /** OrderActivity's order_sta: 1 unpaid, 3 cancelled, 4 paid, 5 shipped, 6 received. */
    private static int orderSta(JsonObject order) {
        if (order.has("order_sta")) {
            return order.get("order_sta").getAsInt();
        }
        return Db.s(order, "progress").equals("0") ? 1 : 4;
    }

    private static JsonObject current(Req req) throws Fail {
        for (JsonObject quota : req.db().where("quotas", "user_id", Db.s(req.user(), "id"))) {
            if (Db.s(quota, "past").equals("0")) {
                return quota;
            }
        }
        throw new Fail("您还没有配额");
    }

    private static JsonObject ownQuota(Req req, String id) throws Fail {
        JsonObject quota = req.db().find("quotas", "id", id);
        if (quota == null || !Db.s(quota, "user_id").equals(Db.s(req.user(), "id"))) {
            throw new Fail("配额周期不存在");
        }
        return quota;
    }

    private static int activated(Db db, JsonObject quota, String type) {
        int n = 0;
        for (JsonObject code : db.where("activate_codes", "quota_id", Db.s(quota, "id"))) {
            n += Db.s(code, "type").equals(type) && Db.s(code, "status").equals("1") ? 1 : 0;
        }
        return n;
    }

    /** A quota cycle as BranchCentreData reads it; rate is the activated share of the codes. */
    private static JsonObject centre(Req req, JsonObject quota) throws Fail {
        JsonObject user = req.user();
        int vip = quota.get("vip_sum").getAsInt(), member = quota.get("user_num").getAsInt();
        int vipDone = activated(req.db(), quota, "1"), memberDone = activated(req.db(), quota, "2");
        return Db.obj("id", Db.s(quota, "id"), "logo", Db.s(user, "logo"), "username", Db.s(user, "username"),
                "levelname", Db.s(user, "levelname"), "quota_name", Db.s(quota, "quota_name"), "quota_mobile", Db.s(quota, "quota_mobile"),
                "start_time", Db.s(quota, "start_time"), "end_time", Db.s(quota, "end_time"), "total_num", String.valueOf(vip + member),
                "vip_sum", String.valueOf(vip), "user_num", String.valueOf(member),
                "give_vip_num", Db.s(quota, "give_vip_num"), "give_user_num", Db.s(quota, "give_user_num"),
                "activate_vip", activate(vipDone, vip, "#2D7BF0"), "activate_user", activate(memberDone, member, "#FF9800"));
    }

    private static JsonObject activate(int done, int all, String color) {
        return Db.obj("num", String.valueOf(done), "value", String.valueOf(done),
                "rate", String.format("%.2f", all == 0 ? 0 : (double) done / all), "color", color);
    }

    private static String signed(int n) {
        return n > 0 ? "+" + n : String.valueOf(n);
    }

    /** The pool members of the month, highest points first, each with its place ("num"). */
    private static List<JsonObject> ranked(Db db, String ym) {
        List<JsonObject> rows = new ArrayList<>(db.where("pool_members", "ym", ym));
        rows.sort(Comparator.comparing((JsonObject r) -> Double.parseDouble(Db.s(r, "integral_all"))).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject user = db.find("users", "id", Db.s(row, "user_id"));
            out.add(Db.obj("user_id", Db.s(row, "user_id"), "num", String.valueOf(out.size() + 1), "integral_all", Db.s(row, "integral_all"),
                    "username", Db.s(user, "username"), "wx_logo", Db.s(user, "logo"), "level", Db.s(user, "levelname"),
                    "level_name", Db.s(user, "levelname")));
        }
        return out;
    }

    /** The highest tier whose standard the points reach, or "" below tier C. */
    private static String tier(JsonObject period, String points) {
        double p = Double.parseDouble(points);
        for (String t : new String[]{"a", "b", "c"}) {
            if (p >= Double.parseDouble(Db.s(period, "std_" + t))) {
                return t.toUpperCase();
            }
        }
        return "";
    }

    /** The month asked for (yyyyMM), or the latest pool month when none is sent. */
    private static String ym(Req req) {
        String ym = req.p("ym", "");
        if (ym.matches("\\d{6}")) {
            return ym;
        }
        List<JsonObject> periods = req.db().rows("pool_periods");
        return Db.s(periods.get(periods.size() - 1), "ym");
    }

    private static double profitFrom(Db db, JsonObject user, JsonObject member) {
        double sum = 0;
        for (JsonObject log : db.where("profit_logs", "user_id", Db.s(user, "id"))) {
            sum += Db.s(log, "from_user_id").equals(Db.s(member, "id")) ? log.get("amount").getAsDouble() : 0;
        }
        return sum;
    }

    /** Adds the log's amount to its category's item, or to the named item within a category. */
    private static void add(Map<String, JsonObject> items, Db db, JsonObject log, String name, double amount) {
        JsonObject cls = db.find("profit_classes", "key", Db.s(log, "class"));
        String key = name == null ? Db.s(cls, "key") : name;
        JsonObject item = items.get(key);
        if (item == null) {
            String[] palette = {"2D7BF0", "FF9800", "2E9E4F", "E53935"};
            item = Db.obj("key", Db.s(cls, "key"), "name", name == null ? Db.s(cls, "name") : name, "value", "0.00",
                    "color", name == null ? Db.s(cls, "color") : palette[items.size() % palette.length]);
            items.put(key, item);
        }
        item.addProperty("value", String.format("%.2f", Double.parseDouble(Db.s(item, "value")) + amount));
    }
}

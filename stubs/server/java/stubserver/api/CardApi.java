// Part of the stand-in for the app's own backend, which can't be had (stubs/server; see StubServer).
package stubserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

import stubserver.Db;
import stubserver.Fail;
import stubserver.Req;
import stubserver.StubServer;

/**
 * The stand-in's card butler routes (cards, repayment plans built from the bill amount and principal, history
 * bills) and points exchange routes (banks, products, price table, exchange orders, estimates).
 * A plan has rounds (one repayment a day) and each round two consumptions that spend the repaid sum again.
 */
public final class CardApi implements StubServer.Api {

    static final String REPAID = "已还款";
    static final String DONE = "已完成";
    static final String[] SHOPS = {"餐饮", "百货", "超市", "加油", "娱乐"};

    @Override
    public void register(StubServer s) {
        // cards (CardManagerActivity, AddCardActivity, CardInfoActivity)
        s.route("server.example/api/credit_cart/get_cart_list", req -> {
            JsonObject user = req.user();
            JsonArray list = new JsonArray();
            double toRepay = 0, repaid = 0, today = 0;
            for (JsonObject card : req.db().where("credit_cards", "user_id", Db.s(user, "id"))) {
                JsonObject plan = activePlan(req.db(), card);
                for (JsonObject round : plan == null ? new ArrayList<JsonObject>() : req.db().where("card_rounds", "plan_id", Db.s(plan, "id"))) {
                    double amount = num(Db.s(round, "repayment_amount"));
                    if (Db.s(round, "repayment_status").equals(REPAID)) {
                        repaid += amount;
                    } else {
                        toRepay += amount;
                        today += Db.s(round, "date").equals(LocalDate.now().toString()) ? amount : 0;
                    }
                }
                LocalDate due = nextDay(card.get("repayment_date").getAsInt());
                JsonObject out = Db.obj("id", card.get("id"), "icon", Db.s(card, "icon"), "bank_name", Db.s(card, "bank_name"),
                        "cart_id", Db.s(card, "cart_id"), "cart_no", tail(card), "billing_date", card.get("billing_date"),
                        "repayment_date", card.get("repayment_date"), "total_amount", Db.s(card, "credit_amount"),
                        "is_make_plan", plan == null ? "true" : "false", "bill_total_amount", plan == null ? "0.00" : Db.s(plan, "bill_amount"),
                        "last_date", due.toString(), "day_num", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), due)));
                list.add(out);
            }
            return Db.obj("repay_total_amount", money(toRepay), "success_total_amount", money(repaid),
                    "today_repay_total_amount", money(today), "cart_count", String.valueOf(list.size()), "cart_list", list);
        });
        s.route("shop.example/api/credit_cart/save_plan", req -> {
            JsonObject user = req.user();
            JsonObject card = req.p("id", "").isEmpty() ? new JsonObject() : card(req, "id");
            for (String field : new String[]{"cart_id", "bank_name", "true_name", "phone", "credit_amount"}) {
                card.addProperty(field, req.need(field, "请填写完整的信用卡信息"));
            }
            for (String field : new String[]{"billing_date", "repayment_date"}) {
                int day = req.i(field, 0);
                if (day < 1 || day > 31) {
                    throw new Fail("请选择正确的账单日和还款日");
                }
                card.addProperty(field, day);
            }
            if (!card.has("id")) {
                card.add("user_id", user.get("id"));
                card.addProperty("icon", "");
                req.db().insert("credit_cards", card);
            }
            return null;
        });
        s.route("server.example/api/credit_cart/get_cart_detail", req -> {
            JsonObject card = card(req, "id");
            return Db.obj("id", card.get("id"), "bank_icon", Db.s(card, "icon"), "bank_name", Db.s(card, "bank_name"),
                    "cart_id", Db.s(card, "cart_id"), "true_name", Db.s(card, "true_name"), "phone", Db.s(card, "phone"),
                    "credit_amount", Db.s(card, "credit_amount"), "billing_date", card.get("billing_date"),
                    "repayment_date", card.get("repayment_date"));
        });
        s.route("server.example/api/credit_cart/del_cart", req -> {
            JsonObject card = card(req, "id");
            for (JsonObject plan : req.db().where("card_plans", "card_id", Db.s(card, "id"))) {
                deletePlan(req.db(), plan);
            }
            req.db().delete("credit_cards", card);
            return null;
        });

        // repayment plans (MakePlanActivity, ImplementPlanActivity, CheckPlanActivity, RepaymentPlanActivity, ChangeConsumeActivity)
        s.route("api.example/api/credit_cart/create_plan", req -> {
            JsonObject card = card(req, "id");
            if (activePlan(req.db(), card) != null) {
                throw new Fail("该卡已有执行中的还款计划");
            }
            double bill = amount(req, "total_amount", "请输入正确的账单金额");
            double principal = Math.min(amount(req, "amount", "请输入正确的计划还款本金"), bill);
            JsonObject plan = req.db().insert("card_plans", Db.obj("user_id", card.get("user_id"), "card_id", card.get("id"),
                    "bill_amount", money(bill), "plan_amount", money(principal), "status", "active"));
            LocalDate day = LocalDate.now();
            for (double left = bill; left > 0.005; left -= principal, day = day.plusDays(1)) {
                double repay = Math.min(principal, left);
                JsonObject round = req.db().insert("card_rounds", Db.obj("plan_id", plan.get("id"), "date", day.toString(),
                        "repayment_amount", money(repay), "repayment_status", "待还款"));
                double first = Math.round(repay * 60) / 100.0;
                consume(req.db(), round, day + " 10:30", first);
                consume(req.db(), round, day + " 15:30", repay - first);
            }
            JsonObject out = Db.obj("bill_id", plan.get("id"), "bill_amount", money(bill), "plan_amount", money(principal),
                    "count", req.db().where("card_consumes", "plan_id", Db.s(plan, "id")).size(), "date_time", cycle(req.db(), plan));
            out.add("list", rounds(req.db(), plan, null));
            return out;
        });
        s.route("api.example/api/credit_cart_bill/get_plan_detail", req -> {
            JsonObject card = card(req, "id");
            JsonObject plan = activePlan(req.db(), card);
            if (plan == null) {
                throw new Fail("该卡暂无还款计划");
            }
            return Db.obj("cart_no", tail(card), "bank_name", Db.s(card, "bank_name"), "credit_amount", Db.s(card, "credit_amount"),
                    "bill_amount", Db.s(plan, "bill_amount"), "plan_amount", Db.s(plan, "plan_amount"), "date_time", cycle(req.db(), plan),
                    "billing_date", card.get("billing_date"), "repayment_date", card.get("repayment_date"),
                    "count", req.db().where("card_consumes", "plan_id", Db.s(plan, "id")).size(), "bill_id", plan.get("id"));
        });
        s.route("api.example/api/credit_cart_bill/del_plan", req -> {
            deletePlan(req.db(), plan(req, req.need("id", "请选择还款计划")));
            return null;
        });
        s.route("api.example/api/credit_cart_bill/get_plan_list", req -> {
            JsonObject plan = plan(req, req.need("id", "请选择还款计划"));
            JsonArray done = rounds(req.db(), plan, true);
            JsonArray open = rounds(req.db(), plan, false);
            double left = 0, plans = 0;
            int repaid = 0;
            JsonArray dates = new JsonArray();
            for (JsonObject round : req.db().where("card_rounds", "plan_id", Db.s(plan, "id"))) {
                plans += num(Db.s(round, "repayment_amount"));
                boolean paid = Db.s(round, "repayment_status").equals(REPAID);
                left += paid ? 0 : num(Db.s(round, "repayment_amount"));
                repaid += paid ? 1 : 0;
                dates.add(Db.s(round, "date"));
            }
            return Db.obj("plan_amount", money(plans), "surplus_amount", money(left), "total_count", dates.size(),
                    "complete_num", done.size(), "success_count", repaid, "surplus_count", dates.size() - repaid,
                    "key_date", dates, "completed_data", done, "not_completed_data", open);
        });
        s.route("api.example/api/credit_cart_bill/confirm_repay", req -> {
            JsonObject round = round(req, req.need("id", "请选择还款"));
            if (Db.s(round, "repayment_status").equals(REPAID)) {
                throw new Fail("该笔已还款");
            }
            round.addProperty("repayment_status", REPAID);
            return null;
        });
        s.route("api.example/api/credit_cart_bill/confirm_plan", req -> {
            JsonObject consume = consume(req);
            if (!Db.s(round(req, Db.s(consume, "round_id")), "repayment_status").equals(REPAID)) {
                throw new Fail("请先确认还款");
            }
            consume.addProperty("status", DONE);
            JsonObject plan = req.db().find("card_plans", "id", Db.s(consume, "plan_id"));
            boolean finished = true;
            for (JsonObject c : req.db().where("card_consumes", "plan_id", Db.s(plan, "id"))) {
                finished &= Db.s(c, "status").equals(DONE);
            }
            plan.addProperty("status", finished ? "history" : "active");
            return null;
        });
        s.route("api.example/api/credit_cart_bill/get_repayment_plan_detail", req -> {
            JsonObject consume = consume(req);
            String day = Db.s(consume, "date_time").substring(0, 10);
            double amount = 0;
            int count = 0, done = 0;
            for (JsonObject c : req.db().where("card_consumes", "plan_id", Db.s(consume, "plan_id"))) {
                if (Db.s(c, "date_time").startsWith(day)) {
                    amount += num(Db.s(c, "amount"));
                    count++;
                    done += Db.s(c, "status").equals(DONE) ? 1 : 0;
                }
            }
            return Db.obj("count", Db.obj("today_amount", money(amount), "today_total_num", String.valueOf(count), "today_num", String.valueOf(done)),
                    "list", consume);
        });
        s.route("api.example/api/credit_cart_bill/save_repayment_plan", req -> {
            JsonObject consume = consume(req);
            if (Db.s(consume, "status").equals(DONE)) {
                throw new Fail("该笔消费已完成");
            }
            consume.addProperty("amount", money(amount(req, "consume_amount", "请输入正确的消费金额")));
            consume.addProperty("consume_type", req.p("consume_type", "0").equals("1") ? "黑卡" : "快捷消费");
            return null;
        });

        // history bills (HistoryNoteActivity, HistoryBillDetaiisActivity, DeleteBillActivity)
        s.route("app.example/api/credit_cart_bill/get_history_cart_list", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject card : req.db().where("credit_cards", "user_id", Db.s(req.user(), "id"))) {
                double repaid = 0, spent = 0;
                for (JsonObject round : historyRounds(req.db(), card)) {
                    repaid += num(Db.s(round, "repayment_amount"));
                    for (JsonObject c : req.db().where("card_consumes", "round_id", Db.s(round, "id"))) {
                        spent += num(Db.s(c, "amount"));
                    }
                }
                if (repaid > 0) {
                    list.add(Db.obj("id", card.get("id"), "cart_id", Db.s(card, "cart_id"), "icon", Db.s(card, "icon"),
                            "bank_name", Db.s(card, "bank_name"), "total_repayment_amount", Math.round(repaid),
                            "total_consume_amount", Math.round(spent)));
                }
            }
            return Db.obj("cart_count", list.size(), "cart_list", list);
        });
        s.route("app.example/api/credit_cart_bill/get_history_plan_list", req -> {
            JsonArray plans = new JsonArray();
            TreeSet<String> dates = new TreeSet<>();
            TreeSet<String> years = new TreeSet<>();
            double repaid = 0, spent = 0;
            int done = 0;
            for (JsonObject round : historyRounds(req.db(), card(req, "id"))) {
                JsonObject out = round(req.db(), round);
                plans.add(out);
                dates.add(Db.s(round, "date"));
                years.add(Db.s(round, "date").substring(0, 4));
                repaid += num(Db.s(round, "repayment_amount"));
                done += Db.s(out, "completed").equals("true") ? 1 : 0;
                for (JsonObject c : req.db().where("card_consumes", "round_id", Db.s(round, "id"))) {
                    spent += num(Db.s(c, "amount"));
                }
            }
            return Db.obj("plan_list", plans, "key_date", dates.descendingSet(), "year_data", years.descendingSet(),
                    "total_repay_amount", money(repaid), "total_success_amount", money(repaid), "total_consume_amount", money(spent),
                    "total_plan_count", plans.size(), "total_complete_count", done);
        });
        s.route("app.example/api/credit_cart_bill/get_history_month_year", req -> {
            TreeMap<Integer, TreeSet<Integer>> months = new TreeMap<>();
            for (JsonObject round : historyRounds(req.db(), card(req, "id"))) {
                LocalDate day = LocalDate.parse(Db.s(round, "date"));
                months.computeIfAbsent(day.getYear(), k -> new TreeSet<>()).add(day.getMonthValue());
            }
            JsonArray dateTime = new JsonArray();
            for (Integer year : months.descendingKeySet()) {
                dateTime.add(Db.obj("year_key", year, "month_data", months.get(year)));
            }
            return Db.obj("year_data", months.descendingKeySet(), "date_time", dateTime);
        });
        s.route("app.example/api/credit_cart/del_history_plan_list", req -> {
            JsonObject card = card(req, "id");
            int deleted = 0;
            for (String month : req.need("date_time", "请选择删除的月份").split(",")) {
                for (JsonObject round : historyRounds(req.db(), card)) {
                    LocalDate day = LocalDate.parse(Db.s(round, "date"));
                    if (!month.isEmpty() && month.trim().equals(day.getYear() + "-" + day.getMonthValue())) {
                        deleteRound(req.db(), round);
                        deleted++;
                    }
                }
            }
            for (JsonObject plan : req.db().where("card_plans", "card_id", Db.s(card, "id"))) {
                if (req.db().where("card_rounds", "plan_id", Db.s(plan, "id")).isEmpty()) {
                    req.db().delete("card_plans", plan);
                }
            }
            if (deleted == 0) {
                throw new Fail("所选月份没有账单");
            }
            return new StubServer.Reply("200", "删除成功", null);
        });

        // points exchange (IntegralExchangeActivity, BankDetailsActivity, ExchangeCourseActivity, BankSelcetActivity,
        // TrialProfitActivity, PriceTablesActivity)
        s.route("api.example/api/v2/bankintegral.bank_integral/getRecommList",
                req -> Db.obj("list", req.db().where("integral_banks", "recommend", 1), "banner", req.db().rows("integral_banners")));
        s.route("fast.example/api/bank_integral/getBankByPid", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject bank : req.db().rows("integral_banks")) {
                if (!Db.s(bank, "bank_name").contains(req.p("bank_name", ""))) {
                    continue;
                }
                JsonArray products = new JsonArray();
                for (JsonObject p : req.db().where("integral_products", "bank_id", Db.s(bank, "id"))) {
                    products.add(Db.obj("id", Db.s(p, "id"), "bank_name", Db.s(p, "name"), "integral", Db.s(p, "integral"), "price", Db.s(p, "price")));
                }
                out.add(Db.obj("flag", Db.s(bank, "id").equals(req.p("id")) ? 1 : 0, "bank_name", Db.s(bank, "bank_name"), "bank", products));
            }
            return out;
        });
        s.route("fast.example/api/bank_integral/getExchangeCourse", req -> Db.s(product(req.db(), req.p("id", "")), "course"));
        s.route("fast.example/api/v2/bankintegral.bank_integral/getBankList", req -> {
            List<JsonObject> banks = req.db().rows("integral_banks");
            return Db.page(banks, 1, Math.max(1, banks.size()));
        });
        s.route("app-server.example/api/v2/bankintegral.bank_integral/calIntegral", req -> {
            long integral = (long) amount(req, "integral", "请输入正确的积分数量");
            JsonArray out = new JsonArray();
            for (JsonObject p : req.db().where("integral_products", "bank_id", req.need("id", "请选择银行"))) {
                long count = integral / p.get("integral").getAsLong();
                if (count > 0) {
                    out.add(Db.obj("name", Db.s(p, "name"), "count", count, "amount", money(count * num(Db.s(p, "price")))));
                }
            }
            return out;
        });
        s.route("app-server.example/api/bank_integral/getBankList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : req.db().rows("integral_prices")) {
                if (Db.s(row, "bank_name").contains(req.p("bank_name", ""))) {
                    rows.add(row);
                }
            }
            return Db.page(rows, 1, Math.max(1, rows.size()));
        });

        // exchange orders and profit (ExchangeHistoryActivity, IntegralExchangeNotesActivity, IntegralOrderDetailsActivity,
        // IntegralProfitDetailsActivity)
        s.route("api.example/api/v2/bankintegral.bank_integral/getIntegralOrder", req -> {
            String from = req.p("start_time", ""), to = req.p("end_time", "9999");
            String month = LocalDate.now().toString().substring(0, 7);
            List<JsonObject> rows = new ArrayList<>();
            long total = 0, thisMonth = 0;
            for (JsonObject o : orders(req.db(), Db.s(req.user(), "id"))) {
                String day = Db.s(o, "create_time").substring(0, 10);
                if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    rows.add(o);
                }
                if (!Db.s(o, "status").equals("2")) {
                    total += o.get("integral").getAsLong();
                    thisMonth += day.startsWith(month) ? o.get("integral").getAsLong() : 0;
                }
            }
            return Db.obj("list", Db.page(rows, req.i("page", 1), req.i("limit", 10)),
                    "integral_month", String.valueOf(thisMonth), "integral_total", String.valueOf(total));
        });
        s.route("app.example/api/bank_integral/getIntegralOrderById", req -> {
            JsonArray list = new JsonArray();
            long total = 0;
            for (JsonObject o : orders(req.db(), Db.s(req.user(), "id"))) {
                if (Db.s(o, "bank_id").equals(req.p("id"))) {
                    list.add(o);
                    total += Db.s(o, "status").equals("2") ? 0 : o.get("integral").getAsLong();
                }
            }
            return Db.obj("total_integral", String.valueOf(total), "list", list);
        });
        s.route("app.example/api/bank_integral/getIntegralOrder", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders(req.db(), Db.s(req.user(), "id"))) {
                if ((req.i("status", -1) < 0 || o.get("status").getAsInt() == req.i("status", -1))
                        && Db.s(o, "bank_name").contains(req.p("bank_name", ""))) {
                    rows.add(o);
                }
            }
            return Db.page(rows, req.i("page", 1), req.i("limit", 15));
        });
        s.route("app-server.example/api/bank_integral/getIncomeStatistical", req -> {
            JsonObject user = req.user();
            String from = req.p("start_time", ""), to = req.p("end_time", "9999");
            double[] self = new double[4], team = new double[4]; // integral, amount in range; integral, amount in all
            sum(orders(req.db(), Db.s(user, "id")), from, to, self);
            for (JsonObject member : req.db().where("users", "pid", Db.s(user, "id"))) {
                sum(orders(req.db(), Db.s(member, "id")), from, to, team);
            }
            return Db.obj("self_short_integral", String.valueOf((long) self[0]), "self_short_amount", money(self[1]),
                    "self_integral", String.valueOf((long) self[2]), "self_amount", money(self[3]),
                    "team_short_integral", String.valueOf((long) team[0]), "team_short_amount", money(team[1]),
                    "team_integral", String.valueOf((long) team[2]), "team_amount", money(team[3]));
        });
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static double num(String v) {
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static double amount(Req req, String name, String msg) throws Fail {
        try {
            double v = Double.parseDouble(req.need(name, msg));
            if (v > 0) {
                return v;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new Fail(msg);
    }

    static String tail(JsonObject card) {
        String no = Db.s(card, "cart_id");
        return no.substring(Math.max(0, no.length() - 4));
    }

    /** The next date (today or later) that falls on this day of the month. */
    static LocalDate nextDay(int day) {
        LocalDate d = LocalDate.now();
        while (d.getDayOfMonth() != Math.min(day, d.lengthOfMonth())) {
            d = d.plusDays(1);
        }
        return d;
    }

    /** The logged-in user's card whose id is the parameter. */
    static JsonObject card(Req req, String param) throws Fail {
        JsonObject card = req.db().find("credit_cards", "id", req.need(param, "请选择信用卡"));
        if (card == null || !Db.s(card, "user_id").equals(Db.s(req.user(), "id"))) {
            throw new Fail("信用卡不存在");
        }
        return card;
    }

    static JsonObject plan(Req req, String id) throws Fail {
        JsonObject plan = req.db().find("card_plans", "id", id);
        if (plan == null || !Db.s(plan, "user_id").equals(Db.s(req.user(), "id"))) {
            throw new Fail("还款计划不存在");
        }
        return plan;
    }

    static JsonObject round(Req req, String id) throws Fail {
        JsonObject round = req.db().find("card_rounds", "id", id);
        if (round == null) {
            throw new Fail("还款计划不存在");
        }
        plan(req, Db.s(round, "plan_id"));
        return round;
    }

    static JsonObject consume(Req req) throws Fail {
        JsonObject consume = req.db().find("card_consumes", "id", req.need("id", "请选择消费"));
        if (consume == null) {
            throw new Fail("消费记录不存在");
        }
        plan(req, Db.s(consume, "plan_id"));
        return consume;
    }

    static JsonObject activePlan(Db db, JsonObject card) {
        for (JsonObject plan : db.where("card_plans", "card_id", Db.s(card, "id"))) {
            if (Db.s(plan, "status").equals("active")) {
                return plan;
            }
        }
        return null;
    }

    static List<JsonObject> historyRounds(Db db, JsonObject card) {
        List<JsonObject> rounds = new ArrayList<>();
        for (JsonObject plan : db.where("card_plans", "card_id", Db.s(card, "id"))) {
            if (Db.s(plan, "status").equals("history")) {
                rounds.addAll(db.where("card_rounds", "plan_id", Db.s(plan, "id")));
            }
        }
        rounds.sort((a, b) -> Db.s(b, "date").compareTo(Db.s(a, "date")));
        return rounds;
    }

    static void consume(Db db, JsonObject round, String time, double amount) {
        db.insert("card_consumes", Db.obj("round_id", round.get("id"), "plan_id", round.get("plan_id"), "amount", money(amount),
                "status", "待完成", "consume_type", "快捷消费", "date_time", time,
                "type_name", SHOPS[db.rows("card_consumes").size() % SHOPS.length]));
    }

    /** A round as the app's ConsumeDetails reads it; each consumption carries the round's repayment status. */
    static JsonObject round(Db db, JsonObject round) {
        JsonObject out = round.deepCopy();
        JsonArray list = new JsonArray();
        boolean completed = Db.s(round, "repayment_status").equals(REPAID);
        for (JsonObject c : db.where("card_consumes", "round_id", Db.s(round, "id"))) {
            JsonObject item = c.deepCopy();
            item.addProperty("repayment_status", Db.s(round, "repayment_status"));
            item.addProperty("repayment_amount", Db.s(c, "amount"));
            list.add(item);
            completed &= Db.s(c, "status").equals(DONE);
        }
        out.add("list", list);
        out.addProperty("completed", String.valueOf(completed));
        return out;
    }

    /** The plan's rounds; completed null gives all of them. */
    static JsonArray rounds(Db db, JsonObject plan, Boolean completed) {
        JsonArray out = new JsonArray();
        for (JsonObject round : db.where("card_rounds", "plan_id", Db.s(plan, "id"))) {
            JsonObject r = round(db, round);
            if (completed == null || Db.s(r, "completed").equals(completed.toString())) {
                out.add(r);
            }
        }
        return out;
    }

    /** The plan's first and last day, e.g. "12.16-12.18". */
    static String cycle(Db db, JsonObject plan) {
        TreeSet<String> dates = new TreeSet<>();
        for (JsonObject round : db.where("card_rounds", "plan_id", Db.s(plan, "id"))) {
            dates.add(Db.s(round, "date").substring(5).replace('-', '.'));
        }
        return dates.isEmpty() ? "" : dates.first() + "-" + dates.last();
    }

    static void deleteRound(Db db, JsonObject round) {
        for (JsonObject c : db.where("card_consumes", "round_id", Db.s(round, "id"))) {
            db.delete("card_consumes", c);
        }
        db.delete("card_rounds", round);
    }

    static void deletePlan(Db db, JsonObject plan) {
        for (JsonObject round : db.where("card_rounds", "plan_id", Db.s(plan, "id"))) {
            deleteRound(db, round);
        }
        db.delete("card_plans", plan);
    }

    static JsonObject product(Db db, String id) throws Fail {
        JsonObject p = db.find("integral_products", "id", id);
        if (p == null) {
            throw new Fail("产品不存在");
        }
        return p;
    }

    /** The user's exchange orders, newest first, with bank and product names. */
    static List<JsonObject> orders(Db db, String userId) throws Fail {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.where("integral_orders", "user_id", userId)) {
            JsonObject row = o.deepCopy();
            row.addProperty("bank_name", Db.s(db.find("integral_banks", "id", Db.s(o, "bank_id")), "bank_name"));
            row.addProperty("product_name", Db.s(product(db, Db.s(o, "product_id")), "name"));
            out.add(row);
        }
        out.sort((a, b) -> Db.s(b, "create_time").compareTo(Db.s(a, "create_time")));
        return out;
    }

    /** Adds the passed orders' integral and amount: [0],[1] within from..to, [2],[3] in all. */
    static void sum(List<JsonObject> orders, String from, String to, double[] into) {
        for (JsonObject o : orders) {
            if (!Db.s(o, "status").equals("1")) {
                continue;
            }
            String day = Db.s(o, "create_time").substring(0, 10);
            boolean in = day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
            into[0] += in ? o.get("integral").getAsDouble() : 0;
            into[1] += in ? num(Db.s(o, "amount")) : 0;
            into[2] += o.get("integral").getAsDouble();
            into[3] += num(Db.s(o, "amount"));
        }
    }
}

// Part of the stand-in for the app's own backend, which can't be had (stubs/server; see StubServer).
package stubserver.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.Db;
import stubserver.Fail;
import stubserver.Req;
import stubserver.StubServer;

/** The stand-in's start and shell: version check and download, home, notices, mall, wealth, search, discover. */
public final class ShellApi implements StubServer.Api {

    @Override
    public void register(StubServer server) {
        server.route("api.server.example/api/app_sitting/get_version_info", req -> Db.obj("info", latestVersion(req.db())));
        server.route("app.example/api/app_sitting/download", req -> apk(req));
        server.route("api.example/api/v2/index/index", req -> home(req.db()));
        server.route("api.example/api/index/notice", req -> notice(req.db()));
        server.route("api.example/api/index/scrollText", req -> titles(req.db()));
        server.route("api.example/api/index/banner", req -> req.db().rows("home_banners"));
        server.route("api.example/api/app_sitting/is_checked", req -> {
            JsonObject row = req.db().find("channel_reviews", "channel_sn", req.p("channel_sn", ""));
            boolean checked = row != null && Db.s(row, "app_version").equals(req.p("app_version", ""));
            return Db.obj("is_checked", checked ? Db.s(row, "is_checked") : "0");
        });
        StubServer.Handler mall = req -> Db.s(settings(req.db()), "mall_url") + "?source=" + req.p("source", "");
        server.route("api.server.example/api/index/shopmall", mall);
        server.route("api.example/api/index/shopmall", mall);
        server.route("api.server.example/api/income/template", req -> Db.obj("coiling", Db.s(settings(req.db()), "coiling")));
        server.route("api.example/api/v2/user.user/focus_content", req -> {
            String url = Db.s(settings(req.db()), "focus_url");
            return Db.obj("url", url.substring(0, url.length() - 11) + Db.s(req.user(), "mobile"));
        });
        server.route("api.example/api/user/info", req -> CoreApi.info(req.db(), req.user()));
        server.route("api.example/api/feedback.feedback/getReplyTotal", req -> {
            int total = 0;
            for (JsonObject reply : req.db().where("feedback_replies", "user_id", Db.s(req.user(), "id"))) {
                total += Db.s(reply, "user_viewed").equals("0") ? 1 : 0;
            }
            return Db.obj("total", String.valueOf(total));
        });
        server.route("api.example/api/user/getPoster", req -> {
            List<String> images = new ArrayList<>();
            for (JsonObject row : req.db().rows("posters")) {
                images.add(Db.s(row, "image") + "?user_id=" + Db.s(req.user(), "id"));
            }
            return images;
        });
        server.route("api.example/api/v2/profit/profit/index", req -> riches(req));
        server.route("api.example/api/v2/profit/profit/detail", req -> richesDetail(req));
        server.route("shop.example/api/v2/search.search/search", req -> {
            JsonArray found = new JsonArray();
            String word = req.p("search", "");
            for (JsonObject row : req.db().rows("search_items")) {
                if (!word.isEmpty() && Db.s(row, "title").contains(word)) {
                    found.add(row);
                }
            }
            return found;
        });
        server.route("api.example/api/discover/carousel", req -> Db.obj("carousel", req.db().rows("discover_carousel"),
                "category", req.db().rows("discover_categories")));
        StubServer.Handler articles = req -> {
            JsonArray found = new JsonArray();
            int category = req.i("id", 0);
            for (JsonObject row : req.db().rows("articles")) {
                if ((category == 0 || row.get("category_id").getAsInt() == category)
                        && Db.s(row, "title").contains(req.p("title", ""))) {
                    found.add(row);
                }
            }
            return found;
        };
        server.route("api.example/api/discover/articleList", articles);
        server.route("shop.example/api/discover/articleList", articles);
    }

    private static JsonObject settings(Db db) {
        return db.rows("shell_settings").get(0);
    }

    private static JsonObject latestVersion(Db db) {
        JsonObject latest = null;
        for (JsonObject row : db.rows("app_versions")) {
            if (latest == null || row.get("id").getAsInt() > latest.get("id").getAsInt()) {
                latest = row;
            }
        }
        String version = Db.s(latest, "newversion");
        return Db.obj("newversion", version, "content", Db.s(latest, "content"), "enforce", latest.get("enforce").getAsInt(),
                "packagesize", Db.s(latest, "packagesize"), "downloadurl", "http://app.example/api/app_sitting/download?version=" + version);
    }

    /** The package of the asked version: its bytes count, filled with the version's name. */
    private static byte[] apk(Req req) throws Fail {
        JsonObject row = req.db().find("app_versions", "newversion", req.p("version", ""));
        if (row == null) {
            throw new Fail("没有这个版本");
        }
        byte[] name = Db.s(row, "newversion").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[row.get("bytes").getAsInt()];
        for (int i = 0; i < out.length; i++) {
            out[i] = name[i % name.length];
        }
        return out;
    }

    private static JsonObject home(Db db) {
        JsonObject home = Db.obj("phone", Db.s(db.rows("app_settings").get(0), "cus_mobile"), "scrollText", titles(db),
                "characteristic", db.rows("features"), "selected", db.rows("selected"),
                "top_banner", db.where("home_ads", "position", "top_banner"), "top_icon", db.where("home_ads", "position", "top_icon"),
                "center_icon", db.where("home_ads", "position", "center_icon"),
                "center_banner", db.where("home_ads", "position", "center_banner"));
        JsonArray data = new JsonArray();
        for (JsonObject category : db.rows("goods_categories")) {
            data.add(Db.obj("cate_name", Db.s(category, "cate_name"), "data", db.where("goods", "cate_id", Db.s(category, "id"))));
        }
        home.add("data", data);
        return home;
    }

    private static List<String> titles(Db db) {
        List<String> titles = new ArrayList<>();
        for (JsonObject row : db.rows("notices")) {
            titles.add(Db.s(row, "title"));
        }
        return titles;
    }

    /** The newest pop-up notice: its text, or its image when it has no text. */
    private static JsonObject notice(Db db) {
        JsonObject latest = null;
        for (JsonObject row : db.where("notices", "popup", 1)) {
            if (latest == null || Db.s(row, "create_time").compareTo(Db.s(latest, "create_time")) > 0) {
                latest = row;
            }
        }
        JsonObject out = Db.obj("is_tan", latest != null && !Db.s(latest, "image").isEmpty() ? "1" : "0", "url", Db.s(latest, "image"));
        if (latest != null && !Db.s(latest, "content").isEmpty()) {
            out.add("notice", Db.obj("title", Db.s(latest, "title"), "content", Db.s(latest, "content")));
        }
        return out;
    }

    /** The user's (or, with is_team 1, the direct team's) paid earnings: totals, and per category for the period. */
    private static JsonObject riches(Req req) throws Fail {
        Db db = req.db();
        String me = Db.s(req.user(), "id");
        boolean team = "1".equals(req.p("is_team"));
        LocalDate today = LocalDate.now();
        LocalDate[] period = period(req, "1".equals(req.p("type")) ? today.withDayOfMonth(1) : today, today);
        double all = 0, day = 0, month = 0;
        JsonArray list = new JsonArray();
        double[] byType = new double[db.rows("income_categories").size()];
        for (JsonObject log : db.where("income_logs", "status", "1")) {
            JsonObject owner = db.find("users", "id", Db.s(log, "user_id"));
            if (owner == null || !(team ? Db.s(owner, "pid") : Db.s(owner, "id")).equals(me)) {
                continue;
            }
            double amount = log.get("amount").getAsDouble();
            LocalDate date = LocalDate.parse(Db.s(log, "create_time").substring(0, 10));
            all += req.p("start") == null || in(date, period) ? amount : 0;
            day += date.equals(today) ? amount : 0;
            month += date.getYear() == today.getYear() && date.getMonth() == today.getMonth() ? amount : 0;
            for (int i = 0; i < byType.length; i++) {
                if (in(date, period) && Db.s(db.rows("income_categories").get(i), "type").equals(Db.s(log, "type"))) {
                    byType[i] += amount;
                }
            }
        }
        for (int i = 0; i < byType.length; i++) {
            JsonObject category = db.rows("income_categories").get(i);
            list.add(Db.obj("type", Db.s(category, "type"), "title", Db.s(category, "title"), "money", money(byType[i])));
        }
        String time = req.p("start") != null ? period[0] + " 至 " + period[1]
                : "1".equals(req.p("type")) ? today.toString().substring(0, 7) : today.toString();
        return Db.obj("title", team ? "团队收益" : "我的收益", "all", money(all), "day", money(day), "month", money(month),
                "time", time, "list", list, "banner", db.where("home_ads", "position", "riches_banner"));
    }

    /** The user's paid earnings of one category, newest first, within start/end when given. */
    private static JsonObject richesDetail(Req req) throws Fail {
        Db db = req.db();
        JsonObject category = db.find("income_categories", "type", req.need("type", "请选择收益类型"));
        if (category == null) {
            throw new Fail("没有这个收益类型");
        }
        LocalDate[] period = period(req, LocalDate.MIN, LocalDate.MAX);
        List<JsonObject> logs = new ArrayList<>();
        double all = 0;
        for (JsonObject log : db.where("income_logs", "user_id", Db.s(req.user(), "id"))) {
            LocalDate date = LocalDate.parse(Db.s(log, "create_time").substring(0, 10));
            if (Db.s(log, "status").equals("1") && Db.s(log, "type").equals(Db.s(category, "type")) && in(date, period)) {
                logs.add(Db.obj("title", Db.s(log, "title"), "money", money(log.get("amount").getAsDouble()),
                        "time", Db.s(log, "create_time")));
                all += log.get("amount").getAsDouble();
            }
        }
        logs.sort((a, b) -> Db.s(b, "time").compareTo(Db.s(a, "time")));
        return Db.obj("title", Db.s(category, "title"), "all", money(all),
                "time", req.p("start") == null ? "全部" : period[0] + " 至 " + period[1], "list", logs);
    }

    /** start/end ("Y-M-D", padded or not; end defaults to start), else the given period. */
    private static LocalDate[] period(Req req, LocalDate from, LocalDate to) {
        if (req.p("start") == null) {
            return new LocalDate[]{from, to};
        }
        return new LocalDate[]{date(req.p("start")), date(req.p("end", req.p("start")))};
    }

    private static LocalDate date(String text) {
        String[] parts = text.trim().split("-");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private static boolean in(LocalDate date, LocalDate[] period) {
        return !date.isBefore(period[0]) && !date.isAfter(period[1]);
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }
}

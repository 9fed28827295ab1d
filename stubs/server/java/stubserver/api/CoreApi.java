// Part of the stand-in for the app's own backend, which can't be had (stubs/server; see StubServer).
package stubserver.api;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import stubserver.Db;
import stubserver.Fail;
import stubserver.StubServer;

/** The stand-in's login and user info. */
public final class CoreApi implements StubServer.Api {

    @Override
    public void register(StubServer server) {
        server.route("api.example/api/Login/appLogin", req -> {
            JsonObject user = req.db().find("users", "mobile", req.p("mobile", ""));
            if (user == null || !Db.s(user, "password").equals(req.p("password"))) {
                throw new Fail("账号或密码错误");
            }
            user.addProperty("device_id", req.p("device_id", ""));
            return Db.obj("token", req.db().login(user));
        });
        server.route("api.example/api/v2/user.user/info", req -> info(req.db(), req.user()));
    }

    /** The user as the app's UserInfo reads it: the row without secrets, with incomes summed from income_logs. */
    public static JsonObject info(Db db, JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.remove("pay_password");
        String today = LocalDate.now().toString();
        double total = 0, day = 0, month = 0, expected = 0;
        for (JsonObject log : db.where("income_logs", "user_id", Db.s(user, "id"))) {
            double amount = log.get("amount").getAsDouble();
            String time = Db.s(log, "create_time");
            if (Db.s(log, "status").equals("0")) {
                expected += amount;
                continue;
            }
            total += amount;
            day += time.startsWith(today) ? amount : 0;
            month += time.startsWith(today.substring(0, 7)) ? amount : 0;
        }
        info.addProperty("total_income", String.format("%.2f", total));
        info.addProperty("today_income", String.format("%.2f", day));
        info.addProperty("monthly_income", String.format("%.2f", month));
        info.addProperty("expected_inconme", String.format("%.2f", expected));
        info.addProperty("cus_mobile", Db.s(db.rows("app_settings").get(0), "cus_mobile"));
        return info;
    }
}

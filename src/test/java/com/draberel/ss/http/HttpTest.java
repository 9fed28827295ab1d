/*
 * Tests of the HTTP layer on a StubServer. They cover the HttpParams helpers that build GET urls,
 * parse nested JSON and format signed parameters, and SSOKHttpUtils requests whose outcomes reach
 * a RequestCallBack. Every Rec callback appends a line to the shared calls list, so each test can
 * check which callbacks fired and in what order, while each Rec also keeps its own typed results.
 * The request tests cover a typed answer, an error code, the token being sent, unknown hosts and a
 * stopped server. They also cover a body cut off mid-way, no network, and a login check that lets
 * only whitelisted urls through.
 */
package com.draberel.ss.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;

import com.draberel.ss.Backend;
import com.draberel.ss.bean.LoginResultBean;
import com.draberel.ss.http.base.HttpBase;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {

    private StubServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so calls starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Records each call; subclass it with the answer's type, as the app does. */
    abstract class Rec<T> extends RequestCallBack<T> {
        final List<JsonResult<T>> results = new ArrayList<>();

        @Override
        public void onSuccess(JsonResult<T> data) {
            calls.add("success");
            results.add(data);
        }

        @Override
        public void onFailure(String result) {
            calls.add("failure " + result);
        }

        @Override
        public void onConnectFailure(String msg) {
            calls.add("connect " + msg);
        }
    }

    @Test
    public void paramRules() throws Exception {
        HttpParams params = new HttpParams();
        // Worked: "1 2" becomes "1+2", the empty b is dropped and "中" turns into its
        // percent-encoded UTF-8 bytes; with no params no "?" is added.
        params.put("a", "1 2");
        params.put("b", "");
        params.put("c", "中");
        assertEquals("u?a=1+2&c=%E4%B8%AD", params.makeGetUrl("u"));
        assertEquals("u", new HttpParams().makeGetUrl("u"));

        // The string b that holds JSON comes back as a nested map, the array as a list and the
        // empty e as empty text. The keys print as a, b, e although the input gives b first.
        Map<String, Object> map = HttpParams.jsonToMap("{\"b\":\"{\\\"x\\\":1}\",\"a\":[{\"y\":2},3],\"e\":\"\"}");
        assertEquals("{a=[{y=2}, 3], b={x=1}, e=}", map.toString());

        // A TreeMap fixes the key order. The JSON value is flattened to x=1&y=2, the empty m is
        // kept and a key entry is appended last, and the result is URL-decoded before comparing.
        Map<String, Object> sign = new TreeMap<>();
        sign.put("z", "1");
        sign.put("a", "{\"x\":1,\"y\":2}");
        sign.put("m", "");
        assertEquals("a=x=1&y=2&m=&z=1&key=YOUR_API_KEY", java.net.URLDecoder.decode(HttpParams.fromatParams(sign), "utf-8"));
    }

    @Test
    public void typedAnswerAndErrorCode() {
        // The trailing {} makes an anonymous subclass, so the LoginResultBean type argument stays
        // recorded in its class at runtime.
        Rec<LoginResultBean> rec = new Rec<LoginResultBean>() {};
        List<JsonResult<LoginResultBean>> results = rec.results;
        HttpParams params = new HttpParams();
        params.put("mobile", "13800000001");
        params.put("password", "123456");
        SSOKHttpUtils.getInstance().post(context, "http://api.example/api/Login/appLogin", params, rec);
        Backend.await();
        // A wrong password still arrives through onSuccess: the error is the code "0", a message
        // and null data, not a failure callback.
        params.put("password", "bad");
        SSOKHttpUtils.getInstance().post(context, "http://api.example/api/Login/appLogin", params, rec);
        Backend.await();

        assertEquals(List.of("success", "success"), calls);
        assertTrue(results.get(0).isReqDataSuccess());
        assertEquals(36, results.get(0).getData().getToken().length());
        assertEquals("0", results.get(1).getCode());
        assertEquals("账号或密码错误", results.get(1).getMsg());
        assertNull(results.get(1).getData());
    }

    @Test
    public void stringDataIsTheRawJsonAndTheTokenIsSent() throws Exception {
        // The token from user 1's login is set before the request, and an answer naming that
        // user's mobile shows it was sent. With String as the type, getData is the raw JSON text.
        TokenManager.getInstance().setToken(context, server.db.login(server.db.find("users", "id", 1)));
        Rec<String> rec = new Rec<String>() {};
        SSOKHttpUtils.getInstance().post(context, "http://api.example/api/v2/user.user/info", rec);
        Backend.await();

        assertEquals("13800000001", new JSONObject(rec.results.get(0).getData()).getString("mobile"));
    }

    @Test
    public void serverDownOrBrokenAnswer() {
        Rec<String> rec = new Rec<String>() {};
        // An unknown host on the stub still ends in onSuccess with code "404"; after server.stop
        // the next call reaches onConnectFailure.
        SSOKHttpUtils.getInstance().get(context, "http://nowhere.example/x", rec);
        Backend.await();
        assertEquals("success", calls.get(0));
        assertEquals("404", rec.results.get(0).getCode());

        server.stop();
        SSOKHttpUtils.getInstance().get(context, "http://api.example/api/index/notice", rec);
        Backend.await();
        assertTrue(calls.get(1), calls.get(1).startsWith("connect "));
        // The server is started again so tearDown has a running server to stop.
        server = Backend.start();
    }

    @Test
    public void urlNetworkAndLoginRules() {
        try {
            // A null url throws at the call itself.
            SSOKHttpUtils.getInstance().get(context, null, new Rec<String>() {});
            fail();
        } catch (IllegalArgumentException expected) {
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the failure comes back before await runs. The saved network is
        // put back so the login checks below can send.
        shadowOf(cm).setActiveNetworkInfo(null);
        SSOKHttpUtils.getInstance().get(context, "http://api.example/api/index/notice", new Rec<String>() {});
        assertEquals("connect 网络连接不可用", calls.get(0));
        Backend.await();
        shadowOf(cm).setActiveNetworkInfo(network);
        calls.clear();

        List<String> logins = new ArrayList<>();
        LoggedOut loggedOut = new LoggedOut(context, logins);
        // The user info url is not whitelisted, so with checkLogin false it leads to one goLogin
        // and no callback. The notice url is whitelisted and yields the one callback, which must
        // not be a failure.
        SSOKHttpUtils.getInstance().get(loggedOut, "http://api.example/api/v2/user.user/info", new Rec<String>() {});
        SSOKHttpUtils.getInstance().get(loggedOut, "http://api.example/api/index/notice", new Rec<String>() {});
        Backend.await();
        assertEquals(List.of("goLogin"), logins);
        assertEquals(1, calls.size());
        assertFalse(calls.get(0).startsWith("failure"));
    }

    @Test
    public void answerCutOffMidBodyIsAFailure() {
        // ss.server is pointed at Backend.cutOffAnswer(), and exactly one callback, a failure,
        // must follow.
        System.setProperty("ss.server", Backend.cutOffAnswer());
        SSOKHttpUtils.getInstance().get(context, "http://api.example/api/index/notice", new Rec<String>() {});
        Backend.await();
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("failure"));
    }

    @Test
    public void offlineRequestsAreNotSent() {
        // get, post and uploadFile each refuse to send offline, which gives three identical
        // connect messages.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        SSOKHttpUtils.getInstance().get(context, "http://api.example/api/index/notice", new Rec<String>() {});
        SSOKHttpUtils.getInstance().post(context, "http://api.example/api/index/notice", new Rec<String>() {});
        SSOKHttpUtils.getInstance().uploadFile(context, "http://api.example/api/index/notice",
                Collections.singletonMap("a", "1"), "file", Collections.emptyMap(), new Rec<String>() {});
        Backend.await();
        assertEquals(Collections.nCopies(3, "connect 网络连接不可用"), calls);
    }

    /** A logged-out screen that lets only the notice through. */
    static class LoggedOut extends ContextWrapper implements HttpBase.LoginCheckListener {
        private final List<String> logins;

        LoggedOut(Context base, List<String> logins) {
            super(base);
            this.logins = logins;
        }

        @Override
        public List<String> getWhiteList() {
            return Collections.singletonList("http://api.example/api/index/notice");
        }

        @Override
        public boolean checkLogin() {
            // This is always false, so any url outside the whitelist meets the login check.
            return false;
        }

        @Override
        public void goLogin() {
            // The redirect is recorded in the list passed in rather than opening a screen.
            logins.add("goLogin");
        }
    }
}

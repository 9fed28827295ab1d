/*
 * Each test drives one account screen by typing into fields and clicking through the shared
 * helpers. It then checks toasts, activity results and the MyApplication login state, and reads
 * server.db to see what was stored. SMS codes come straight from the sms_codes table through
 * code(), so a getCode click must come before reading one. click, type and toast are public static
 * and reused by the address and payment tests.
 */
package com.draberel.ss.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.draberel.ss.Backend;
import com.draberel.ss.MainActivity;
import com.draberel.ss.R;
import com.draberel.ss.http.TokenManager;
import com.draberel.ss.mine.activity.ShowImageActivity;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.widgets.navigatetab.NavigateTabBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Db;
import stubserver.StubServer;

/** J10-J12: login, register, SMS login and password reset against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * A new server is taken from Backend.start for each test and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Clicks like a user: ButterKnife takes the next click only once the main looper has run. */
    public static void click(Activity activity, int id) {
        // Every click is followed by Backend.await, the same wait the tests use after starting
        // requests, so callers can assert right after.
        activity.findViewById(id).performClick();
        Backend.await();
    }

    /**
     * setText fires the field's text watchers but sends no key events.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String toast() {
        // The looper is idled first so a toast posted from a response callback has been shown. The
        // text is read from the toast's own toast_text view, which these toasts carry.
        shadowOf(Looper.getMainLooper()).idle();
        return String.valueOf(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText());
    }

    private String code(String mobile) {
        // Reads the code the server stored for this mobile, so it must follow a tap on tv_getCode.
        return Db.s(server.db.find("sms_codes", "mobile", mobile), "code");
    }

    @Test
    public void loginFromAMemberTabStoresTokenAndUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await();
        ((NavigateTabBar) main.findViewById(R.id.mainTabBar)).getChildAt(4).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "123456");
        // Ticking remember_password makes login save the password in the ID_info preferences,
        // which the last check reads.
        click(login, R.id.remember_password);
        click(login, R.id.bt_login);
        assertTrue(login.isFinishing());
        assertTrue(MyApplication.getInstance().isLogin());
        assertEquals("1", MyApplication.getInstance().getUserid());
        assertEquals("张三", MyApplication.getInstance().getUserInfo().getUsername());
        // Confirms the token the client stored maps back to user 1 on the server.
        assertEquals("1", Db.s(server.db.userByToken(TokenManager.getInstance().getToken(login)), "id"));
        assertEquals("123456", login.getSharedPreferences("ID_info", 0).getString("password", ""));

        // Opening ShowImageActivity while logged in shows a dialog bound to it. After the wait
        // that dialog must no longer be showing.
        ShowImageActivity poster = Robolectric.buildActivity(ShowImageActivity.class).setup().get();
        assertSame(poster, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        Backend.await();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Empty fields are refused one at a time, account first, then password, before any
        // request. Only the wrong-password reply arrives from the server, which is why that check
        // uses toast().
        click(login, R.id.bt_login);
        assertEquals("请输入登录账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.bt_login);
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_pwd, "bad");
        click(login, R.id.bt_login);
        assertEquals("账号或密码错误", toast());
        assertFalse(login.isFinishing());
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void registerLogsTheNewUserInUnderTheInviter() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        click(login.get(), R.id.create_account);
        // The intent that started registration for a result is kept so the same one can be
        // replayed into login's receiveResult.
        Intent intent = shadowOf(login.get()).getNextStartedActivityForResult().intent;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(register, R.id.edit_user, "小明");
        type(register, R.id.et_phone, "13900000009");
        click(register, R.id.tv_getCode);
        type(register, R.id.et_code, code("13900000009"));
        type(register, R.id.et_pwd, "abc123");
        // The invite field takes the inviter's mobile, and the server stores that user's id, 2, as
        // pid.
        type(register, R.id.et_invite, "13800000002");
        click(register, R.id.bt_register);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        JsonObject user = server.db.find("users", "mobile", "13900000009");
        assertEquals("2", Db.s(user, "pid"));
        assertEquals("abc123", Db.s(user, "password"));
        assertEquals(Db.s(user, "id"), MyApplication.getInstance().getUserid());
        // Delivering RESULT_OK back to login makes it finish, so a successful registration closes
        // both screens.
        shadowOf(login.get()).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(login.get().isFinishing());
    }

    @Test
    public void smsCodesAreCheckedAndUsedUp() {
        LoginFastActivity fast = Robolectric.buildActivity(LoginFastActivity.class).setup().get();
        type(fast, R.id.et_phone, "13900000009");
        click(fast, R.id.tv_getCode);
        assertEquals("该手机号未注册", toast());
        type(fast, R.id.et_phone, "13800000003");
        click(fast, R.id.tv_getCode);
        String code = code("13800000003");
        // Chooses a code certain to be wrong: 111111 if the real one happens to be 000000,
        // otherwise 000000.
        type(fast, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        click(fast, R.id.bt_login);
        assertEquals("验证码错误", toast());
        type(fast, R.id.et_code, code);
        click(fast, R.id.bt_login);
        assertEquals(Activity.RESULT_OK, shadowOf(fast).getResultCode());
        assertEquals("3", MyApplication.getInstance().getUserid());
        // A successful login deletes the code row, so the same code cannot be used twice.
        assertNull(server.db.find("sms_codes", "mobile", "13800000003"));
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forget_password);
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        type(forget, R.id.et_phone, "13800000002");
        click(forget, R.id.tv_getCode);
        type(forget, R.id.et_code, code("13800000002"));
        type(forget, R.id.et_pwd, "newpass");
        // The second entry differs by one character, which triggers the mismatch toast.
        type(forget, R.id.et_pwd2, "newpas");
        click(forget, R.id.bt_confirm);
        assertEquals("两个密码不一致", toast());
        type(forget, R.id.et_pwd2, "newpass");
        click(forget, R.id.bt_confirm);
        assertEquals("密码修改成功", toast());
        // Returns to the login activity, still open, and signs in with the new password to prove
        // it replaced the old one.
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_pwd, "newpass");
        click(login, R.id.bt_login);
        assertEquals("2", MyApplication.getInstance().getUserid());
    }
}

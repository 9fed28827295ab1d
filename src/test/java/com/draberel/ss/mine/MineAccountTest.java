/*
 * Covers the account area as user 1, switching to user 2 where a test says so: settings and
 * password or phone changes, profile and avatar, real-name identity, withdrawals and their
 * methods, and product orders. Screens are opened through AreaTest helpers and driven by typing
 * into EditTexts and clicking. Results are checked against db rows through row and user, and
 * against toasts, started intents and isFinishing. Some tests point the ss.server property at an
 * unreachable port for one request and then restore it, to cover failed loads.
 */
package com.draberel.ss.mine;

import static com.draberel.ss.cardmanager.Screens.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.draberel.ss.Backend;
import com.draberel.ss.MainActivity;
import com.draberel.ss.R;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.http.TokenManager;
import com.draberel.ss.mine.activity.AddWayAcitvity;
import com.draberel.ss.mine.activity.ChangeLoginPwdActivity;
import com.draberel.ss.mine.activity.ChangePayPwdActivity;
import com.draberel.ss.mine.activity.ChangePhoneActivity;
import com.draberel.ss.mine.activity.IdentifyActivity;
import com.draberel.ss.mine.activity.OrderActivity;
import com.draberel.ss.mine.activity.SettingActivity;
import com.draberel.ss.mine.activity.SettingNicknameActivity;
import com.draberel.ss.mine.activity.UserInfoActivity;
import com.draberel.ss.mine.activity.WithdrawalActivity;
import com.draberel.ss.mine.activity.WithdrawalManageActivity;
import com.draberel.ss.task.AreaTest;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.widgets.navigatetab.NavigateTabBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** J18-J21: settings, profile, withdrawal and orders against the stand-in, user 1 logged in. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest extends AreaTest {

    /**
     * Package-visible and static so other tests can reuse it. setText replaces the whole field and
     * fires any text watchers, which the fee checks below rely on.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads one column of users row 1 from the db, so asserts see what the server stored rather
     * than what the screen shows.
     */
    private String user(String field) {
        return Db.s(row("users", "id", 1), field);
    }

    /** Sends the SMS code, types it and the password(s), and confirms. */
    private void changeWithCode(ChangeLoginPwdActivity screen, String password) {
        // Requesting the code makes the server store an sms_codes row. That row is looked up by
        // the phone currently shown in et_phone and its code typed back, so the check passes only
        // if the code went to that same number.
        click(screen, R.id.tv_getCode);
        type(screen, R.id.et_code, Db.s(row("sms_codes", "mobile", text(screen.getWindow().getDecorView(), R.id.et_phone)), "code"));
        type(screen, R.id.et_pwd, password);
        type(screen, R.id.et_pwd2, password);
        click(screen, R.id.bt_confirm);
    }

    @Test
    public void settingsChangePasswordsAndPhoneOpenAgreementsAndLogOut() {
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.rl_user_agreement);
        // The agreement row opens ArticleActivity with the service agreement URL.
        assertEquals("http://app.app-service.example/#/pages/treaty/service", started(settings, ArticleActivity.class).getStringExtra("url"));
        click(settings, R.id.rl_change_pwd);
        ChangeLoginPwdActivity login = open(ChangeLoginPwdActivity.class, started(settings, ChangeLoginPwdActivity.class));
        // The screen is prefilled with the logged-in account's phone, which is also the number
        // changeWithCode looks the code up under.
        assertEquals("13800000001", text(login.getWindow().getDecorView(), R.id.et_phone));
        changeWithCode(login, "abc789");
        assertEquals("abc789", user("password"));
        // isFinishing being true shows the screen closed itself after the change succeeded.
        assertTrue(login.isFinishing());

        click(settings, R.id.rl_change_pay);
        ChangePayPwdActivity pay = open(ChangePayPwdActivity.class, started(settings, ChangePayPwdActivity.class));
        assertEquals("修改支付密码", text(pay.getWindow().getDecorView(), R.id.txtTitle));
        // ChangePayPwdActivity can be passed to changeWithCode only because it is a
        // ChangeLoginPwdActivity subtype; the same code-and-password flow here sets pay_password.
        changeWithCode(pay, "654321");
        assertEquals("654321", user("pay_password"));

        click(settings, R.id.rl_change_phone);
        ChangePhoneActivity phone = open(ChangePhoneActivity.class, started(settings, ChangePhoneActivity.class));
        // The new number is typed before the code is requested, so the code is sent to the new
        // phone and looked up under it.
        type(phone, R.id.et_phone, "13900000077");
        changeWithCode(phone, "abc789");
        assertEquals("13900000077", user("mobile"));
        assertTrue(phone.isFinishing());

        click(settings, R.id.bt_logout);
        // Logging out must clear the login state in MyApplication and close the settings screen.
        assertFalse(MyApplication.getInstance().isLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void passwordChangeChecksCodeAndRepeat() {
        ChangeLoginPwdActivity screen = open(ChangeLoginPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeLoginPwdActivity.class).putExtra("phone", "13800000001"));
        type(screen, R.id.et_code, "000000");
        type(screen, R.id.et_pwd, "a1");
        type(screen, R.id.et_pwd2, "a2");
        // Mismatched passwords are refused before the code matters. Once they match, the wrong
        // code 000000 is refused, and password keeps its seeded value 123456.
        click(screen, R.id.bt_confirm);
        assertEquals("两个密码不一致", toast());
        type(screen, R.id.et_pwd2, "a1");
        click(screen, R.id.bt_confirm);
        assertEquals("验证码错误", toast());
        assertEquals("123456", user("password"));
    }

    @Test
    public void profileShowsUserChangesNicknameAndUploadsAvatar() {
        UserInfoActivity profile = open(UserInfoActivity.class);
        assertEquals("13800000001", text(profile.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("已认证", text(profile.getWindow().getDecorView(), R.id.tv_status));

        click(profile, R.id.rl_nickname);
        // The nickname screen is started for result, and 201 is the result code it sets after
        // saving.
        Intent intent = shadowOf(profile).getNextStartedActivityForResult().intent;
        SettingNicknameActivity nickname = open(SettingNicknameActivity.class, intent);
        type(nickname, R.id.edit_nickname, "张三丰");
        click(nickname, R.id.bt_confirm);
        assertEquals("张三丰", user("username"));
        assertEquals(201, shadowOf(nickname).getResultCode());

        click(profile, R.id.rl_avatar);
        // The avatar row shows a PopupWindow whose photo button starts the picker that pickPhoto
        // answers; the uploaded URL then becomes the user's logo.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_photo).performClick();
        pickPhoto(profile);
        assertEquals("上传成功!", toast());
        assertTrue(user("logo").startsWith("http://app.example/uploads/"));
    }

    @Test
    public void profileWithoutACachedUserStillTakesAnAvatar() {
        MyApplication app = MyApplication.getInstance();
        // The token is saved before and restored after setUserInfo(""), so requests stay
        // authenticated while the cached profile is empty, and the avatar upload must still
        // succeed.
        String token = TokenManager.getInstance().getToken(app);
        app.setUserInfo("");
        TokenManager.getInstance().setToken(app, token);
        UserInfoActivity profile = open(UserInfoActivity.class);
        click(profile, R.id.rl_avatar);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_photo).performClick();
        pickPhoto(profile);
        assertEquals("上传成功!", toast());
    }

    @Test
    public void identifySendsRealNameOnceAndTheProfileShowsIt() {
        // Switches to user 2, whose identify field this test expects to become 1.
        Backend.login(server, "13800000002");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((NavigateTabBar) main.get().findViewById(R.id.mainTabBar)).getChildAt(4).performClick();
        Backend.await();
        IdentifyActivity identify = open(IdentifyActivity.class);
        // An empty form must be refused with the name prompt before anything is saved.
        click(identify, R.id.bt_confirm);
        assertEquals("请输入您的真实姓名", toast());
        type(identify, R.id.ed_name, "李四");
        type(identify, R.id.ed_num, "110101199202023456");
        click(identify, R.id.bt_confirm);
        assertEquals("1", Db.s(row("users", "id", 2), "identify"));
        assertEquals("李四", Db.s(row("users", "id", 2), "realname"));
        assertTrue(identify.isFinishing());

        // Reopening shows the stored id number in a disabled field, so identity cannot be sent a
        // second time.
        IdentifyActivity again = open(IdentifyActivity.class);
        assertEquals("110101199202023456", text(again.getWindow().getDecorView(), R.id.ed_num));
        assertFalse(again.findViewById(R.id.ed_num).isEnabled());
        // Pausing and resuming MainActivity lets it load the user again, after which the profile
        // shows the verified status.
        main.pause().resume();
        Backend.await();
        assertEquals("已认证", text(open(UserInfoActivity.class).getWindow().getDecorView(), R.id.tv_status));
    }

    /**
     * Types the password into the latest dialog, confirms it, and awaits the reply. Callers must
     * have just caused the password dialog to open.
     */
    private static void pay(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_pwd)).setText(password);
        dialog.findViewById(R.id.bt_confirm).performClick();
        Backend.await();
    }

    @Test
    public void withdrawShowsFeesAndLowersTheBalance() {
        WithdrawalActivity withdraw = open(WithdrawalActivity.class);
        EditText amount = withdraw.findViewById(R.id.edit_amount);
        // The hint shows the balance, 1000.00 here, and two withdrawal methods are listed.
        assertEquals("可提现金额：1000.00", amount.getHint().toString());
        assertEquals(2, ((ListView) withdraw.findViewById(R.id.lv_type)).getAdapter().getCount());
        // For 33.33 the screen shows a fee of 0.20 and a received amount of 33.33 - 0.20 = 33.13,
        // both recomputed by the watcher that setText fires.
        amount.setText("33.33");
        assertEquals("0.20", text(withdraw.getWindow().getDecorView(), R.id.service_money));
        assertEquals("33.13", text(withdraw.getWindow().getDecorView(), R.id.into_money));

        // Withdrawing 100 with the right password lowers money from 1000.00 to 900.00 and stores a
        // withdrawals row for the chosen method. The hint is then refreshed to the new balance.
        amount.setText("100");
        click(withdraw, R.id.bt_confirm);
        pay("123456");
        assertEquals("900.00", user("money"));
        assertEquals("100.00", Db.s(row("withdrawals", "account", "支付宝 收款码"), "amount"));
        assertEquals("可提现金额：900.00", amount.getHint().toString());
    }

    @Test
    public void withdrawFormCopesWithAFailedLoadAndALonePoint() {
        // The screen loads while the server URL is unreachable, so no balance or methods arrive.
        // With the URL restored, the take-all and confirm clicks must leave the amount field
        // empty.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        WithdrawalActivity offline = open(WithdrawalActivity.class);
        System.setProperty("ss.server", server.url());
        click(offline, R.id.tv_all);
        click(offline, R.id.bt_confirm);
        assertEquals("", ((EditText) offline.findViewById(R.id.edit_amount)).getText().toString());

        WithdrawalActivity withdraw = open(WithdrawalActivity.class);
        // A lone decimal point is echoed as typed in tixian_money rather than being parsed as a
        // number.
        type(withdraw, R.id.edit_amount, ".");
        assertEquals(".", text(withdraw.getWindow().getDecorView(), R.id.tixian_money));
    }

    @Test
    public void withdrawRefusesSmallAmountsAndWrongPassword() {
        WithdrawalActivity withdraw = open(WithdrawalActivity.class);
        // 5 is below the minimum and is refused before any password dialog. 50 passes that check,
        // but the wrong password 000000 is refused and the balance stays 1000.00.
        type(withdraw, R.id.edit_amount, "5");
        click(withdraw, R.id.bt_confirm);
        assertEquals("未达到最低提现金额", toast());
        type(withdraw, R.id.edit_amount, "50");
        click(withdraw, R.id.bt_confirm);
        pay("000000");
        assertEquals("支付密码错误", toast());
        assertEquals("1000.00", user("money"));
    }

    @Test
    public void unverifiedUserIsSentToIdentify() {
        // User 2 is not identified, so opening withdrawal shows a dialog whose confirm starts
        // IdentifyActivity for result.
        Backend.login(server, "13800000002");
        WithdrawalActivity withdraw = open(WithdrawalActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        assertEquals(IdentifyActivity.class.getName(),
                shadowOf(withdraw).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void addAndEditWithdrawalMethods() {
        WithdrawalActivity withdraw = open(WithdrawalActivity.class);
        click(withdraw, R.id.text_add);
        AddWayAcitvity add = open(AddWayAcitvity.class, shadowOf(withdraw).getNextStartedActivityForResult().intent);
        // The method picker dialog holds a NumberPicker as the second child of its content.
        // Setting value 2 and clicking the first child confirms that choice.
        click(add, R.id.tv_way);
        Dialog wheel = ShadowDialog.getLatestDialog();
        ViewGroup layout = (ViewGroup) wheel.findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) layout.getChildAt(0);
        ((NumberPicker) content.getChildAt(1)).setValue(2);
        content.getChildAt(0).performClick();
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_card_no, "6222000011112222");
        type(add, R.id.et_bank, "建设银行");
        click(add, R.id.bt_confirm);
        // The add screen returns 201 after saving, and the new row is found by its card number.
        assertEquals(201, shadowOf(add).getResultCode());
        assertEquals("张三", Db.s(row("withdraw_modes", "bank_number", "6222000011112222"), "bank_user"));

        click(withdraw, R.id.text_manager);
        WithdrawalManageActivity manage = open(WithdrawalManageActivity.class, shadowOf(withdraw).getNextStartedActivityForResult().intent);
        ListView modes = manage.findViewById(R.id.lv_type);
        // The list now holds three methods. Row 0 is selected before edit, so the editor opens on
        // that method.
        assertEquals(3, modes.getAdapter().getCount());
        modes.performItemClick(null, 0, 0);
        click(manage, R.id.bt_edit);
        AddWayAcitvity edit = open(AddWayAcitvity.class, shadowOf(manage).getNextStartedActivityForResult().intent);
        assertEquals("支付宝", text(edit.getWindow().getDecorView(), R.id.tv_way));
        // Uploading a code image while editing stores the uploaded URL in bank_code of method 1.
        click(edit, R.id.tv_upload);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_photo).performClick();
        pickPhoto(edit);
        click(edit, R.id.bt_confirm);
        assertTrue(Db.s(row("withdraw_modes", "id", 1), "bank_code").startsWith("http://app.example/uploads/"));
    }

    @Test
    public void ordersAreCancelledPaidAndReceived() {
        OrderActivity orders = open(OrderActivity.class);
        ListView list = orders.findViewById(R.id.lv_order);
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 is the shipped order; bt_state1 on it moves product order 2 to order_sta 6.
        ViewGroup shipped = (ViewGroup) list.getAdapter().getView(0, null, list);
        assertEquals("物流单号：SF1234567890", text(shipped, R.id.tv_no));
        shipped.findViewById(R.id.bt_state1).performClick();
        Backend.await();
        assertEquals("6", Db.s(row("product_orders", "id", 2), "order_sta"));

        // Row 1 is unpaid: bt_state2 starts PayOrderActivity with type vip, and bt_state1 cancels
        // the order, giving order_sta 3. The rebuilt row then shows the cancelled label on
        // bt_state1.
        ViewGroup unpaid = (ViewGroup) list.getAdapter().getView(1, null, list);
        assertEquals("立即支付", ((Button) unpaid.findViewById(R.id.bt_state2)).getText().toString());
        unpaid.findViewById(R.id.bt_state2).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivityForResult().intent;
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("id"));
        assertEquals("vip", pay.getStringExtra("type"));
        unpaid.findViewById(R.id.bt_state1).performClick();
        Backend.await();
        assertEquals("3", Db.s(row("product_orders", "id", 1), "order_sta"));
        assertEquals("已取消", text((ViewGroup) list.getAdapter().getView(1, null, list), R.id.bt_state1));
    }

    @Test
    public void ordersRefreshAgainAfterAFailedRefresh() {
        OrderActivity orders = open(OrderActivity.class);
        System.setProperty("ss.server", "http://127.0.0.1:1");
        // A pull-down (false) against the unreachable port fails. After the URL is restored and a
        // third order inserted, another pull-down must still reload, so a failed refresh must not
        // block later ones.
        pull(orders.findViewById(R.id.pullRefreshLayout), false);
        System.setProperty("ss.server", server.url());
        server.db.insert("product_orders", Db.obj("user_id", 1, "title", "VIP会员月卡", "total_price", "29.90", "thumb", "", "progress", 0, "order_no", "V202612020001"));
        pull(orders.findViewById(R.id.pullRefreshLayout), false);
        assertEquals(3, ((ListView) orders.findViewById(R.id.lv_order)).getAdapter().getCount());
    }
}

/*
 * Robolectric tests of the profit screens (account statement, bonuses, points, consumption and
 * withdrawal records, face-to-face invitation and daily sign-in) and of how several list screens
 * page, each run against the StubServer and logged-in user that AreaTest prepares before every
 * test. Each test opens an activity through AreaTest.open, drives views by clicking them or by
 * calling listener methods directly, calls Backend.await() after each action, and then checks
 * shown text, adapter counts or rows in server.db. The paging tests use loadMore, which scrolls a
 * screen's list to its end before pulling up, and the counts they assert show pages of ten
 * records.
 */
package com.draberel.ss.profit;

import static com.draberel.ss.cardmanager.Screens.pick;
import static com.draberel.ss.cardmanager.Screens.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.draberel.ss.Backend;
import com.draberel.ss.R;
import com.draberel.ss.coupon.activity.CouponOrderActivity;
import com.draberel.ss.mall.activity.MallActivity;
import com.draberel.ss.mall.activity.MallOrderActivity;
import com.draberel.ss.pos.activity.MachineOrderActivity;
import com.draberel.ss.profit.activity.AccountDetailsActivity;
import com.draberel.ss.profit.activity.BonusDetailsActivity;
import com.draberel.ss.profit.activity.CategoryActivity;
import com.draberel.ss.profit.activity.IntegralDetailsActivity;
import com.draberel.ss.profit.activity.InvitationRegistetActivity;
import com.draberel.ss.profit.activity.MallConsumeNotesActivity;
import com.draberel.ss.profit.activity.SignInActivity;
import com.draberel.ss.profit.activity.WithdrawalNotesActivity;
import com.draberel.ss.task.AreaTest;
import com.draberel.ss.task.activity.MyTaskListAvtivity;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.SignDialog;
import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.wj.refresh.PullRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import stubserver.Db;

@RunWith(RobolectricTestRunner.class)
public class ProfitJobsTest extends AreaTest {

    /**
     * Searches from the window's decor view rather than the content view, so any TextView in the
     * whole window can be read by id.
     */
    static String shown(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void statementFiltersByCategory() {
        // Unfiltered, the statement shows the three seeded entries and an income total of 123.50.
        AccountDetailsActivity account = open(AccountDetailsActivity.class);
        assertEquals("123.50", shown(account, R.id.tv_income));
        assertEquals(3, ((ListView) account.findViewById(R.id.lv_details)).getAdapter().getCount());
        // The right title button starts CategoryActivity for a result, and the captured intent is
        // used both to open that screen and to hand its result back, so the request code matches.
        click(account, R.id.txtRight);
        Intent pick = shadowOf(account).getNextStartedActivityForResult().intent;

        CategoryActivity category = open(CategoryActivity.class, pick);
        ListView groups = category.findViewById(R.id.lv_category);
        // The first row of the group list is inflated by hand to reach its item grid, and clicking
        // position 2 there picks a category, which sets result code 201.
        GridView income = groups.getAdapter().getView(0, null, groups).findViewById(R.id.gv_items);
        income.performItemClick(null, 2, 2);
        assertEquals(201, shadowOf(category).getResultCode());
        // Returning the category's result intent makes the statement reload for that category: one
        // entry of +3.00, an income total of 3.00 and a visible description.
        shadowOf(account).receiveResult(pick, 201, shadowOf(category).getResultIntent());
        Backend.await();
        ListView list = account.findViewById(R.id.lv_details);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("3.00", shown(account, R.id.tv_income));
        View entry = list.getAdapter().getView(0, null, list);
        assertEquals("+3.00", text(entry, R.id.tv_count));
        assertEquals(View.VISIBLE, entry.findViewById(R.id.tv_desc).getVisibility());
    }

    @Test
    public void oneDayChosenIsTheWholeRange() {
        AccountDetailsActivity account = open(AccountDetailsActivity.class);
        assertEquals("选择日期", shown(account, R.id.date_text));
        // A null start date with an end date selects one day, and the label shows it as both ends
        // of the range, with one matching entry.
        account.onSelectedCalend(null, new Calendar(2026, 12, 8));
        Backend.await();
        assertEquals("2026-12-08 至 2026-12-08", shown(account, R.id.date_text));
        assertEquals(1, ((ListView) account.findViewById(R.id.lv_details)).getAdapter().getCount());
        // A real range replaces the single day, and the expense total for 1 to 9 December reads
        // 0.00.
        account.onSelectedCalend(new Calendar(2026, 12, 1), new Calendar(2026, 12, 9));
        Backend.await();
        assertEquals("2026-12-01 至 2026-12-09", shown(account, R.id.date_text));
        assertEquals("0.00", shown(account, R.id.tv_expend));
    }

    @Test
    public void bonusesOfAPickedDay() {
        BonusDetailsActivity bonus = open(BonusDetailsActivity.class);
        assertEquals("42.50", shown(bonus, R.id.tv_income));
        assertEquals(2, ((ListView) bonus.findViewById(R.id.listview)).getAdapter().getCount());
        click(bonus, R.id.tv_date);
        // The picker is reached by position: the dialog content's first child holds a button row
        // at child 0 and the wheels at child 1, with year, month and day at indices 0, 2 and 4,
        // and child 2 of the button row applies the choice.
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup picker = (ViewGroup) root.getChildAt(0);
        ViewGroup wheels = (ViewGroup) picker.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(2026);
        ((NumberPicker) wheels.getChildAt(2)).setValue(12);
        ((NumberPicker) wheels.getChildAt(4)).setValue(9);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        Backend.await();
        // Picking 2026-12-09 narrows the bonuses to one entry, and the income drops from 42.50 to
        // 12.50.
        assertEquals("2026-12-09", shown(bonus, R.id.tv_date));
        assertEquals("12.50", shown(bonus, R.id.tv_income));
        assertEquals(1, ((ListView) bonus.findViewById(R.id.listview)).getAdapter().getCount());
    }

    /** Scrolls the screen's list to its end and pulls it up for the next page. */
    private static void loadMore(Activity screen) {
        // The third child of the PullRefreshLayout is taken as the scrolling content. A ListView
        // is moved by selecting its last row and any other view by scrolling far down, so the pull
        // that follows starts at the bottom of the list.
        PullRefreshLayout layout = screen.findViewById(R.id.pullRefreshLayout);
        View content = layout.getChildAt(2);
        if (content instanceof ListView) {
            ((ListView) content).setSelection(((ListView) content).getCount() - 1);
        } else {
            content.scrollBy(0, 100000);
        }
        Backend.await();
        pull(layout, true);
    }

    @Test
    public void reloadsAfterAPullUpStartFromPageOne() {
        // Twelve extra rows per table give every list more than one page. For example, the
        // statement then holds its 3 seeded entries plus 12, so it shows 15 after one pull-up.
        for (int i = 0; i < 12; i++) {
            server.db.insert("account_logs", Db.obj("id", i, "user_id", 1, "sta_key", "share", "type", 1, "status", "分润收益", "amount", 1,
                    "desc", "余额", "remark", "", "created_at", "2026-11-01 10:00:00"));
            server.db.insert("bonus_logs", Db.obj("id", i, "user_id", 1, "desc", "直推奖励", "amount", 1, "created_at", "2026-11-01 09:00:00"));
            server.db.insert("disc_orders", Db.obj("user_id", 1, "disc_id", 13, "num", 1, "total_price", "6.00", "progress", 0));
            server.db.insert("mall_orders", Db.obj("user_id", 1, "title", "抽纸", "amount", "9.90", "order_sta", 3, "cou_number", ""));
            server.db.insert("task_orders", Db.obj("user_id", 1, "task_id", 1, "status", 1));
            server.db.insert("pos_move_orders", Db.obj("user_id", 2, "receive_user_id", 1, "machine_ids", new int[] {6}, "amount", "1.00", "pay_status", 0));
        }
        AccountDetailsActivity account = open(AccountDetailsActivity.class);
        ListView details = account.findViewById(R.id.lv_details);
        loadMore(account);
        assertEquals(15, details.getAdapter().getCount());
        // Picking a single day after paging must reload from page one, leaving that day's one
        // entry instead of adding to the 15.
        account.onSelectedCalend(null, new Calendar(2026, 12, 8));
        Backend.await();
        assertEquals(1, details.getAdapter().getCount());
        account.onSelectedCalend(new Calendar(2026, 11, 1), new Calendar(2026, 12, 31));
        Backend.await();
        // A pull-up followed by a category change (id task, result 201) must again restart the
        // list, which then shows one entry.
        loadMore(account);
        click(account, R.id.txtRight);
        Intent pick = shadowOf(account).getNextStartedActivityForResult().intent;
        shadowOf(account).receiveResult(pick, 201, new Intent().putExtra("id", "task"));
        Backend.await();
        assertEquals(1, details.getAdapter().getCount());

        BonusDetailsActivity bonus = open(BonusDetailsActivity.class);
        loadMore(bonus);
        click(bonus, R.id.tv_date);
        // Screens.pick sets the date in the picker that the tv_date click opened.
        pick(2026, 12, 9);
        assertEquals(1, ((ListView) bonus.findViewById(R.id.listview)).getAdapter().getCount());

        CouponOrderActivity coupons = open(CouponOrderActivity.class);
        ListView list = coupons.findViewById(R.id.listview);
        loadMore(coupons);
        // Each order screen is paged once, an action on its first row is confirmed through
        // BaseDialog.dialog, and the reload that follows must show a single page of 10 rather than
        // the longer paged list.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_state2).performClick();
        BaseDialog.dialog.findViewById(R.id.bt_confirm).performClick();
        Backend.await();
        assertEquals(10, list.getAdapter().getCount());

        MallOrderActivity mall = open(MallOrderActivity.class);
        list = mall.findViewById(R.id.lv_order);
        loadMore(mall);
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_state1).performClick();
        BaseDialog.dialog.findViewById(R.id.bt_confirm).performClick();
        Backend.await();
        assertEquals(10, list.getAdapter().getCount());
        loadMore(mall);
        // Row 12 exists only because a second page was appended, and acting on it must also bring
        // the list back to a first page of 10.
        list.getAdapter().getView(12, null, list).findViewById(R.id.tv_state1).performClick();
        Backend.await();
        assertEquals(10, list.getAdapter().getCount());

        MyTaskListAvtivity tasks = open(MyTaskListAvtivity.class);
        list = tasks.findViewById(R.id.lv_tasks);
        loadMore(tasks);
        // For tasks, the reload comes from returning result code 0 from the detail screen that the
        // row click started.
        list.performItemClick(null, 0, 0);
        shadowOf(tasks).receiveResult(shadowOf(tasks).getNextStartedActivityForResult().intent, 0, null);
        Backend.await();
        assertEquals(10, list.getAdapter().getCount());

        // Transfer orders are opened with type receive, and their action is confirmed in the
        // latest dialog shown.
        MachineOrderActivity moves = open(MachineOrderActivity.class, new Intent().putExtra("type", "receive"));
        list = moves.findViewById(R.id.lv_order);
        loadMore(moves);
        list.getAdapter().getView(0, null, list).findViewById(R.id.bt_state2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        Backend.await();
        assertEquals(10, list.getAdapter().getCount());
    }

    @Test
    public void aFailedPullUpIsAskedForAgain() {
        for (int i = 0; i < 12; i++) {
            // Twelve bonuses plus the 2 seeded ones make 14 records, so the first page shows 10
            // and the other 4 need page two.
            server.db.insert("bonus_logs", Db.obj("id", 100 + i, "user_id", 1, "desc", "直推奖励", "amount", 1, "created_at", "2026-11-01 09:00:00"));
        }
        BonusDetailsActivity bonus = open(BonusDetailsActivity.class);
        ListView list = bonus.findViewById(R.id.listview);
        assertEquals(10, list.getAdapter().getCount());
        // With the server property set to port 1 on the loopback address, the first pull-up cannot
        // reach the server. After the property is restored, a second pull-up must bring the list
        // to 14, which only happens if the unloaded page is requested again.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        loadMore(bonus);
        System.setProperty("ss.server", server.url());
        loadMore(bonus);
        assertEquals(14, list.getAdapter().getCount());
    }

    @Test
    public void aPullUpAfterAFailedFirstLoadShowsTheRecords() {
        // The first load fails the same way, and the pull-up after restoring the server must still
        // fill in the totals, so tv_my then reads 5.00.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        MallConsumeNotesActivity consume = open(MallConsumeNotesActivity.class);
        System.setProperty("ss.server", server.url());
        loadMore(consume);
        assertEquals("5.00", shown(consume, R.id.tv_my));
    }

    @Test
    public void recordListsShowTheUsersEntries() {
        // Each records screen is checked against one seeded value: the first points row reads -50,
        // the consumption totals read 5.00 and 8.00, and the first withdrawal row shows its status
        // text.
        IntegralDetailsActivity integral = open(IntegralDetailsActivity.class);
        ListView points = integral.findViewById(R.id.lv_integral);
        assertEquals("-50", text(points.getAdapter().getView(0, null, points), R.id.tv_amount));
        MallConsumeNotesActivity consume = open(MallConsumeNotesActivity.class);
        assertEquals("5.00", shown(consume, R.id.tv_my));
        assertEquals("8.00", shown(consume, R.id.tv_team));
        WithdrawalNotesActivity withdrawals = open(WithdrawalNotesActivity.class);
        ListView list = withdrawals.findViewById(R.id.listview);
        assertEquals("已到账", text(list.getAdapter().getView(0, null, list), R.id.tv_status));
    }

    @Test
    public void faceToFaceRegistrationRecordsTheInviter() {
        InvitationRegistetActivity invite = open(InvitationRegistetActivity.class);
        ((EditText) invite.findViewById(R.id.edit_phone)).setText("1390000000");
        click(invite, R.id.tv_getCode);
        assertEquals("请输入正确的手机号码", toast());
        ((EditText) invite.findViewById(R.id.edit_phone)).setText("13900000009");
        click(invite, R.id.tv_getCode);
        assertEquals("发送成功，请注意查收！", toast());
        ((EditText) invite.findViewById(R.id.edit_user)).setText("新朋友");
        ((EditText) invite.findViewById(R.id.edit_code)).setText(Db.s(row("sms_codes", "mobile", "13900000009"), "code"));
        click(invite, R.id.bt_save);
        assertEquals("注册成功", toast());
        assertTrue(invite.isFinishing());
        // Registration must store user 1, the logged-in inviter, as pid of the new user, together
        // with the entered name.
        JsonObject user = row("users", "mobile", "13900000009");
        assertEquals("1", Db.s(user, "pid"));
        assertEquals("新朋友", Db.s(user, "username"));
    }

    @Test
    public void signingInTodayAddsADayAndTheReward() {
        SignInActivity sign = open(SignInActivity.class);
        GridView days = sign.findViewById(R.id.gv_date);
        // Leading grid items equal to 0 are blanks before day 1, so today's cell is at blank + day
        // - 1. For example, with two blanks, day 5 is at index 6.
        int blank = 0;
        while ((Integer) days.getAdapter().getItem(blank) == 0) {
            blank++;
        }
        LocalDate today = LocalDate.now();
        days.getAdapter().getView(blank + today.getDayOfMonth() - 1, null, days).performClick();
        Backend.await();
        // Signing in today shows a reward of 0.50 in SignDialog and stores a sign_logs row dated
        // today.
        assertEquals("消费金+0.50", text(SignDialog.dialog.getWindow().getDecorView(), R.id.tv_center));
        assertEquals(today.toString(), Db.s(row("sign_logs", "user_id", 1), "date"));
        // A second attempt through the sign icon is refused by toast and adds no second row.
        click(sign, R.id.iv_sign);
        assertEquals("今日已签到", toast());
        assertEquals(1, server.db.rows("sign_logs").size());

        // The dialog's button starts MallActivity for a result. Returning from it refreshes the
        // sign state, and the third consume_logs row then holds a current amount of 5.50.
        SignDialog.dialog.findViewById(R.id.button).performClick();
        Intent mall = shadowOf(sign).getNextStartedActivityForResult().intent;
        assertEquals(MallActivity.class.getName(), mall.getComponent().getClassName());
        shadowOf(sign).receiveResult(mall, 0, null);
        Backend.await();
        assertEquals("已签到", shown(sign, R.id.tv_sing_states));
        assertEquals("5.50", Db.s(server.db.rows("consume_logs").get(2), "cur_amount"));
        // Yesterday is only in this month's grid after the 1st. Clicking it must store a sign_logs
        // row with bonus 0.20 dated the day before today.
        if (today.getDayOfMonth() > 1) {
            days.getAdapter().getView(blank + today.getDayOfMonth() - 2, null, days).performClick();
            Backend.await();
            assertEquals(today.minusDays(1).toString(), Db.s(server.db.where("sign_logs", "bonus", "0.20").get(0), "date"));
        }
    }
}

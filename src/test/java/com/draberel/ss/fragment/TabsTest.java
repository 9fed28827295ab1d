/*
 * Robolectric tests of MainActivity's bottom tabs, with a user logged in on a StubServer before
 * each test. They cover the mall tab's web view, the wealth tab's earnings and its detail screen,
 * and the me tab's figures and menu rows. openTab builds a fresh activity, clicks a NavigateTabBar
 * child and stores the activity in a field that text reads from, so text only works after openTab.
 * The wealth test empties income_logs first, so every total it asserts is worked out from four
 * known rows.
 */
package com.draberel.ss.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.draberel.ss.Backend;
import com.draberel.ss.BaseActivity;
import com.draberel.ss.MainActivity;
import com.draberel.ss.R;
import com.draberel.ss.riches.activity.RichesDetailActivity;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.widgets.navigatetab.NavigateTabBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubserver.Db;
import stubserver.StubServer;
import stubserver.api.CoreApi;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private StubServer server;
    private JsonObject user;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = Backend.start();
        // The returned user row is kept for CoreApi.info, which gives the me-tab figures the test
        // expects.
        user = Backend.login(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * index is the child position in the tab bar; these tests use 0 for home, 1 for mall, 2 for
     * the middle tab, 3 for wealth and 4 for me.
     */
    private void openTab(int index) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await();
        ((NavigateTabBar) activity.findViewById(R.id.mainTabBar)).getChildAt(index).performClick();
        Backend.await();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mallTabLoadsTheMallAddress() {
        openTab(1);
        assertEquals("http://mall.example/h5/index.html?source=android", shadowOf((WebView) activity.findViewById(R.id.myWebView)).getLastLoadedUrl());
    }

    @Test
    public void wealthTabSumsEarningsByPeriodTeamAndCategory() {
        // Removing row 0 until none remain empties the table, so only the rows logged below count.
        while (server.db.table("income_logs").size() > 0) {
            server.db.table("income_logs").remove(0);
        }
        LocalDate today = LocalDate.now();
        // The day 40 days back is later picked on the calendar to narrow the totals to that single
        // day.
        LocalDate before = today.minusDays(40);
        log(1, 10, "1", "1", today);
        log(1, 5, "1", "2", before);
        log(1, 100, "0", "1", today);
        log(2, 7, "1", "1", today);

        // Worked totals: user 1's status "1" rows give 10 + 5 = 15.00, while the status "0" row of
        // 100 and user 2's 7 are left out. Today's figure holds only the 10, and grid card 0 sums
        // the type "1" rows to 10.00.
        openTab(3);
        assertEquals("15.00", text(R.id.count_earning));
        assertEquals("10.00", text(R.id.today_earnings));
        assertEquals(today.toString(), text(R.id.earning_date));
        RecyclerView grid = activity.findViewById(R.id.recycler);
        assertEquals("10.00", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money)).getText().toString());

        RichesFragment riches = (RichesFragment) activity.getSupportFragmentManager().findFragmentByTag(RichesFragment.class.getName());
        Calendar day = new Calendar(before.getYear(), before.getMonthValue(), before.getDayOfMonth());
        // Picking one day makes the range run from that day to that day, so the total drops to the
        // single 5 and card 1, for type "2", shows 5.00.
        riches.onSelectedCalend(day, null);
        Backend.await();
        assertEquals("5.00", text(R.id.count_earning));
        assertEquals(before + " 至 " + before, text(R.id.earning_date));
        assertEquals("5.00", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_money)).getText().toString());

        // Card 1's intent carries type "2" and the picked day as end, and the detail screen built
        // from it must list just that one row with a 5.00 total.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", detail.getStringExtra("type"));
        assertEquals(before.toString(), detail.getStringExtra("end"));
        RichesDetailActivity page = Robolectric.buildActivity(RichesDetailActivity.class, detail).setup().get();
        Backend.await();
        assertEquals("推荐奖励", ((TextView) page.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("5.00", ((TextView) page.findViewById(R.id.tv_total)).getText().toString());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recycler)).getAdapter().getItemCount());

        // With these four rows the team view totals 0.00.
        activity.findViewById(R.id.team_earning).performClick();
        Backend.await();
        assertEquals("团队收益", text(R.id.earning_title));
        assertEquals("0.00", text(R.id.count_earning));

        NavigateTabBar bar = activity.findViewById(R.id.mainTabBar);
        // Tab 2 must open no screen and leave wealth showing; tab 0 then hides the wealth fragment
        // and shows home.
        bar.getChildAt(2).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(riches.isVisible());
        bar.getChildAt(0).performClick();
        Backend.await();
        assertTrue(riches.isHidden());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(NewHomeFragment.class.getName()).isVisible());
    }

    @Test
    public void wealthTabKeepsItsPlaceWhenTheAnswerHasNoData() {
        // The profit index answers code "200" with null data, and the wealth tab must still be
        // shown.
        server.route("api.example/api/v2/profit/profit/index", req -> new StubServer.Reply("200", "success", null));
        openTab(3);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(RichesFragment.class.getName()).isVisible());
    }

    @Test
    public void meTabStoresTheUserThatArrivesAfterItWasLeft() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        NewMineFragment mine = new NewMineFragment();
        // Adding then removing the fragment leaves it gone before setUserInfo runs, so the user
        // that arrives afterwards must still be stored.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(mine).commitNow();
        MyApplication.getInstance().setUserInfo("{}");
        Backend.await();
        assertEquals("张三", MyApplication.getInstance().getUserInfo().getUsername());
    }

    private void log(int userId, double amount, String status, String type, LocalDate date) {
        // Each row gets the given day at a fixed hour and the same title, so only user, amount,
        // status, type and day vary.
        server.db.insert("income_logs", Db.obj("user_id", userId, "amount", amount, "status", status, "type", type,
                "title", "收益", "create_time", date + " 08:00:00"));
    }

    @Test
    public void meTabShowsTheUserAndEveryMenuRowOpensItsScreen() {
        openTab(4);
        // Expected figures are read from the same db and user, so the test follows the data rather
        // than fixed amounts.
        JsonObject info = CoreApi.info(server.db, user);
        assertEquals("张三", text(R.id.user_name));
        assertEquals(Db.s(info, "total_income"), text(R.id.earning_price));
        assertEquals(Db.s(info, "expected_inconme"), text(R.id.wait_money));
        // The unread count is user 1's feedback replies whose user_viewed is "0".
        long unread = server.db.where("feedback_replies", "user_id", 1).stream().filter(r -> Db.s(r, "user_viewed").equals("0")).count();
        assertEquals(String.valueOf(unread), text(R.id.msg_num));

        // Menu rows are listed in adapter order. Entry 9 is a dial URI compared with the intent's
        // data string, and every other entry is a short class name.
        String[] targets = {"MallConsumeNotesActivity", "AccountDetailsActivity", "OrderActivity", "BusinessCooperationActivity",
                "ShowImageActivity", "ArticleActivity", "SignInActivity", "InvitationRegistetActivity", "ArticleActivity",
                "tel:4000000000", "MyWebViewActivity", "NewNoviceCourseActivity"};
        RecyclerView menu = activity.findViewById(R.id.item_recycler);
        assertEquals(targets.length, menu.getAdapter().getItemCount());
        for (int i = 0; i < targets.length; i++) {
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            Backend.await();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals("row " + i, targets[i], i == 9 ? next.getDataString() : next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            // Row 8 is the second ArticleActivity row, and its url must carry the logged-in mobile
            // as a query parameter.
            if (i == 8) {
                assertEquals("http://app.example/h5/focus.html?mobile=13800000001", next.getStringExtra("url"));
            }
        }
    }
}

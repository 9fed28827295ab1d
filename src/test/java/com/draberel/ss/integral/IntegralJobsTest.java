/*
 * Robolectric tests drive the points-exchange screens against a stub backend that is started and
 * logged in before each test and stopped after it. Each test opens an activity through the shared
 * Screens helpers, clicks or types, then checks the rendered text, the row counts or the Intent
 * started next. Some tests seed extra rows into the stub database first, and some point the
 * ss.server property at port 1 on the loopback address to make loads fail. Two local helpers read
 * RecyclerView items straight from the adapter, and a third clicks a home tile and returns the
 * Intent it starts.
 */
package com.draberel.ss.integral;

import static com.draberel.ss.cardmanager.Screens.click;
import static com.draberel.ss.cardmanager.Screens.count;
import static com.draberel.ss.cardmanager.Screens.next;
import static com.draberel.ss.cardmanager.Screens.open;
import static com.draberel.ss.cardmanager.Screens.pick;
import static com.draberel.ss.cardmanager.Screens.pull;
import static com.draberel.ss.cardmanager.Screens.row;
import static com.draberel.ss.cardmanager.Screens.tapRow;
import static com.draberel.ss.cardmanager.Screens.text;
import static com.draberel.ss.cardmanager.Screens.toast;
import static com.draberel.ss.cardmanager.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.Backend;
import com.draberel.ss.R;
import com.draberel.ss.integral.activity.BankDetailsActivity;
import com.draberel.ss.integral.activity.BankSelcetActivity;
import com.draberel.ss.integral.activity.ExchangeCourseActivity;
import com.draberel.ss.integral.activity.ExchangeHistoryActivity;
import com.draberel.ss.integral.activity.IntegralExchangeActivity;
import com.draberel.ss.integral.activity.IntegralExchangeNotesActivity;
import com.draberel.ss.integral.activity.IntegralOrderDetailsActivity;
import com.draberel.ss.integral.activity.IntegralProfitActivity;
import com.draberel.ss.integral.activity.PriceTablesActivity;
import com.draberel.ss.integral.activity.TrialProfitActivity;
import com.google.gson.JsonArray;
import com.wj.refresh.PullRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Db;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class IntegralJobsTest {

    /**
     * A new stub is made for every test in setUp, so rows inserted by one test are gone in the
     * next.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Start must come first because login needs the returned server; the number passed is the
        // account whose data the assertions expect.
        server = Backend.start();
        Backend.login(server, "13800000001");
    }

    @After
    public void tearDown() {
        // JUnit runs this even when the test fails, so a failing test does not leave its stub
        // running.
        server.stop();
    }

    /** Item i of a RecyclerView as its adapter binds it. */
    @SuppressWarnings("unchecked")
    private static View item(Activity activity, int i) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creating and binding a fresh holder reads position i without the RecyclerView having
        // laid it out, so any index below the adapter count works; clicks on the returned view
        // fire whatever listeners the adapter set while binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static int items(Activity activity) {
        // Counts what the adapter holds, not the children on screen, so it includes rows that were
        // never laid out.
        return ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    private Intent shortcut(IntegralExchangeActivity home, int id, Class<?> screen) {
        // Returns the Intent that next yields for the expected screen, so callers can check its
        // extras.
        click(home.findViewById(id));
        return next(home, screen);
    }

    @Test
    public void exchangeHomeLeadsToBankProductsAndTheirCourse() {
        IntegralExchangeActivity home = open(IntegralExchangeActivity.class);
        AbsListView banks = home.findViewById(R.id.gv_bank);
        // The stub serves four banks for the home grid, with 工商银行 at index 1.
        assertEquals(4, banks.getAdapter().getCount());
        assertEquals("工商银行", text(row(banks, 1), R.id.tv_bank));
        assertEquals("1", shortcut(home, R.id.linearlayout2, ExchangeHistoryActivity.class).getStringExtra("id"));
        shortcut(home, R.id.linearlayout1, IntegralProfitActivity.class);
        shortcut(home, R.id.linearlayout3, PriceTablesActivity.class);
        shortcut(home, R.id.linearlayout4, IntegralOrderDetailsActivity.class);
        shortcut(home, R.id.gusuan_layout, BankSelcetActivity.class);

        // Tapping the bank at index 1 starts the details screen, which is opened with that
        // captured Intent so it gets the bank's extras.
        tapRow(banks, 1);
        BankDetailsActivity details = open(BankDetailsActivity.class, next(home, BankDetailsActivity.class));
        assertEquals("工商银行", text(details, R.id.tv_bank));
        assertEquals(5, count(details, R.id.lv_bacnks));
        assertEquals(1, count(details, R.id.lv_product));
        ListView bankList = details.findViewById(R.id.lv_bacnks);
        // The list opens with the tapped bank already selected.
        assertTrue(row(bankList, 1).isSelected());
        // Selecting another bank reloads both the title and the product list.
        tapRow(bankList, 0);
        assertEquals("招商银行", text(details, R.id.tv_bank));
        ListView products = details.findViewById(R.id.lv_product);
        // After the switch the product list holds 招商银行's products, so row 1 here is not the single
        // product counted before.
        assertEquals("15000积分/份", text(row(products, 1), R.id.tv_integral));
        tapRow(products, 1);

        Intent course = next(details, ExchangeCourseActivity.class);
        // The course screen gets the product id as a string extra.
        assertEquals("2", course.getStringExtra("id"));
        ExchangeCourseActivity page = open(ExchangeCourseActivity.class, course);
        assertEquals("京东E卡50元", text(page, R.id.txtTitle));
        assertTrue(text(page, R.id.tv_course).contains("搜索“京东E卡50元”"));
    }

    @Test
    public void bankDetailsWithNoBanksStaysEmpty() {
        // Overriding this endpoint with an empty array checks that no adapter is set when there
        // are no banks.
        server.route("fast.example/api/bank_integral/getBankByPid", req -> new JsonArray());
        BankDetailsActivity details = open(BankDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankDetailsActivity.class).putExtra("id", "1"));
        assertNull(((ListView) details.findViewById(R.id.lv_bacnks)).getAdapter());
    }

    @Test
    public void estimateCountsWholeProductsForTheEnteredPoints() {
        BankSelcetActivity select = open(BankSelcetActivity.class);
        assertEquals(5, items(select));
        // The first bank opens the trial screen.
        click(item(select, 0));
        TrialProfitActivity trial = open(TrialProfitActivity.class, next(select, TrialProfitActivity.class));
        // With the count field empty, no estimate is made and only a toast appears.
        click(trial.findViewById(R.id.bt_trial));
        assertEquals("请输入试算积分数量", toast());
        // 20000 points give the first product 2 whole shares and yield two result rows; the 100
        // points typed next buy no share of any product, so the list empties and the no-data view
        // shows.
        type(trial, R.id.et_count, "20000");
        click(trial.findViewById(R.id.bt_trial));
        ListView results = trial.findViewById(R.id.listView);
        assertEquals(2, results.getAdapter().getCount());
        assertEquals("可兑换2份", text(row(results, 0), R.id.tv_integral));
        assertEquals("预计收益￥60.00", text(row(results, 0), R.id.tv_amount));
        type(trial, R.id.et_count, "100");
        click(trial.findViewById(R.id.bt_trial));
        assertEquals(View.VISIBLE, trial.findViewById(R.id.ll_nodata).getVisibility());
        assertEquals(0, results.getAdapter().getCount());
    }

    @Test
    public void priceTableSearchesByBankName() {
        PriceTablesActivity table = open(PriceTablesActivity.class);
        assertEquals(5, count(table, R.id.left_list));
        // The search is applied only when the search button is tapped, and it narrows both lists
        // to the one matching bank.
        type(table, R.id.et_search, "招商");
        click(table.findViewById(R.id.tv_search));
        assertEquals(1, count(table, R.id.content_list));
        assertEquals("招商银行", text(row((ListView) table.findViewById(R.id.left_list), 0), R.id.tv_bank));
        assertEquals("50.00", text(row((ListView) table.findViewById(R.id.content_list), 0), R.id.tv_total_profit));
    }

    @Test
    public void exchangeHistoryLoadsTheNextPageAndOpensABanksRecords() {
        // Twelve extra orders of 6000 points for bank 4; i % 9 + 1 keeps the day a single digit,
        // for example i = 9 gives day 01, so each stamp is a valid date.
        for (int i = 0; i < 12; i++) {
            server.db.insert("integral_orders", Db.obj("user_id", 1, "bank_id", 4, "product_id", 5, "integral", 6000,
                    "amount", "18.00", "status", 0, "create_time", "2026-09-0" + (i % 9 + 1) + " 10:00:00"));
        }
        ExchangeHistoryActivity history = open(ExchangeHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExchangeHistoryActivity.class).putExtra("id", "1"));
        // The header total is the seeded points plus the inserted ones: 9000 + 15000 + 12000 +
        // 72000 = 108000.
        assertEquals(String.valueOf(9000 + 15000 + 12000 + 12 * 6000), text(history, R.id.top_num));
        assertEquals(10, items(history));
        assertEquals("建设银行 加油卡100元", text(item(history, 0), R.id.tv_bank));
        assertEquals("已拒绝", text(item(history, 0), R.id.tv_status));

        RecyclerView list = history.findViewById(R.id.recycler);
        PullRefreshLayout refresh = history.findViewById(R.id.refresh);
        // Scrolling to the last loaded item and waiting for pending work lets the pull-up load the
        // next page, taking the list from 10 to 16.
        list.scrollToPosition(9);
        Backend.await();
        pull(refresh, true);
        assertEquals(16, items(history));
        list.scrollToPosition(0);
        Backend.await();
        // A pull-down refresh drops back to the first page of 10.
        pull(refresh, false);
        assertEquals(10, items(history));

        // Item 1 is the 工商银行 group; its notes page totals 12000 points.
        click(item(history, 1));
        Intent notes = next(history, IntegralExchangeNotesActivity.class);
        IntegralExchangeNotesActivity bank = open(IntegralExchangeNotesActivity.class, notes);
        assertEquals("工商银行兑换详情", text(bank, R.id.tv_title));
        assertEquals("12000", text(bank, R.id.tv_count));
        assertEquals(1, count(bank, R.id.listview));
    }

    @Test
    public void exchangeShortcutsNeedingABankWaitForTheBankList() {
        // With the server unreachable the bank list never loads, so shortcuts that need a bank
        // start nothing.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        IntegralExchangeActivity home = open(IntegralExchangeActivity.class);
        click(home.findViewById(R.id.linearlayout2));
        click(home.findViewById(R.id.ll_more));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void exchangeOrdersPullUpAgainAfterAFailedOneLoadsTheNextPage() {
        // Twelve extra orders so the list spans more than one page: 15 on the first load, 16 after
        // the next.
        for (int i = 0; i < 12; i++) {
            server.db.insert("integral_orders", Db.obj("user_id", 1, "bank_id", 4, "product_id", 5, "integral", 6000,
                    "amount", "18.00", "status", 0, "create_time", "2026-09-01 10:00:00"));
        }
        IntegralOrderDetailsActivity orders = open(IntegralOrderDetailsActivity.class);
        assertEquals(15, count(orders, R.id.listview));
        PullRefreshLayout refresh = orders.findViewById(R.id.pullRefreshLayout);
        ((ScrollView) refresh.getChildAt(2)).fullScroll(View.FOCUS_DOWN);
        // The first pull-up fails; once the real URL is back, a second pull-up must still fetch
        // the next page, so the failed attempt must not block further loads.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        pull(refresh, true);
        System.setProperty("ss.server", server.url());
        pull(refresh, true);
        assertEquals(16, count(orders, R.id.listview));
    }

    @Test
    public void exchangeOrdersFilterByStatusAndBank() {
        IntegralOrderDetailsActivity orders = open(IntegralOrderDetailsActivity.class);
        // Unfiltered the stub has four orders, two of them passed.
        assertEquals(4, count(orders, R.id.listview));
        click(orders.findViewById(R.id.ll_pass));
        assertEquals(2, count(orders, R.id.listview));
        assertEquals("已通过", text(row((ListView) orders.findViewById(R.id.listview), 0), R.id.tv_status));
        // The typed bank name takes effect when a status tab is clicked; no refused 招商 order
        // exists, so the no-data view shows.
        type(orders, R.id.et_search, "招商");
        click(orders.findViewById(R.id.ll_refuse));
        assertEquals(View.VISIBLE, orders.findViewById(R.id.ll_nodata).getVisibility());
        assertEquals(0, count(orders, R.id.listview));
    }

    @Test
    public void profitShowsOwnAndTeamPointsForTheChosenDays() {
        IntegralProfitActivity profit = open(IntegralProfitActivity.class);
        assertEquals("收益详情", text(profit, R.id.txtTitle));
        assertEquals("24000", text(profit, R.id.tv_integrals));
        assertEquals("75.00", text(profit, R.id.tv_profit));
        assertEquals("6000", text(profit, R.id.tv_team_integrals));
        // Choosing a begin date narrows the personal figures from 24000 and 75.00 to 15000 and
        // 45.00, while the team points stay at 6000.
        click(profit.findViewById(R.id.tv_begin));
        pick(2026, 12, 1);
        assertEquals("2026-12-01", text(profit, R.id.tv_begin));
        assertEquals("15000", text(profit, R.id.tv_personal_integral));
        assertEquals("45.00", text(profit, R.id.tv_personal_profit));
        assertEquals("6000", text(profit, R.id.tv_team_integral));
    }
}

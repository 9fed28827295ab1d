/*
 * Drives the card-and-loan rebate screens under Robolectric against a StubServer that is started
 * and logged in before each test and stopped after it. Each test opens a screen through the
 * Screens helpers and clicks or pulls its views. It then follows the intent the click started with
 * next, and asserts on visible text, intent extras and rows the server stored in its db. lastApply
 * reads the newest bank_applies row, so a test can check what an apply click sent. The rebate test
 * also reroutes one endpoint and swaps the ss.server system property to exercise failing
 * refreshes.
 */
package com.draberel.ss.loan;

import static com.draberel.ss.cardmanager.Screens.click;
import static com.draberel.ss.cardmanager.Screens.next;
import static com.draberel.ss.cardmanager.Screens.open;
import static com.draberel.ss.cardmanager.Screens.pull;
import static com.draberel.ss.cardmanager.Screens.text;
import static com.draberel.ss.cardmanager.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.draberel.ss.Backend;
import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.loan.activity.ApplicantChangeActivity;
import com.draberel.ss.loan.activity.ApplyNotesActivity;
import com.draberel.ss.loan.activity.CardLoanRebateActivity;
import com.draberel.ss.loan.activity.CommissionPriceActivity;
import com.draberel.ss.loan.activity.CreditCardDetailActivity;
import com.draberel.ss.loan.activity.CreditCardListActivity;
import com.draberel.ss.loan.activity.ExtensionActivity;
import com.draberel.ss.loan.activity.LoanProductListActivity;
import com.draberel.ss.loan.activity.RebateNotesListActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoanJobsTest {

    /**
     * A fresh server per test: setUp assigns it and tearDown stops it, so db rows written by one
     * test do not reach the next.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // Every test acts as the account logged in here, and the record and rebate counts asserted
        // below depend on which account that is.
        Backend.login(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Assumes an apply click has appended a row; on an empty table rows.size() - 1 is -1 and get
     * throws IndexOutOfBoundsException.
     */
    private JsonObject lastApply() {
        List<JsonObject> rows = server.db.rows("bank_applies");
        return rows.get(rows.size() - 1);
    }

    /**
     * findViewById is generic in its return type, so the result comes back as a ListView without a
     * cast.
     */
    private static ListView list(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void menuOpensEachCardAndLoanScreen() {
        CardLoanRebateActivity menu = open(CardLoanRebateActivity.class);
        assertEquals("卡贷返佣", text(menu, R.id.txtTitle));
        // rows, screens and types are parallel arrays: index i pairs a menu row with the activity
        // it must start and the type extra that intent must carry, null where none is expected.
        // For example, index 3 must start ApplyNotesActivity with type loan, while index 4 starts
        // the same activity with type credit.
        int[] rows = {R.id.rl_creditCard, R.id.rl_loan, R.id.rl_price, R.id.rl_loan_apply_notes,
                R.id.rl_creditCard_apply_notes, R.id.rl_notes, R.id.rl_extension};
        Class<?>[] screens = {CreditCardListActivity.class, LoanProductListActivity.class, CommissionPriceActivity.class,
                ApplyNotesActivity.class, ApplyNotesActivity.class, RebateNotesListActivity.class, ExtensionActivity.class};
        String[] types = {null, null, "credit", "loan", "credit", null, null};
        for (int i = 0; i < rows.length; i++) {
            click(menu.findViewById(rows[i]));
            // getStringExtra returns null when the extra is absent, which is exactly what the null
            // entries in types check.
            assertEquals(types[i], next(menu, screens[i]).getStringExtra("type"));
        }
        assertEquals("推广", text(open(ExtensionActivity.class), R.id.txtTitle));
        // Walking the whole menu must not raise any toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void creditCardIsAppliedForByTheUserAndShowsInTheRecords() {
        CreditCardListActivity banks = open(CreditCardListActivity.class);
        ListView list = list(banks, R.id.listview);
        // Two card entries are listed; clicking position 0 starts the detail screen for the first
        // one.
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        // The started intent is passed to open, so the detail screen receives the extras the list
        // sent.
        CreditCardDetailActivity detail = open(CreditCardDetailActivity.class, next(banks, CreditCardDetailActivity.class));
        assertEquals("申请信用卡", text(detail, R.id.txtTitle));

        // The self-apply button shows a dialog prefilled from the logged-in profile. Its apply
        // button then stores a bank_applies row and opens the bank's apply page in
        // ArticleActivity.
        click(detail.findViewById(R.id.bt_oneself));
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("张三", ((EditText) form.findViewById(R.id.et_applicant)).getText().toString());
        click(form.findViewById(R.id.bt_apply));
        assertEquals("http://apply.example/card/cmb", next(detail, ArticleActivity.class).getStringExtra("url"));
        JsonObject apply = lastApply();
        assertEquals("招商银行", Db.s(apply, "bank_site"));
        // apply_type 1 marks an application for oneself; the other-applicant path in the next test
        // expects 2.
        assertEquals("1", Db.s(apply, "apply_type"));
        assertEquals("110101199001011234", Db.s(apply, "id_card"));

        // The records screen is opened with type credit here; the loan test opens it with type
        // loan and expects a different count.
        Intent records = new Intent(RuntimeEnvironment.getApplication(), ApplyNotesActivity.class).putExtra("type", "credit");
        ListView notes = list(open(ApplyNotesActivity.class, records), R.id.lv_notes);
        assertEquals(2, notes.getAdapter().getCount());
        // getView(0, ...) builds the first row. The new application is expected there in the
        // pending state with its linearlayout visible, whereas the loan record in the next test
        // has it gone.
        View newest = notes.getAdapter().getView(0, null, notes);
        assertEquals("待审核", text(newest, R.id.tv_state));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.linearlayout).getVisibility());
    }

    @Test
    public void anotherApplicantIsEnteredForALoanProduct() {
        LoanProductListActivity loans = open(LoanProductListActivity.class);
        assertEquals("贷款", text(loans, R.id.txtTitle));
        list(loans, R.id.listview).performItemClick(null, 0, 0);
        CreditCardDetailActivity detail = open(CreditCardDetailActivity.class, next(loans, CreditCardDetailActivity.class));
        // The not-oneself button starts ApplicantChangeActivity instead of showing the prefilled
        // dialog.
        click(detail.findViewById(R.id.bt_no_oneself));
        ApplicantChangeActivity change = open(ApplicantChangeActivity.class, next(detail, ApplicantChangeActivity.class));

        // Apply with empty fields must toast the missing-name prompt and not proceed; the fields
        // are then filled and the click repeated.
        click(change.findViewById(R.id.bt_apply));
        assertEquals("请输入申请人姓名", toast());
        ((EditText) change.findViewById(R.id.et_applicant)).setText("王小二");
        ((EditText) change.findViewById(R.id.et_idCardNo)).setText("110101199202022345");
        ((EditText) change.findViewById(R.id.et_phone)).setText("13700000007");
        click(change.findViewById(R.id.bt_apply));
        assertEquals("http://apply.example/loan/xyd", next(change, ArticleActivity.class).getStringExtra("url"));
        JsonObject apply = lastApply();
        // apply_type 2 and the typed name show the row was written for the other applicant, not
        // for the logged-in user.
        assertEquals("2", Db.s(apply, "apply_type"));
        assertEquals("王小二", Db.s(apply, "apply_true_name"));

        Intent records = new Intent(RuntimeEnvironment.getApplication(), ApplyNotesActivity.class).putExtra("type", "loan");
        ListView notes = list(open(ApplyNotesActivity.class, records), R.id.lv_notes);
        assertEquals(1, notes.getAdapter().getCount());
        assertEquals(View.GONE, notes.getAdapter().getView(0, null, notes).findViewById(R.id.linearlayout).getVisibility());
    }

    @Test
    public void commissionTableSwitchesBetweenCardsAndLoans() {
        // Opened with type credit, so the table starts on the card commission view.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommissionPriceActivity.class).putExtra("type", "credit");
        CommissionPriceActivity price = open(CommissionPriceActivity.class, intent);
        assertEquals("下卡佣金报价单（元）", text(price, R.id.tv_title));
        assertEquals("会员", text(price, R.id.tv_lv0));
        ListView table = list(price, R.id.mListview);
        assertEquals(2, table.getAdapter().getCount());
        // The tv_company column of row 0 is expected to read 120.
        assertEquals("120", text(table.getAdapter().getView(0, null, table), R.id.tv_company));
        // ll_loan switches the same activity to the loan table in place: the title and row count
        // change without a new screen starting.
        click(price.findViewById(R.id.ll_loan));
        assertEquals("贷款佣金报价单（元）", text(price, R.id.tv_title));
        assertEquals(1, list(price, R.id.mListview).getAdapter().getCount());
    }

    @Test
    public void rebateRecordsListTheUsersRebates() {
        RebateNotesListActivity notes = open(RebateNotesListActivity.class);
        ListView list = list(notes, R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("+50.00", text(row, R.id.tv_amount));
        assertEquals("李四", text(row, R.id.tv_name));
        // ll_nodata stays hidden because the list has a row.
        assertEquals(View.GONE, notes.findViewById(R.id.ll_nodata).getVisibility());

        List<String> pages = new ArrayList<>();
        // The rebate-list route now records the page parameter and throws, so each later pull
        // reaches the server and fails.
        server.route("service.loanapp.example/api/lion_bank/get_rebate_list", req -> {
            pages.add(req.p("page"));
            throw new IllegalStateException("down");
        });
        // Two pull-ups (true) in a row both ask for page 2, so a failed load must not advance the
        // page counter.
        pull(notes.findViewById(R.id.pullRefreshLayout), true);
        pull(notes.findViewById(R.id.pullRefreshLayout), true);
        assertEquals(List.of("2", "2"), pages);
        // With ss.server pointed at the unreachable port 1, the third pull fails before reaching
        // the route, so pages gains nothing. Restoring the URL lets the fourth pull reach the
        // route, which again asks for page 2.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        pull(notes.findViewById(R.id.pullRefreshLayout), true);
        System.setProperty("ss.server", server.url());
        pull(notes.findViewById(R.id.pullRefreshLayout), true);
        assertEquals(List.of("2", "2", "2"), pages);
    }
}

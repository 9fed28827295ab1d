/*
 * Tests the credit-card butler screens for user 1, who is logged in during setUp, against seeded
 * cards, plans, rounds and consumes. Each screen is opened from the Intent its caller started,
 * taken with next(), so ids travel as extras the way the app passes them. After a save, the test
 * reads the affected server.db rows to confirm the write. Two tests point the ss.server property
 * at an unreachable address to exercise failure handling, then switch it back to server.url().
 */
package com.draberel.ss.cardmanager;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.draberel.ss.Backend;
import com.draberel.ss.R;
import com.draberel.ss.cardmanager.activity.AddCardActivity;
import com.draberel.ss.cardmanager.activity.CardInfoActivity;
import com.draberel.ss.cardmanager.activity.CardManagerActivity;
import com.draberel.ss.cardmanager.activity.ChangeConsumeActivity;
import com.draberel.ss.cardmanager.activity.CheckPlanActivity;
import com.draberel.ss.cardmanager.activity.DeleteBillActivity;
import com.draberel.ss.cardmanager.activity.HistoryBillDetaiisActivity;
import com.draberel.ss.cardmanager.activity.HistoryNoteActivity;
import com.draberel.ss.cardmanager.activity.ImplementPlanActivity;
import com.draberel.ss.cardmanager.activity.MakePlanActivity;
import com.draberel.ss.cardmanager.activity.RepaymentPlanActivity;
import com.google.gson.JsonObject;
import com.wj.refresh.PullRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CardManagerJobsTest {

    /**
     * A new server is taken from Backend.start for each test and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.login(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns null once a row has been deleted, which the delete checks rely on.
     */
    private JsonObject dbRow(String table, int id) {
        return server.db.find(table, "id", id);
    }

    private CardManagerActivity butler() {
        return open(CardManagerActivity.class);
    }

    private View card(CardManagerActivity butler, int i) {
        // Row 0 is a card that already has a plan ("view plan" button); row 1 has none ("create
        // plan").
        return row((ListView) butler.findViewById(R.id.lv_cards), i);
    }

    @Test
    public void butlerListsTheCardsAndAddsOne() {
        CardManagerActivity butler = butler();
        assertEquals("信用卡(2)", text(butler, R.id.txtRight));
        assertEquals("1000.00", text(butler, R.id.tv_total));
        assertEquals("2000.00", text(butler, R.id.tv_revert_total));
        assertEquals("查看计划", text(card(butler, 0), R.id.bt_check_plan));
        assertEquals("创建计划", text(card(butler, 1), R.id.bt_check_plan));

        click(butler.findViewById(R.id.ll_add_card));
        Intent add = next(butler, AddCardActivity.class);
        AddCardActivity form = open(AddCardActivity.class, add);
        type(form, R.id.edit_card_no, "6228480012341234");
        type(form, R.id.edit_bank_name, "农业银行");
        type(form, R.id.edit_name, "张三");
        type(form, R.id.edit_phone, "13800000001");
        type(form, R.id.edit_quota, "10000");
        click(form.findViewById(R.id.rl_bill_day));
        // pick sets the open picker to a value. The bill day shows zero-padded as "07" but is
        // stored as "7".
        pick(7);
        click(form.findViewById(R.id.rl_repayment_day));
        pick(25);
        assertEquals("07", text(form, R.id.tv_bill_day));
        click(form.findViewById(R.id.bt_save));
        assertTrue(form.isFinishing());
        // Result code 200 is what the butler handles by reloading, as the receiveResult below
        // shows.
        assertEquals(200, shadowOf(form).getResultCode());
        // The seeded table holds ids up to 3, so the new card gets id 4.
        JsonObject added = dbRow("credit_cards", 4);
        assertEquals("农业银行", Db.s(added, "bank_name"));
        assertEquals("7", Db.s(added, "billing_date"));
        assertEquals("25", Db.s(added, "repayment_date"));

        // Feeding the saved result back makes the butler reload, and its count rises from 2 to 3.
        shadowOf(butler).receiveResult(add, 200, new Intent());
        Backend.await();
        assertEquals("信用卡(3)", text(butler, R.id.txtRight));
    }

    @Test
    public void butlerRefreshesAgainAfterAFailedPull() {
        CardManagerActivity butler = butler();
        PullRefreshLayout layout = butler.findViewById(R.id.pullRefreshLayout);
        // Port 1 makes the first pull fail. The URL is then restored and card 2 deleted, so the
        // second pull proves refreshing still works after a failure.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        pull(layout, false);
        System.setProperty("ss.server", server.url());
        server.db.delete("credit_cards", dbRow("credit_cards", 2));
        pull(layout, false);
        assertEquals("信用卡(1)", text(butler, R.id.txtRight));
    }

    @Test
    public void addCardChecksTheFormInOrder() {
        AddCardActivity form = open(AddCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCardActivity.class).putExtra("flag", "add"));
        click(form.findViewById(R.id.bt_save));
        assertEquals("请输入银行卡号", toast());
        type(form, R.id.edit_card_no, "6228480012341234");
        type(form, R.id.edit_bank_name, "农业银行");
        type(form, R.id.edit_name, "张三");
        // Validation stops at the first failure, in order: card number, then phone format (a
        // seven-digit number is refused), then bill day. Nothing is written, which the null for id
        // 4 confirms.
        type(form, R.id.edit_phone, "1380000");
        click(form.findViewById(R.id.bt_save));
        assertEquals("请输入正确的手机号码", toast());
        type(form, R.id.edit_phone, "13800000001");
        click(form.findViewById(R.id.bt_save));
        assertEquals("请选择账单日", toast());
        assertFalse(form.isFinishing());
        assertNull(dbRow("credit_cards", 4));
    }

    @Test
    public void cardInfoEditsAndDeletesTheCard() {
        CardManagerActivity butler = butler();
        click(card(butler, 0).findViewById(R.id.ll_card_manage));
        CardInfoActivity info = open(CardInfoActivity.class, next(butler, CardInfoActivity.class));
        assertEquals("招商银行", text(info, R.id.tv_bank));
        assertEquals("6225880012345678", text(info, R.id.tv_card_no));
        assertEquals("23日", text(info, R.id.tv_repayment_date));

        click(info.findViewById(R.id.ll_card_info));
        AddCardActivity form = open(AddCardActivity.class, next(info, AddCardActivity.class));
        // Edit mode prefills the quota with two decimals. The saved value is stored as typed, and
        // billing_date keeps its old 5.
        assertEquals("20000.00", text(form, R.id.edit_quota));
        type(form, R.id.edit_quota, "30000");
        click(form.findViewById(R.id.bt_save));
        assertEquals("30000", Db.s(dbRow("credit_cards", 1), "credit_amount"));
        assertEquals("5", Db.s(dbRow("credit_cards", 1), "billing_date"));

        click(info.findViewById(R.id.bt_detele));
        // Confirming in the dialog deletes the card and all its plans.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        assertEquals("删除成功!", toast());
        assertTrue(info.isFinishing());
        assertNull(dbRow("credit_cards", 1));
        assertTrue(server.db.where("card_plans", "card_id", 1).isEmpty());
    }

    @Test
    public void makePlanBuildsThePlanFromBillAndPrincipal() {
        CardManagerActivity butler = butler();
        click(card(butler, 1).findViewById(R.id.bt_check_plan));
        MakePlanActivity make = open(MakePlanActivity.class, next(butler, MakePlanActivity.class));
        assertEquals("工商银行 | 尾号8888", text(make, R.id.tv_bank));
        // An empty bill amount is refused before the next screen opens.
        click(make.findViewById(R.id.bt_next));
        assertEquals("请输入账单金额", toast());
        type(make, R.id.edit_dill_amount, "2500");
        // With a bill of 2500 and a principal of 1000, the plan has three rounds and six consumes,
        // and round index 2 repays 500.00.
        type(make, R.id.edit_plan_principal, "1000");
        click(make.findViewById(R.id.bt_next));

        Intent implement = next(make, ImplementPlanActivity.class);
        ImplementPlanActivity plan = open(ImplementPlanActivity.class, implement);
        assertEquals("工商银行 | 尾号8888", text(plan, R.id.tv_bank));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MM.dd");
        // The expected cycle runs from today to two days later in MM.dd, so the check does not
        // depend on the run date.
        assertEquals(LocalDate.now().format(day) + "-" + LocalDate.now().plusDays(2).format(day), text(plan, R.id.tv_repayment_cycle));
        assertEquals("6笔", text(plan, R.id.tv_consumes));
        ListView rounds = plan.findViewById(R.id.lv_plans);
        assertEquals(3, rounds.getAdapter().getCount());
        assertEquals("还款金额：500.00元", text(row(rounds, 2), R.id.tv_repayment_amount));

        click(plan.findViewById(R.id.bt_implement));
        assertEquals(200, shadowOf(plan).getResultCode());
        // Handing 200 back to MakePlan makes it finish with 200 too, so the result travels up to
        // the butler.
        shadowOf(make).receiveResult(implement, 200, new Intent());
        assertTrue(make.isFinishing());
        assertEquals(200, shadowOf(make).getResultCode());
        assertEquals("2500.00", Db.s(activePlan(2), "bill_amount"));
    }

    private JsonObject activePlan(int card) {
        // Returns the card's first plan with status "active", or null if there is none.
        for (JsonObject plan : server.db.where("card_plans", "card_id", card)) {
            if (Db.s(plan, "status").equals("active")) {
                return plan;
            }
        }
        return null;
    }

    private RepaymentPlanActivity repaymentPlan() {
        // The shared path butler, card 0's plan overview, plan detail, asserting the overview on
        // the way.
        CardManagerActivity butler = butler();
        click(card(butler, 0).findViewById(R.id.bt_check_plan));
        CheckPlanActivity check = open(CheckPlanActivity.class, next(butler, CheckPlanActivity.class));
        assertEquals("招商银行  |  尾号5678", text(check, R.id.tv_bank));
        assertEquals("6笔", text(check, R.id.tv_consumes));
        click(check.findViewById(R.id.ll_plan_detail));
        return open(RepaymentPlanActivity.class, next(check, RepaymentPlanActivity.class));
    }

    @Test
    public void repaymentPlanConfirmsRepaymentAndConsumption() {
        RepaymentPlanActivity plan = repaymentPlan();
        assertEquals("3000.00", text(plan, R.id.tv_all_repayment));
        assertEquals("1000.00", text(plan, R.id.tv_wait_repayment));
        // Seeded totals: 3000.00 planned, 1000.00 waiting, 2000.0 repaid. The repaid figure prints
        // with a single decimal, unlike the others.
        assertEquals("2000.0", text(plan, R.id.tv_repaymented));
        assertEquals("1", text(plan, R.id.tv_finish_plans));
        ListView rounds = plan.findViewById(R.id.lv_plans);
        assertEquals(2, rounds.getAdapter().getCount());

        View due = row(rounds, 1);
        assertEquals("确认还款", text(due, R.id.bt_state));
        View waiting = row((ListView) due.findViewById(R.id.lv_plan_child), 0);
        // In the round not yet repaid, confirming a consume is disabled.
        assertFalse(waiting.findViewById(R.id.tv_confirm_consume).isEnabled());
        click(due.findViewById(R.id.bt_state));
        assertEquals("还款成功！", toast());
        assertEquals("已还款", Db.s(dbRow("card_rounds", 3), "repayment_status"));
        assertEquals("0.00", text(plan, R.id.tv_wait_repayment));
        // Repaying round 3 moves its 1000 out of waiting: waiting becomes 0.00 and repaid 3000.0.
        assertEquals("3000.0", text(plan, R.id.tv_repaymented));

        // Child 1 of round 0 is consume 4. Confirming it marks it done, and finished plans go from
        // 1 to 2.
        View open = row((ListView) row(rounds, 0).findViewById(R.id.lv_plan_child), 1);
        click(open.findViewById(R.id.tv_confirm_consume));
        assertEquals("已完成", Db.s(dbRow("card_consumes", 4), "status"));
        assertEquals("2", text(plan, R.id.tv_finish_plans));
    }

    @Test
    public void dateWheelShowsThatDaysRoundOfTheShownList() {
        RepaymentPlanActivity plan = repaymentPlan();
        click(plan.findViewById(R.id.ll_date));
        // Picking index 2 on the date wheel filters the list to that day's single round.
        pick(2);
        assertEquals("2026-12-17", text(plan, R.id.tv_date));
        ListView rounds = plan.findViewById(R.id.lv_plans);
        assertEquals(1, rounds.getAdapter().getCount());
        assertEquals("2026-12-17", text(row(rounds, 0), R.id.tv_data));

        // Expanding with bt_check changes its label. A later pick of index 0 then shows the first
        // day's round.
        click(plan.findViewById(R.id.bt_check));
        assertEquals("收起", text(plan, R.id.bt_check));
        click(plan.findViewById(R.id.ll_date));
        pick(0);
        assertEquals("2026-12-15", text(row(rounds, 0), R.id.tv_data));
    }

    @Test
    public void changeConsumeSavesAmountAndType() {
        RepaymentPlanActivity plan = repaymentPlan();
        View round = row((ListView) plan.findViewById(R.id.lv_plans), 0);
        // Child 1 of round 0 is consume 4, with 400.00 spent against a 1000.00 quota.
        click(row((ListView) round.findViewById(R.id.lv_plan_child), 1).findViewById(R.id.tv_change_consume));
        Intent change = next(plan, ChangeConsumeActivity.class);
        ChangeConsumeActivity consume = open(ChangeConsumeActivity.class, change);
        assertEquals("1000.00", text(consume, R.id.tv_quota));
        assertEquals("400.00", text(consume, R.id.edit_consume));
        // iv_delect clears the amount, so finishing is refused until a new one is typed.
        click(consume.findViewById(R.id.iv_delect));
        click(consume.findViewById(R.id.bt_finish));
        assertEquals("请输入消费金额", toast());
        type(consume, R.id.edit_consume, "450");
        // rl_hk selects the consume type saved below.
        click(consume.findViewById(R.id.rl_hk));
        click(consume.findViewById(R.id.bt_finish));
        assertEquals(200, shadowOf(consume).getResultCode());
        // The typed "450" is stored with two decimals.
        assertEquals("450.00", Db.s(dbRow("card_consumes", 4), "amount"));
        assertEquals("黑卡", Db.s(dbRow("card_consumes", 4), "consume_type"));
    }

    @Test
    public void checkPlanCancelsThePlan() {
        CardManagerActivity butler = butler();
        click(card(butler, 0).findViewById(R.id.bt_check_plan));
        CheckPlanActivity check = open(CheckPlanActivity.class, next(butler, CheckPlanActivity.class));
        click(check.findViewById(R.id.ll_cancel_plan));
        // Cancelling removes plan 1 and its consumes, and the screen finishes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        assertTrue(check.isFinishing());
        assertNull(dbRow("card_plans", 1));
        assertTrue(server.db.where("card_consumes", "plan_id", 1).isEmpty());
    }

    @Test
    public void historyBillsShowACardsPastPlans() {
        CardManagerActivity butler = butler();
        click(butler.findViewById(R.id.ll_history_bill));
        HistoryNoteActivity notes = open(HistoryNoteActivity.class, next(butler, HistoryNoteActivity.class));
        assertEquals("信用卡(1)", text(notes, R.id.txtRight));
        ListView cards = notes.findViewById(R.id.lv_cards);
        // The history lists one card whose past plan, plan 2, totals 2800.
        assertEquals("￥2800", text(row(cards, 0), R.id.tv_repayment_total));
        tapRow(cards, 0);
        HistoryBillDetaiisActivity bill = open(HistoryBillDetaiisActivity.class, next(notes, HistoryBillDetaiisActivity.class));
        assertEquals("2800.00", text(bill, R.id.tv_all_repayment));
        assertEquals("3", text(bill, R.id.tv_plans));
        assertEquals(3, count(bill, R.id.lv_plans));
        assertEquals("消费金额：600.00", text(row((ListView) row((ListView) bill.findViewById(R.id.lv_plans), 0)
                .findViewById(R.id.lv_plan_child), 0), R.id.tv_consume_amount));

        click(bill.findViewById(R.id.ll_date));
        // The date filter narrows the list to one round, and ll_planed brings back all three.
        pick(2);
        assertEquals("2025-12-20", text(bill, R.id.tv_date));
        assertEquals(1, count(bill, R.id.lv_plans));
        click(bill.findViewById(R.id.ll_planed));
        assertEquals(3, count(bill, R.id.lv_plans));

        click(bill.findViewById(R.id.ll_detele_bill));
        // Deleting opens DeleteBillActivity with the plan id as its "id" extra.
        assertEquals("2", next(bill, DeleteBillActivity.class).getStringExtra("id"));
    }

    @Test
    public void planScreensIgnoreTapsUntilTheirDataLoads() {
        // With the server unreachable, none of these screens load data. The taps below must then
        // do nothing: no screen starts or finishes, the label stays "查看", and select-all counts 0
        // because no months were loaded.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        CheckPlanActivity check = open(CheckPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckPlanActivity.class).putExtra("id", "1"));
        click(check.findViewById(R.id.ll_plan_detail));
        click(check.findViewById(R.id.ll_cancel_plan));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        assertNull(shadowOf(check).getNextStartedActivity());
        assertFalse(check.isFinishing());

        RepaymentPlanActivity plan = open(RepaymentPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RepaymentPlanActivity.class).putExtra("id", "1"));
        click(plan.findViewById(R.id.ll_date));
        click(plan.findViewById(R.id.bt_check));
        click(plan.findViewById(R.id.ll_planed));
        assertEquals("查看", text(plan, R.id.bt_check));

        ChangeConsumeActivity consume = open(ChangeConsumeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeConsumeActivity.class).putExtra("id", "4"));
        type(consume, R.id.edit_consume, "450");
        click(consume.findViewById(R.id.bt_finish));
        assertFalse(consume.isFinishing());

        DeleteBillActivity delete = deleteBill();
        click(delete.findViewById(R.id.myCheckbox));
        assertEquals("0", text(delete, R.id.tv_count));

        HistoryBillDetaiisActivity bill = open(HistoryBillDetaiisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryBillDetaiisActivity.class).putExtra("id", "2"));
        click(bill.findViewById(R.id.ll_date));
        click(bill.findViewById(R.id.ll_planed));
        PullRefreshLayout layout = bill.findViewById(R.id.pullRefreshLayout);
        // The first pull fails. After the URL is restored, a second pull loads all three rounds.
        pull(layout, false);
        System.setProperty("ss.server", server.url());
        pull(layout, false);
        assertEquals(3, count(bill, R.id.lv_plans));
    }

    private DeleteBillActivity deleteBill() {
        return open(DeleteBillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeleteBillActivity.class).putExtra("id", "2"));
    }

    private void check(DeleteBillActivity delete, int month) {
        // Toggles the check mark on one month row.
        click(row((ListView) delete.findViewById(R.id.lv_month), month).findViewById(R.id.iv_check));
    }

    private List<JsonObject> rounds() {
        // The rounds of plan 2, the plan deleteBill opens.
        return server.db.where("card_rounds", "plan_id", 2);
    }

    @Test
    public void deleteBillSelectsMonthsAndDeletesThem() {
        DeleteBillActivity delete = deleteBill();
        assertEquals(2, count(delete, R.id.lv_month));
        click(delete.findViewById(R.id.bt_confirm));
        // Confirming with no month selected is refused.
        assertEquals("请选择删除的月份", toast());

        // Select-all counts both months. Toggling row 0 off and back on moves the count to 1, then
        // 2.
        click(delete.findViewById(R.id.myCheckbox));
        assertEquals("2", text(delete, R.id.tv_count));
        check(delete, 0);
        assertEquals("1", text(delete, R.id.tv_count));
        check(delete, 0);
        assertEquals("2", text(delete, R.id.tv_count));

        // Deleting both months empties plan 2. The list reloads with one month left and the
        // selection cleared, so the next confirm deletes nothing and plan 3 keeps its round.
        click(delete.findViewById(R.id.bt_confirm));
        assertTrue(rounds().isEmpty());
        assertEquals(1, count(delete, R.id.lv_month));
        assertEquals("12月", text(row((ListView) delete.findViewById(R.id.lv_month), 0), R.id.tv_month));
        assertEquals("0", text(delete, R.id.tv_count));
        click(delete.findViewById(R.id.bt_confirm));
        assertEquals(1, server.db.where("card_rounds", "plan_id", 3).size());

        click(delete.findViewById(R.id.myCheckbox));
        // Deleting the last month leaves card 2 with no plans, so the screen finishes with result
        // 203.
        click(delete.findViewById(R.id.bt_confirm));
        assertTrue(server.db.where("card_plans", "card_id", 2).isEmpty());
        assertEquals(203, shadowOf(delete).getResultCode());
        assertTrue(delete.isFinishing());
    }

    @Test
    public void deleteBillKeepsTheUncheckedMonth() {
        DeleteBillActivity delete = deleteBill();
        check(delete, 1);
        // Only month index 1 is deleted, so the other month's round is kept and the count resets
        // to 0.
        click(delete.findViewById(R.id.bt_confirm));
        assertEquals(1, rounds().size());
        assertEquals("2026-10-12", Db.s(rounds().get(0), "date"));
        assertEquals("0", text(delete, R.id.tv_count));
        // tv_del deletes a month directly without selecting it. Once no rounds are left, the
        // result is 203.
        click(row((ListView) delete.findViewById(R.id.lv_month), 0).findViewById(R.id.tv_del));
        assertTrue(rounds().isEmpty());
        assertEquals(203, shadowOf(delete).getResultCode());
    }
}

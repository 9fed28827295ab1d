/*
 * Exercises the POS screens as user 1, with Robolectric against a local server: buying from the
 * product list, paying, cancelling and receiving orders, filtering machines, transferring machines
 * to a subordinate, partner stock and team trade volume. Screens are chained with next, which
 * opens the activity the previous one last started. When a screen is started for a result, the
 * child's result code and intent are handed back with receiveResult. RecyclerViews are measured
 * and laid out 480 pixels wide before their rows are read, while ListView-style rows are drawn
 * straight from the adapter. Backend.await follows actions that send requests so the assertions
 * see the replies.
 */
package com.draberel.ss.pos;

import static com.draberel.ss.cardmanager.Screens.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.Backend;
import com.draberel.ss.MainActivity;
import com.draberel.ss.R;
import com.draberel.ss.activity.AddrManageActicvity;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.pos.activity.ConsumeNotesActivity;
import com.draberel.ss.pos.activity.MachineManageActivity;
import com.draberel.ss.pos.activity.MachineOrderActivity;
import com.draberel.ss.pos.activity.MachineQueryActivity;
import com.draberel.ss.pos.activity.MachineScreenActivity;
import com.draberel.ss.pos.activity.MachineSelectActivity;
import com.draberel.ss.pos.activity.MyMachinesActivity;
import com.draberel.ss.pos.activity.NewPOSUnionActivity;
import com.draberel.ss.pos.activity.POSConfirmOrderActivity;
import com.draberel.ss.pos.activity.POSOrderActivity;
import com.draberel.ss.pos.activity.POSProductDetailActivity;
import com.draberel.ss.pos.activity.POSUnionActivity;
import com.draberel.ss.pos.activity.PartnerStockActivity;
import com.draberel.ss.pos.activity.SearchResultListActivity;
import com.draberel.ss.pos.activity.SelectSubordinateActivity;
import com.draberel.ss.pos.activity.StockDetailsActivity;
import com.draberel.ss.pos.activity.SubordinateOrderDetailsActicity;
import com.draberel.ss.pos.activity.TeamListActivity;
import com.draberel.ss.pos.activity.TeamTranstactionActivity;
import com.draberel.ss.pos.activity.UsageProcessActivity;
import com.draberel.ss.pos.bean.Goods;
import com.draberel.ss.task.AreaTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;

/** J29-J34: the POS screens reached from the home icon, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PosJobsTest extends AreaTest {

    /** Starts the activity that the given one started last, as Android would, and lets its requests run. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // started looks up the intent the source started for that class, and open runs the new
        // screen with it.
        return open(type, started(from, type));
    }

    private static <T extends View> T laid(Activity activity, int id) {
        T view = activity.findViewById(id);
        // A raw 0 height spec is UNSPECIFIED with size 0, so the list measures to its full content
        // height, and layout then binds every row rather than only a screenful.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, 480, view.getMeasuredHeight());
        return view;
    }

    private static View row(RecyclerView list, int position) {
        // Only rows bound by a layout pass have a holder, so this needs laid first and fails on a
        // null holder otherwise.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of a view (by id) in the list's row, as its adapter draws it. */
    private static String text(AdapterView<?> list, int position, int id) {
        // A null convertView makes the adapter build a new row on each call, so the text reflects
        // the adapter's current data even after a reload.
        return text(list.getAdapter().getView(position, null, (ViewGroup) list), id);
    }

    private static void click(AdapterView<?> list, int position) {
        // No row view is passed and the id equals the position. The await lets any request the
        // click sends be answered.
        list.performItemClick(null, position, position);
        Backend.await();
    }

    @Test
    public void productBoughtFromHomeIconWithFreightByDelivery() {
        MainActivity main = open(MainActivity.class);
        // Home-icon id "8" on the main screen opens the newer POS home.
        main.jumpPager("8", "");
        NewPOSUnionActivity home = next(main, NewPOSUnionActivity.class);
        // Laid out so row can reach the two product rows.
        RecyclerView goods = laid(home, R.id.pos_bottom_recycler);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("黑卡智能POS机", text(row(goods, 1), R.id.tv_title));
        row(goods, 0).performClick();
        POSProductDetailActivity detail = next(home, POSProductDetailActivity.class);
        click(detail, R.id.bt_buy);
        POSConfirmOrderActivity confirm = next(detail, POSConfirmOrderActivity.class);
        assertEquals("北京市北京市朝阳区建国路88号1单元101", text(confirm, R.id.tv_address));
        click(confirm, R.id.ll_addr);
        // The address row starts the address book for a result, and its intent is opened as the
        // book screen.
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        AddrManageActicvity book = open(AddrManageActicvity.class, pick);
        click((AdapterView<?>) book.findViewById(R.id.lv_addr), 1);
        // The book's result is passed back by hand, after which the confirm screen shows the
        // second address.
        shadowOf(confirm).receiveResult(pick, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        assertEquals("上海市上海市浦东新区世纪大道100号", text(confirm, R.id.tv_address));

        click(confirm, R.id.bt_add);
        // bt_add raises the quantity to 208.0. Choosing pickup gives 198.0 and hides the address,
        // and switching back to delivery restores 208.0, so delivery adds 10.
        assertEquals("208.0", text(confirm, R.id.tv_total));
        click(confirm, R.id.rl_scene);
        assertEquals("198.0", text(confirm, R.id.tv_total));
        assertEquals(View.GONE, confirm.findViewById(R.id.ll_address).getVisibility());
        ((EditText) confirm.findViewById(R.id.edit_remarks)).setText("上午送达");
        click(confirm, R.id.rl_express);
        assertEquals("208.0", text(confirm, R.id.tv_total));
        click(confirm, R.id.bt_confirm);

        // Confirming creates the order on the server and starts payment for a result.
        Intent pay = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("pos", pay.getStringExtra("type"));
        // The payment intent carries the total with two decimals, unlike the on-screen 208.0.
        assertEquals("208.00", pay.getStringExtra("total"));
        JsonObject order = server.db.find("pos_orders", "id", pay.getStringExtra("id"));
        assertEquals("上午送达", Db.s(order, "remark"));
        // The stored address joins the place, receiver and phone with "|" separators.
        assertEquals("上海市上海市浦东新区世纪大道100号|收货人：张三|电话：13800000001", Db.s(order, "address"));
        // Cancelling payment still finishes the confirm screen.
        shadowOf(confirm).receiveResult(pay, Activity.RESULT_CANCELED, null);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void pickupOrderNeedsNoAddressAndPaysNoFreight() {
        // Removing the first row twice leaves the user with no saved address, which is why the
        // no-address panel shows.
        server.db.table("addresses").remove(0);
        server.db.table("addresses").remove(0);
        // The product is built from the stored goods row with Gson and passed in as the "product"
        // extra, bypassing the product screens.
        Goods goods = new Gson().fromJson(server.db.find("pos_goods", "id", 2), Goods.class);
        Intent intent = new Intent().putExtra("product", goods);
        POSConfirmOrderActivity confirm = open(POSConfirmOrderActivity.class, intent);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_no_addr).getVisibility());
        click(confirm, R.id.bt_confirm);
        // Delivery without an address is refused with a toast; switching to pickup lets the same
        // confirm go through.
        assertEquals("请选择收货地址", toast());
        click(confirm, R.id.rl_scene);
        click(confirm, R.id.bt_confirm);
        Intent pay = shadowOf(confirm).getNextStartedActivityForResult().intent;
        // Pickup pays no freight, so the total is the goods price alone.
        assertEquals("199.00", pay.getStringExtra("total"));
    }

    @Test
    public void purchaseOrdersPaidCancelledAndReceived() {
        // The inserted unpaid order is stored with id 2, and the assertions expect it as list row
        // 0.
        server.db.insert("pos_orders", Db.obj("user_id", 1, "order_no", "P2", "title", "黑卡智能POS机", "num", 1, "total_price", "209.00",
                "pay_status", 0, "deliver_status", 0));
        POSOrderActivity orders = open(POSOrderActivity.class);
        AdapterView<?> list = orders.findViewById(R.id.lv_order);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("待付款", text(list, 0, R.id.tv_state));
        assertEquals("确认收货", text(list, 1, R.id.bt_pay));

        // The button is found on a freshly drawn row, and clicking it runs the adapter's listener,
        // which starts payment for the unpaid order.
        list.getAdapter().getView(0, null, (ViewGroup) list).findViewById(R.id.bt_pay).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivityForResult().intent;
        assertEquals("209.00", pay.getStringExtra("total"));
        list.getAdapter().getView(0, null, (ViewGroup) list).findViewById(R.id.bt_cancel).performClick();
        Backend.await();
        // Cancelling sets pay_status 3 on order 2, and the redrawn row shows it as cancelled.
        assertEquals("3", Db.s(server.db.find("pos_orders", "id", 2), "pay_status"));
        assertEquals("已取消", text(list, 0, R.id.tv_state));
        // On the shipped order the same bt_pay button confirms receipt, which sets deliver_status
        // 2.
        list.getAdapter().getView(1, null, (ViewGroup) list).findViewById(R.id.bt_pay).performClick();
        Backend.await();
        assertEquals("操作成功", toast());
        assertEquals("2", Db.s(server.db.find("pos_orders", "id", 1), "deliver_status"));
        assertEquals("已完成", text(list, 1, R.id.tv_state));
    }

    @Test
    public void olderPosHomeOpensMachineManageAndConsumeNotes() {
        POSUnionActivity home = open(POSUnionActivity.class);
        AdapterView<?> black = home.findViewById(R.id.lv_lp_cards);
        assertEquals("黑卡智能POS机", text(black, 0, R.id.tv_title));
        // Switching tabs shows the second card list, which is checked to be visible.
        click(home, R.id.ll_lishua100);
        AdapterView<?> lishua = home.findViewById(R.id.lv_ls_cards);
        assertEquals(View.VISIBLE, lishua.getVisibility());
        assertEquals("立刷电签POS机", text(lishua, 0, R.id.tv_title));
        click(home, R.id.ll_machine_manage);
        assertEquals("6", text(next(home, MachineManageActivity.class), R.id.tv_total));
        click(home, R.id.ll_consume);
        AdapterView<?> notes = next(home, ConsumeNotesActivity.class).findViewById(R.id.listView);
        // The consume notes count is compared with user 1's consume_logs rows rather than with a
        // fixed number.
        assertEquals(server.db.where("consume_logs", "user_id", 1).size(), notes.getAdapter().getCount());
    }

    @Test
    public void myMachinesCountedAndFilteredBySerialThroughScreen() {
        NewPOSUnionActivity home = open(NewPOSUnionActivity.class);
        // The first home icon opens the user's machine list.
        row(laid(home, R.id.pos_recycler), 0).performClick();
        MyMachinesActivity machines = next(home, MyMachinesActivity.class);
        // Each expected count pairs with the id at the same index, so the two arrays must stay the
        // same length and order.
        String[] counts = {"6", "1", "5", "2", "1"};
        int[] ids = {R.id.tv_total, R.id.tv_yixiaobo, R.id.tv_weixiaobo, R.id.tv_binding, R.id.tv_activition};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(counts[i], text(machines, ids[i]));
        }
        AdapterView<?> list = machines.findViewById(R.id.myListview);
        assertEquals(5, list.getAdapter().getCount());

        // Picking the first product with no serial leaves one machine. Picking the second with a
        // serial narrows the list to that serial.
        filter(machines, R.id.iv_heika_select, "");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("机身号：HK20250001", text(list, 0, R.id.tv_model_no));
        assertEquals("未绑定", text(list, 0, R.id.tv_binding_state));
        filter(machines, R.id.iv_lishua_select, "LS20250002");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("机身号：LS20250002", text(list, 0, R.id.tv_model_no));
    }

    /** Picks the product, "not bound", "not activated" and the serial on the filter screen and hands the result back. */
    private static void filter(MyMachinesActivity machines, int product, String serial) {
        // The filter screen is started for a result, and its intent is kept so the result can be
        // routed back to the same request.
        click(machines, R.id.ll_screen);
        Intent intent = shadowOf(machines).getNextStartedActivityForResult().intent;
        MachineScreenActivity screen = open(MachineScreenActivity.class, intent);
        click(screen, product);
        // Both "no" options are picked before the query, so only unbound, unactivated machines
        // match.
        click(screen, R.id.iv_select_no);
        click(screen, R.id.iv1_select_no);
        ((EditText) screen.findViewById(R.id.edit_machine_no)).setText(serial);
        click(screen, R.id.bt_query);
        // The result is handed back by hand, and the await lets the list reload.
        shadowOf(machines).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Backend.await();
    }

    @Test
    public void machinesTransferredToSubordinateWhoPaysOrCancels() {
        MachineQueryActivity query = open(MachineQueryActivity.class);
        // Row 1 of the product grid names the second product type.
        assertEquals("黑卡", text(row(laid(query, R.id.recycler), 1), R.id.text));
        click(query, R.id.bt_query);
        MachineSelectActivity select = next(query, MachineSelectActivity.class);
        RecyclerView machines = laid(select, R.id.recycler);
        assertEquals(2, machines.getAdapter().getItemCount());
        // Confirming with nothing picked is refused with a toast.
        click(select, R.id.bt_confirm);
        assertEquals("请选择下拨机具", toast());
        row(machines, 1).performClick();
        assertEquals("1", text(select, R.id.tv_count));
        click(select, R.id.select_all_text);
        assertEquals("2", text(select, R.id.tv_count));
        // One row, then all rows, then the checkbox clears to 0; select-all is clicked once more
        // so both machines are sent.
        click(select, R.id.myCheckbox);
        assertEquals("0", text(select, R.id.tv_count));
        click(select, R.id.select_all_text);
        click(select, R.id.bt_confirm);

        SelectSubordinateActivity subordinate = next(select, SelectSubordinateActivity.class);
        AdapterView<?> people = subordinate.findViewById(R.id.mListview);
        assertEquals("王五", text(people, 1, R.id.tv_name));
        // Picks subordinate row 1, and confirming sends the transfer.
        click(people, 1);
        click(subordinate, R.id.bt_confirm);
        assertEquals("下拨成功", toast());
        // Machine 2 now belongs to user 3, and the sent-order list opens next.
        assertEquals("3", Db.s(server.db.find("pos_machines", "id", 2), "user_id"));
        MachineOrderActivity sent = next(subordinate, MachineOrderActivity.class);
        AdapterView<?> orders = sent.findViewById(R.id.lv_order);
        // The sent order lists both machines at 200.00; its detail shows the second machine's
        // serial in row 1.
        assertEquals("立刷  x2", text(orders, 0, R.id.tv_machine_type1));
        assertEquals("实付金额：￥200.00", text(orders, 0, R.id.tv_total));
        click(orders, 0);
        AdapterView<?> detail = next(sent, SubordinateOrderDetailsActicity.class).findViewById(R.id.listview);
        assertEquals("LS20250002", text(detail, 1, R.id.tv_date));

        // Later screens act as user 3, the subordinate who received the transfer.
        Backend.login(server, "13800000003");
        MachineOrderActivity received = open(MachineOrderActivity.class, new Intent().putExtra("type", "receive"));
        orders = received.findViewById(R.id.lv_order);
        assertEquals("待付款", text(orders, 0, R.id.tv_order_state));
        // One drawn row is reused for both buttons: the first starts payment, the second opens a
        // confirm dialog that cancels the order.
        View row = orders.getAdapter().getView(0, null, (ViewGroup) orders);
        row.findViewById(R.id.bt_state1).performClick();
        Intent pay = shadowOf(received).getNextStartedActivityForResult().intent;
        assertEquals("xiabo", pay.getStringExtra("type"));
        assertEquals("200.00", pay.getStringExtra("total"));
        row.findViewById(R.id.bt_state2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        Backend.await();
        assertEquals("已取消", text(orders, 0, R.id.tv_order_state));
        // Cancelling returns machine 2 to user 1.
        assertEquals("1", Db.s(server.db.find("pos_machines", "id", 2), "user_id"));
        // The cancelled order is absent from the finished tab and listed under the unfinished tab.
        click(received, R.id.tv_finished);
        assertEquals(0, orders.getAdapter().getCount());
        click(received, R.id.tv_no_finish);
        assertEquals("已取消", text(orders, 0, R.id.tv_order_state));
    }

    @Test
    public void machinesPickedBeforeARefreshAreNotSent() {
        MachineSelectActivity select = open(MachineSelectActivity.class, new Intent().putExtra("product_type", "1"));
        row(laid(select, R.id.recycler), 0).performClick();
        assertEquals("1", text(select, R.id.tv_count));
        // A false pull reloads the list and clears the pick, so the count drops to 0 and confirm
        // is refused.
        pull(select.findViewById(R.id.pullRefreshLayout), false);
        assertEquals("0", text(select, R.id.tv_count));
        click(select, R.id.bt_confirm);
        assertEquals("请选择下拨机具", toast());
    }

    @Test
    public void aSecondPageOfSubordinatesFollowsTheFirst() {
        // Ten more users under parent 1 fill the first page on their own.
        for (int i = 0; i < 10; i++) {
            server.db.insert("users", Db.obj("pid", 1, "username", "下级" + i, "mobile", "1390000010" + i));
        }
        SelectSubordinateActivity subordinate = open(SelectSubordinateActivity.class, new Intent().putExtra("ids", "1"));
        AdapterView<?> people = subordinate.findViewById(R.id.mListview);
        assertEquals(10, people.getAdapter().getCount());
        // Moving the selection to the last row and then pulling with true fetches the next page.
        people.setSelection(9);
        Backend.await();
        pull(subordinate.findViewById(R.id.pullRefreshLayout), true);
        // 10 + 2 = 12, and row 0 is unchanged, so the second page was appended after the first.
        assertEquals(12, people.getAdapter().getCount());
        assertEquals("李四", text(people, 0, R.id.tv_name));
    }

    @Test
    public void partnerStockAndTransferRecordsOpenTheirDetails() {
        // Type 1 opens the partner stock view; the tapped partner's stock detail shows that
        // partner's machine.
        PartnerStockActivity stock = open(PartnerStockActivity.class, new Intent().putExtra("type", 1));
        assertEquals("伙伴库存", text(stock, R.id.txtTitle));
        AdapterView<?> partners = stock.findViewById(R.id.mListview);
        assertEquals("库存 1 台", text(partners, 0, R.id.tv_value));
        click(partners, 0);
        AdapterView<?> machines = next(stock, StockDetailsActivity.class).findViewById(R.id.mListview);
        assertEquals("机身号：LS20250004", text(machines, 0, R.id.tv_model_no));
        ((EditText) stock.findViewById(R.id.edit_search)).setText("王");
        click(stock, R.id.tv_seach);
        assertEquals(1, partners.getAdapter().getCount());
        assertEquals("王五", text(partners, 0, R.id.tv_name));

        // Type 2 reuses PartnerStockActivity for transfer records, with its own title and rows.
        PartnerStockActivity records = open(PartnerStockActivity.class, new Intent().putExtra("type", 2));
        assertEquals("下拨记录", text(records, R.id.txtTitle));
        AdapterView<?> logs = records.findViewById(R.id.mListview);
        assertEquals("李四", text(logs, 0, R.id.tv_name));
        click(logs, 0);
        StockDetailsActivity detail = next(records, StockDetailsActivity.class);
        // Record details show the title row that stock details do not.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_title).getVisibility());
        assertEquals("LS20250004", text((AdapterView<?>) detail.findViewById(R.id.mListview), 0, R.id.tv_value));
    }

    @Test
    public void teamTradeVolumeDrillsDownToAMember() {
        NewPOSUnionActivity home = open(NewPOSUnionActivity.class);
        click(home, R.id.ll_team);
        TeamTranstactionActivity team = next(home, TeamTranstactionActivity.class);
        assertEquals("28000.00", text(team, R.id.tv_all_transtaction));
        assertEquals("162.50", text(team, R.id.tv_economize));
        // The first category row shows its volume with a currency sign, unlike the plain totals
        // above.
        assertEquals("￥17000.00", text((AdapterView<?>) team.findViewById(R.id.lv_calssify2), 0, R.id.tv_value));

        click(team, R.id.ll_myTeam);
        TeamListActivity list = next(team, TeamListActivity.class);
        AdapterView<?> members = list.findViewById(R.id.listview);
        assertEquals(3, members.getAdapter().getCount());
        // Level 2 narrows the team to one member, and the list view is looked up again before it
        // is read.
        click((AdapterView<?>) list.findViewById(R.id.gv_level), 2);
        members = list.findViewById(R.id.listview);
        assertEquals(1, members.getAdapter().getCount());
        assertEquals("￥15000.00", text(members, 0, R.id.tv_profit));
        click(members, 0);
        TeamTranstactionActivity member = next(list, TeamTranstactionActivity.class);
        assertEquals("15000.00", text(member, R.id.tv_all_transtaction));
        // The member's own trade screen hides the team entry.
        assertEquals(View.GONE, member.findViewById(R.id.ll_myTeam).getVisibility());

        click(list, R.id.rl_search);
        SearchResultListActivity search = next(list, SearchResultListActivity.class);
        // An empty search is refused with a toast before the typed search finds the member.
        click(search, R.id.tv_search);
        assertEquals("请输入关键词搜索", toast());
        ((EditText) search.findViewById(R.id.et_search)).setText("赵");
        click(search, R.id.tv_search);
        assertEquals("赵六", text((AdapterView<?>) search.findViewById(R.id.listview), 0, R.id.tv_name));
    }

    @Test
    public void usageGuideOpensArticle() {
        NewPOSUnionActivity home = open(NewPOSUnionActivity.class);
        // The fifth home icon opens the usage guides.
        row(laid(home, R.id.pos_recycler), 4).performClick();
        UsageProcessActivity guides = next(home, UsageProcessActivity.class);
        AdapterView<?> list = guides.findViewById(R.id.lv_ls_cards);
        assertEquals(2, list.getAdapter().getCount());
        // Guide row 1 opens an article whose title and page come from that guide.
        click(list, 1);
        Intent article = shadowOf(guides).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("立刷常见问题", article.getStringExtra("title"));
        assertEquals("http://app.example/#/pages/pos/list2", article.getStringExtra("url"));
    }
}

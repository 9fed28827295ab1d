/*
 * setUp logs user 1 in through Backend.login before each test. The address test walks list, add
 * form, list again, edit form and row pick, reading rows from a ListView after forcing its layout.
 * The payment tests open PayOrderActivity through pay() with an id, a fixed total and a type; the
 * type decides which order table is touched and which result path follows.
 */
package com.draberel.ss.activity;

import static com.draberel.ss.activity.AccountJobsTest.click;
import static com.draberel.ss.activity.AccountJobsTest.toast;
import static com.draberel.ss.activity.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.draberel.ss.Backend;
import com.draberel.ss.MainActivity;
import com.draberel.ss.R;
import com.draberel.ss.bean.Address;
import com.draberel.ss.coupon.activity.MyCardCouponActivity;
import com.draberel.ss.coupon.activity.PaySuccessActivity;
import com.draberel.ss.event.WXResultEvent;
import com.draberel.ss.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;
import stubserver.StubServer;

/** J13 address book and J14 order payment against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddressPayTest {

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

    private static ListView rows(AddrManageActicvity list) {
        ListView rows = list.findViewById(R.id.lv_addr);
        // A ListView creates row views only during layout. An unspecified measure and a 2000 px
        // tall layout make room for every row, so getChildAt finds each one.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        return rows;
    }

    /**
     * Reads the text of one field inside a row or window by its id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void addressAddedAsDefaultThenEditedAndPicked() {
        AddrManageActicvity list = Robolectric.buildActivity(AddrManageActicvity.class).setup().get();
        Backend.await();
        assertEquals(2, rows(list).getAdapter().getCount());
        click(list, R.id.ll_bottom);
        EditAddressActivity add = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        type(add, R.id.eidt_contact, "李雷");
        type(add, R.id.eidt_contact_phone, "13700000000");
        click(add, R.id.bt_save);
        // Saving without an area is refused with a toast before any request is sent.
        assertEquals("请选择省市县/区信息", toast());
        click(add, R.id.rl_choose_area);
        // Accepts whatever the area picker starts on, finding its confirm button by its text; the
        // next check pins the result.
        textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市北京市东城区", text(add.getWindow().getDecorView(), R.id.tv_area));
        type(add, R.id.eidt_address, "长安街1号");
        // Ticking default makes the server clear is_default on the existing address 1, as checked
        // below.
        add.findViewById(R.id.checkbox).performClick();
        click(add, R.id.bt_save);
        assertTrue(add.isFinishing());
        assertEquals("0", Db.s(server.db.find("addresses", "id", 1), "is_default"));

        list = Robolectric.buildActivity(AddrManageActicvity.class).setup().get();
        Backend.await();
        ListView rows = rows(list);
        // The new default address comes back first in the list and is the only row showing the
        // default badge.
        View first = rows.getChildAt(0);
        assertEquals("北京市北京市东城区长安街1号", text(first, R.id.tv_address));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tv_default).getVisibility());

        first.findViewById(R.id.tv_edit).performClick();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The edit form takes its default flag from the row it was opened from.
        assertTrue(((CheckBox) edit.findViewById(R.id.checkbox)).isChecked());
        type(edit, R.id.eidt_contact, "韩梅梅");
        click(edit, R.id.bt_save);
        assertEquals("1", Db.s(server.db.find("addresses", "name", "韩梅梅"), "is_default"));

        // Tapping a row returns that address in the "addr" extra with result code 201.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Address picked = (Address) shadowOf(list).getResultIntent().getSerializableExtra("addr");
        assertEquals(201, shadowOf(list).getResultCode());
        assertEquals("北京市北京市朝阳区建国路88号1单元101", picked.getAddress_detail());
    }

    private static TextView textView(View view, String text) {
        // Depth-first search that returns the first TextView whose text matches exactly, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private PayOrderActivity pay(String id, String type) {
        // Every order uses the same total, 29.90, so balance arithmetic is predictable.
        Intent intent = new Intent().putExtra("id", id).putExtra("total", "29.90").putExtra("type", type);
        return Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
    }

    @Test
    public void mallOrderPaidFromBalance() {
        PayOrderActivity pay = pay("1", "mall");
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rl_balance).getVisibility());
        click(pay, R.id.rl_balance);
        click(pay, R.id.bt_pay);
        // User 1's balance drops by the 29.90 total, from 1000.00 to 970.10.
        assertEquals("970.10", Db.s(server.db.find("users", "id", 1), "money"));
        assertEquals("0", Db.s(server.db.find("mall_orders", "id", 1), "order_sta"));
        assertEquals("支付成功", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message));
        // Paying again is refused because order_sta is no longer the pending state.
        click(pay, R.id.bt_pay);
        assertEquals("该订单不是待支付订单", toast());
    }

    @Test
    public void wechatResultRoutedByTypeAndCode() {
        PayOrderActivity pay = pay("1", "vip");
        // The vip path reads product_orders, so a pending row with id 1 is inserted for it.
        server.db.insert("product_orders", Db.obj("id", 1, "user_id", 1, "total_price", "29.90", "progress", 0, "order_no", "V1"));
        click(pay, R.id.bt_pay);
        // progress is still 0 after bt_pay, so for this type the click alone does not mark the
        // order paid.
        assertEquals("0", Db.s(server.db.find("product_orders", "id", 1), "progress"));
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        // errCode -2 is the WeChat SDK's user-cancel code. The entry activity finishes and shows
        // the cancelled message.
        resp.errCode = -2;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        assertEquals("支付已取消", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message));
        PayOrderActivity coupon = pay("2", "coupon");
        // A result of 0 posted on EventBus reaches the open coupon PayOrderActivity, which starts
        // PaySuccessActivity for a result.
        EventBus.getDefault().post(new WXResultEvent(0));
        Intent next = shadowOf(coupon).getNextStartedActivityForResult().intent;
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, next).setup().get();
        View shown = success.getWindow().getDecorView();
        assertEquals("购买成功", text(shown, R.id.text_1));
        assertEquals("我的卡券", text(shown, R.id.button_1));
        assertEquals("返回首页", text(shown, R.id.button_2));
        click(success, R.id.button_1);
        assertEquals(MyCardCouponActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        click(success, R.id.button_2);
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        // Returning from the success screen finishes the pay screen, even with result 0.
        shadowOf(coupon).receiveResult(next, 0, null);
        assertTrue(coupon.isFinishing());
    }
}

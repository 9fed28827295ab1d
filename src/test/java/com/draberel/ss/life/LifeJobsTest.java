/*
 * Robolectric tests drive the life-services screens (phone top-up, recharge and coupon records,
 * discount and free coupons, feedback) against a stub backend that is started and logged in before
 * each test. Each test acts on the views, then checks the screens and the rows the stub database
 * holds afterwards. The row and last helpers read single database rows; several tests change
 * ss.server to simulate failed loads. Dialogs are reached through the static dialog fields of
 * BaseDialog and CopyDialog, or through Robolectric's latest dialog and popup.
 */
package com.draberel.ss.life;

import static com.draberel.ss.cardmanager.Screens.click;
import static com.draberel.ss.cardmanager.Screens.next;
import static com.draberel.ss.cardmanager.Screens.open;
import static com.draberel.ss.cardmanager.Screens.pull;
import static com.draberel.ss.cardmanager.Screens.text;
import static com.draberel.ss.cardmanager.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.Backend;
import com.draberel.ss.R;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.coupon.activity.TakeCouponsActivity;
import com.draberel.ss.life.activity.CheckCodeActivity;
import com.draberel.ss.life.activity.CouponDetailsActivity;
import com.draberel.ss.life.activity.CouponListActivity;
import com.draberel.ss.life.activity.CouponNotesActivity;
import com.draberel.ss.life.activity.FeedBackActivity;
import com.draberel.ss.life.activity.FeedBackMsgActivity;
import com.draberel.ss.life.activity.QSSLifeActivity;
import com.draberel.ss.life.activity.RechargeNotesActivity;
import com.draberel.ss.life.activity.ShoppingCouponActivity;
import com.draberel.ss.life.activity.TelephoneChargeActivity;
import com.draberel.ss.life.bean.CouponNotes;
import com.draberel.ss.life.newactivity.PhoneReChargeActivity;
import com.draberel.ss.widgets.BaseDialog;
import com.draberel.ss.widgets.CopyDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LifeJobsTest {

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
     * Returns the stub's stored object: the coupon test edits one in place and the screen later
     * shows the new value.
     */
    private JsonObject row(String table, int id) {
        return server.db.find(table, "id", id);
    }

    private JsonObject last(String table) {
        // The last row is the one most recently inserted, which is how tests read what an action
        // just wrote; an empty table makes get throw.
        List<JsonObject> rows = server.db.rows(table);
        return rows.get(rows.size() - 1);
    }

    @Test
    public void lifeHubTilesOpenTheirScreens() {
        QSSLifeActivity hub = open(QSSLifeActivity.class);
        assertEquals("优惠领券", text(hub, R.id.txtTitle));
        // Tiles and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] tiles = {R.id.ll_recharge_notes, R.id.iv_recharge, R.id.ll_buy_notes, R.id.iv_but_coupon, R.id.iv_coupon};
        Class<?>[] screens = {RechargeNotesActivity.class, TelephoneChargeActivity.class, CouponNotesActivity.class,
                TakeCouponsActivity.class, ShoppingCouponActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(hub.findViewById(tiles[i]));
            next(hub, screens[i]);
        }
    }

    @Test
    public void phoneTopUpOrdersTheChosenFaceValueAtTheDiscount() {
        TelephoneChargeActivity charge = open(TelephoneChargeActivity.class);
        GridView faces = charge.findViewById(R.id.myGridView);
        assertEquals(6, faces.getAdapter().getCount());
        assertEquals("95折充值", ((GridView) charge.findViewById(R.id.gv_label)).getAdapter().getItem(0));
        // The default face value is 30, paid at 95% as 28.50; selecting index 2 (100) gives 95.00
        // paid and 5.00 saved.
        assertEquals("实际到账：￥30", text(charge, R.id.tv_actual));
        assertEquals("￥28.50", text(charge, R.id.tv_pay_amount));
        faces.performItemClick(null, 2, 2);
        assertEquals("￥95.00", text(charge, R.id.tv_pay_total));
        assertEquals("已优惠￥5.00", text(charge, R.id.tv_discount_total));

        ((EditText) charge.findViewById(R.id.edit_phone)).setText("13900000009");
        click(charge.findViewById(R.id.bt_pay));
        // BaseDialog.dialog holds the dialog the pay button just opened; confirming it writes the
        // order checked below.
        click(BaseDialog.dialog.findViewById(R.id.bt_copy));
        JsonObject order = last("recharge_orders");
        assertEquals("13900000009", Db.s(order, "mobile"));
        assertEquals("100", Db.s(order, "price"));
        assertEquals("95.00", Db.s(order, "amount"));
        assertEquals("0", Db.s(order, "pay_type"));
    }

    @Test
    public void phoneTopUpRefusesAMissingOrShortNumber() {
        TelephoneChargeActivity charge = open(TelephoneChargeActivity.class);
        int orders = server.db.rows("recharge_orders").size();
        click(charge.findViewById(R.id.bt_pay));
        assertEquals("请输入充值手机号码", toast());
        ((EditText) charge.findViewById(R.id.edit_phone)).setText("1390000000");
        click(charge.findViewById(R.id.bt_pay));
        assertEquals("请输入正确的手机号码", toast());
        assertEquals(orders, server.db.rows("recharge_orders").size());
    }

    @Test
    public void payAndCodeArrowTapsAfterAFailedLoadKeepTheScreensOpen() {
        // Every load fails here; the pay tap and the code arrow must leave both activities open.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        TelephoneChargeActivity charge = open(TelephoneChargeActivity.class);
        ((EditText) charge.findViewById(R.id.edit_phone)).setText("13900000009");
        click(charge.findViewById(R.id.bt_pay));
        assertFalse(charge.isFinishing());
        CheckCodeActivity codes = open(CheckCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckCodeActivity.class).putExtra("id", "2"));
        click(codes.findViewById(R.id.iv_right));
        assertFalse(codes.isFinishing());
    }

    @Test
    public void couponRechargeSpendsAUsableCouponWithTheTradePassword() {
        // Six months ahead makes coupon 2 not yet usable, so only coupon 1 can be spent.
        String later = LocalDate.now().plusMonths(6).toString();
        row("recharge_coupons", 2).addProperty("effective_at", later);
        ActivityController<PhoneReChargeActivity> controller;
        // holds the stand-in's answers until the first layout has made the tab pages, as a real network does
        synchronized (server.db) {
            controller = Robolectric.buildActivity(PhoneReChargeActivity.class).setup();
        }
        // Lets the held answers through once the lock is released, before the views are read.
        Backend.await();
        PhoneReChargeActivity charge = controller.get();
        EditText number = charge.findViewById(R.id.num_edit);
        // The login number is shown spaced 3-4-4.
        assertEquals("138 0000 0001", number.getText().toString());
        RecyclerView packs = charge.findViewById(R.id.recycler);
        assertEquals(3, packs.getAdapter().getItemCount());
        RecyclerView coupons = charge.findViewById(R.id.recharge_recycler);
        assertEquals(2, coupons.getAdapter().getItemCount());

        // The flow is coupon tap, confirm dialog, trade-password dialog; success marks coupon 1
        // used and records a progress-1 order for the login number.
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(BaseDialog.dialog.findViewById(R.id.bt_confirm));
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edit_pwd)).setText("123456");
        click(password.findViewById(R.id.bt_confirm));
        assertEquals("充值成功", toast());
        assertEquals("1", Db.s(row("recharge_coupons", 1), "used"));
        assertEquals("13800000001", Db.s(last("recharge_orders"), "mobile"));
        assertEquals("1", Db.s(last("recharge_orders"), "progress"));

        // Only coupon 2 remains, and tapping it explains when it becomes usable.
        assertEquals(1, coupons.getAdapter().getItemCount());
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("此话费券可用时间为" + later + "后可用", text(BaseDialog.dialog.getWindow().getDecorView(), R.id.tv_message));

        // A pack opens a popup whose pay button writes a type-2 order for 47.50.
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pay));
        JsonObject pack = last("recharge_orders");
        assertEquals("2", Db.s(pack, "type"));
        assertEquals("47.50", Db.s(pack, "amount"));
        assertEquals("0", Db.s(pack, "pay_type"));

        number.setText("13912345678");
        // After the number is edited, pausing and resuming reformats it to 139 1234 5678.
        controller.pause().resume();
        Backend.await();
        assertEquals("139 1234 5678", number.getText().toString());
    }

    @Test
    public void phoneNumbersAreSpacedThreeFourFour() {
        // Spaces go after the third and seventh digits, only as far as the input reaches: "1234"
        // gives "123 4"; an already spaced input with a twelfth digit comes back cut to eleven
        // digits.
        assertEquals("123 4567 8901", PhoneReChargeActivity.addSpeace("12345678901"));
        assertEquals("123 4", PhoneReChargeActivity.addSpeace("1234"));
        assertEquals("123", PhoneReChargeActivity.addSpeace("123"));
        assertEquals("123 4567 8901", PhoneReChargeActivity.addSpeace("123 4567 89012"));
    }

    @Test
    public void rechargeRecordsPayAndCancelAnUnpaidOrder() {
        RechargeNotesActivity notes = open(RechargeNotesActivity.class);
        ListView list = notes.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 is the unpaid recharge order with id 2.
        View unpaid = list.getAdapter().getView(0, null, list);
        assertEquals("购买话费券", text(unpaid, R.id.title_text));

        // Paying passes the order id and a total of 93.00 to PayOrderActivity, whose pay button
        // sets pay_type to 0.
        click(unpaid.findViewById(R.id.bt_state1));
        Intent pay = next(notes, PayOrderActivity.class);
        assertEquals("2", pay.getStringExtra("id"));
        assertEquals("93.00", pay.getStringExtra("total"));
        PayOrderActivity payOrder = open(PayOrderActivity.class, pay);
        click(payOrder.findViewById(R.id.bt_pay));
        assertEquals("0", Db.s(row("recharge_orders", 2), "pay_type"));

        click(unpaid.findViewById(R.id.bt_state2));
        // Confirming the cancel sets progress to 4.
        click(BaseDialog.dialog.findViewById(R.id.bt_confirm));
        assertEquals("4", Db.s(row("recharge_orders", 2), "progress"));
        // Rebinding with the old view as convertView checks that the adapter resets a reused row:
        // the label reads 已取消 and the pay block is hidden.
        View cancelled = list.getAdapter().getView(0, unpaid, list);
        assertEquals("已取消", text(cancelled, R.id.bt_state2));
        assertEquals(View.GONE, cancelled.findViewById(R.id.ll_state1).getVisibility());
    }

    @Test
    public void rechargeRecordsLoadMoreAfterAFailedFirstLoad() {
        System.setProperty("ss.server", "http://127.0.0.1:1");
        // The first load fails; after the URL is restored, a pull-up still leaves the list empty.
        RechargeNotesActivity notes = open(RechargeNotesActivity.class);
        System.setProperty("ss.server", server.url());
        pull(notes.findViewById(R.id.pullRefreshLayout), true);
        assertEquals(0, ((ListView) notes.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void discountCouponIsBoughtFromTheListThroughItsDetail() {
        CouponListActivity coupons = open(CouponListActivity.class);
        GridView grid = coupons.findViewById(R.id.gridview);
        assertEquals(server.db.rows("disc_tickets").size(), grid.getAdapter().getCount());
        // Two taps on add raise the quantity from 1 to 3, so the total is 3 × 19.90 = 59.70, and a
        // progress-0 order with num 3 is written before the pay screen starts.
        grid.performItemClick(null, 0, 0);
        CouponDetailsActivity detail = open(CouponDetailsActivity.class, next(coupons, CouponDetailsActivity.class));
        assertEquals("星巴克中杯饮品券", text(detail, R.id.tv_product));
        assertEquals("19.90", text(detail, R.id.tv_price));
        click(detail.findViewById(R.id.tv_add));
        click(detail.findViewById(R.id.tv_add));

        click(detail.findViewById(R.id.bt_buy));
        Intent pay = next(detail, PayOrderActivity.class);
        JsonObject order = last("disc_orders");
        assertEquals(Db.s(order, "id"), pay.getStringExtra("id"));
        assertEquals("59.70", pay.getStringExtra("total"));
        assertEquals("3", Db.s(order, "num"));
        assertEquals("0", Db.s(order, "progress"));
    }

    @Test
    public void couponRecordsPayAnUnpaidOrderAndPageThroughTheCodesOfAnIssuedOne() {
        CouponNotesActivity notes = open(CouponNotesActivity.class);
        ListView list = notes.findViewById(R.id.listview);
        View issued = null, unpaid = null;
        // Rows are found by order id, not position, so the test does not depend on list order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            int id = ((CouponNotes) list.getAdapter().getItem(i)).getId();
            issued = id == 2 ? list.getAdapter().getView(i, null, list) : issued;
            unpaid = id == 1 ? list.getAdapter().getView(i, null, list) : unpaid;
        }
        assertEquals("查看券码", text(issued, R.id.tv_state));
        assertEquals("立即支付", text(unpaid, R.id.tv_state));

        click(unpaid.findViewById(R.id.tv_state));
        PayOrderActivity payOrder = open(PayOrderActivity.class, next(notes, PayOrderActivity.class));
        click(payOrder.findViewById(R.id.bt_pay));
        assertEquals("0", Db.s(row("disc_orders", 1), "pay_type"));

        click(issued.findViewById(R.id.tv_state));
        CheckCodeActivity codes = open(CheckCodeActivity.class, next(notes, CheckCodeActivity.class));
        assertEquals("星巴克中杯饮品券", text(codes, R.id.tv_name));
        // The codes screen pages through the order's two codes; the second right-arrow tap keeps
        // it on 2/2.
        assertEquals("(1/2)", text(codes, R.id.tv_count));
        assertEquals("券码：SBK1001", text(codes, R.id.tv_code));
        click(codes.findViewById(R.id.iv_right));
        click(codes.findViewById(R.id.iv_right));
        assertEquals("(2/2)", text(codes, R.id.tv_count));
        assertEquals("券码：SBK1002", text(codes, R.id.tv_code));
    }

    @Test
    public void freeCouponPasswordIsCopiedToTheClipboard() {
        ShoppingCouponActivity coupons = open(ShoppingCouponActivity.class);
        ListView list = coupons.findViewById(R.id.mListView);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("淘宝", text(first, R.id.tv_label));
        assertEquals("有效期至2027-01-31", text(first, R.id.tv_data));
        // Tapping a free coupon opens CopyDialog, whose copy button puts the coupon password on
        // the clipboard.
        list.performItemClick(first, 0, 0);
        click(CopyDialog.dialog.findViewById(R.id.bt_copy));
        ClipboardManager clipboard = coupons.getSystemService(ClipboardManager.class);
        assertEquals("￥AbC123dEf￥", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void feedbackWithAPhotoIsSentAndTheRepliesAreRead() throws Exception {
        FeedBackActivity feedBack = open(FeedBackActivity.class);
        // The badge shows one unread reply.
        assertEquals("1", text(feedBack, R.id.msg_num));
        RecyclerView types = feedBack.findViewById(R.id.back_type_recycler);
        assertEquals(4, types.getAdapter().getItemCount());
        // Type position 2 is stored as type 3.
        click(types.findViewHolderForAdapterPosition(2).itemView);
        ((EditText) feedBack.findViewById(R.id.back_content)).setText("充值未到账");
        ((EditText) feedBack.findViewById(R.id.text_name)).setText("张三");
        ((EditText) feedBack.findViewById(R.id.text_phone)).setText("13800000001");

        RecyclerView images = feedBack.findViewById(R.id.back_image_recycler);
        // The image list starts with one tile; tapping it opens a popup whose photo button starts
        // a pick for a result.
        click(images.findViewHolderForAdapterPosition(0).itemView);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.bt_photo));
        File photo = new File(feedBack.getCacheDir(), "photo.png");
        // The file only has to exist when the result is delivered; three bytes are enough for the
        // upload.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        Intent pick = shadowOf(feedBack).getNextStartedActivityForResult().intent;
        shadowOf(feedBack).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits for the upload, after which the list shows the photo beside the add tile.
        Backend.await();
        assertEquals(2, images.getAdapter().getItemCount());

        // Sending stores the uploaded path and finishes the screen.
        click(feedBack.findViewById(R.id.commit_button));
        JsonObject sent = last("feedbacks");
        assertEquals("3", Db.s(sent, "type"));
        assertEquals("充值未到账", Db.s(sent, "content"));
        assertTrue(Db.s(sent, "images").startsWith("/uploads/"));
        assertTrue(feedBack.isFinishing());

        FeedBackMsgActivity messages = open(FeedBackMsgActivity.class);
        RecyclerView replies = messages.findViewById(R.id.msg_recycler);
        assertEquals(1, replies.getAdapter().getItemCount());
        assertEquals("问题:话费充值一直显示充值中", text(replies.findViewHolderForAdapterPosition(0).itemView, R.id.bf_msg_content_title));
        // Opening the replies marks them viewed.
        assertEquals("1", Db.s(row("feedback_replies", 1), "user_viewed"));
        // Twelve more replies make 13; the refresh, then two pull-ups from the scrolled end, must
        // load all of them.
        for (int i = 0; i < 12; i++) {
            server.db.insert("feedback_replies", Db.obj("user_id", 1, "content", "问题" + i, "reply", "", "updated_at", "2026-12-03 10:00:00"));
        }
        pull(messages.findViewById(R.id.pull_refresh_layout), false);
        replies.scrollToPosition(9);
        Backend.await();
        pull(messages.findViewById(R.id.pull_refresh_layout), true);
        replies.scrollToPosition(12);
        Backend.await();
        pull(messages.findViewById(R.id.pull_refresh_layout), true);
        assertEquals(13, replies.getAdapter().getItemCount());
    }

    @Test
    public void feedbackWithoutContentIsNotSent() {
        FeedBackActivity feedBack = open(FeedBackActivity.class);
        int sent = server.db.rows("feedbacks").size();
        // Empty content only shows a toast and sends nothing.
        click(feedBack.findViewById(R.id.commit_button));
        assertEquals("请填写反馈内容", toast());
        assertEquals(sent, server.db.rows("feedbacks").size());
    }
}

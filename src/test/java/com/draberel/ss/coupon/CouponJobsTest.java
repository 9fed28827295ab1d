/*
 * Robolectric tests that drive the coupon screens against the stub server's tables. They cover the
 * shop grid with its brands and category tabs, buying from a detail screen through to payment,
 * paying or cancelling an unpaid order, showing and copying a coupon code, brand and search lists,
 * and paging. Each test opens a screen, acts on it as a user would, then checks views or rows in
 * the server database. The server field and the open, click, text, started and row helpers are
 * inherited from AreaTest, while pull comes from Screens and waits for the backend after its drag.
 */
package com.draberel.ss.coupon;

import static com.draberel.ss.cardmanager.Screens.pull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.draberel.ss.Backend;
import com.draberel.ss.R;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.coupon.activity.BrandsActivity;
import com.draberel.ss.coupon.activity.CheckCouponCodeActivity;
import com.draberel.ss.coupon.activity.CouponDetailsActivity;
import com.draberel.ss.coupon.activity.CouponListActivity;
import com.draberel.ss.coupon.activity.CouponOrderActivity;
import com.draberel.ss.coupon.activity.MyCardCouponActivity;
import com.draberel.ss.coupon.activity.SearchCouponActivity;
import com.draberel.ss.coupon.activity.TakeCouponsActivity;
import com.draberel.ss.task.AreaTest;
import com.draberel.ss.widgets.BaseDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Db;

@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest extends AreaTest {

    /**
     * Builds a bare explicit intent so a test can add extras, such as the coupon id, before
     * opening the screen.
     */
    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void shopShowsHotBrandsAndCategoryCoupons() {
        TakeCouponsActivity shop = open(TakeCouponsActivity.class);
        // The hot-brand strip's first child holds one view per hot brand, so its child count is
        // the number of hot brands shown.
        assertEquals(2, ((ViewGroup) ((ViewGroup) shop.findViewById(R.id.lv_hot)).getChildAt(0)).getChildCount());
        assertEquals(3, ((GridView) shop.findViewById(R.id.gv_brand)).getAdapter().getCount());
        GridView coupons = shop.findViewById(R.id.gv_coupons);
        assertEquals(2, coupons.getAdapter().getCount());
        // Inserts a third ticket with type_id "1". The test expects it in the grid only after a
        // pull-down refresh reloads the list, taking the count from 2 to 3.
        server.db.insert("disc_tickets", Db.obj("id", 14, "title", "早餐券", "thumb", "", "vip_price", "5.00", "original_price", "8.00", "type_id", "1"));
        pull(shop.findViewById(R.id.pullRefreshLayout), false);
        assertEquals(3, coupons.getAdapter().getCount());
        RadioGroup tabs = (RadioGroup) ((ViewGroup) shop.findViewById(R.id.horizontalScorllView)).getChildAt(0);
        // Tapping the second category tab reloads the grid for that category, which holds only
        // coupon 13.
        tabs.getChildAt(1).performClick();
        Backend.await();
        assertEquals(1, coupons.getAdapter().getCount());
        // The click's position picks the coupon, and the started detail screen gets that coupon's
        // id as a string extra.
        coupons.performItemClick(null, 0, 0);
        assertEquals("13", started(shop, CouponDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void shopListsAllCouponsWhenTheCategoriesFail() {
        // Failing the category request checks the fallback: with no categories, the grid lists all
        // six coupons.
        server.route("shop-api.example/api/life.discticket_v2/types", req -> {
            throw new IllegalStateException("types down");
        });
        TakeCouponsActivity shop = open(TakeCouponsActivity.class);
        assertEquals(6, ((GridView) shop.findViewById(R.id.gv_coupons)).getAdapter().getCount());
    }

    @Test
    public void buyingACouponMakesAnOrderAndPaysIt() {
        CouponDetailsActivity detail = open(CouponDetailsActivity.class, intent(CouponDetailsActivity.class).putExtra("id", "11"));
        assertEquals("12.00", text(detail.getWindow().getDecorView(), R.id.tv_price));
        // Reducing from the starting count of 1 leaves it at 1, so the count never drops below
        // one.
        click(detail, R.id.bt_reduce);
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tv_count));
        // Add, add, reduce traces 1 → 2 → 3 → 2, and the total is 2 × 12.00 = 24.00.
        click(detail, R.id.bt_add);
        click(detail, R.id.bt_add);
        click(detail, R.id.bt_reduce);
        assertEquals("2", text(detail.getWindow().getDecorView(), R.id.tv_count));
        assertEquals("24.00", text(detail.getWindow().getDecorView(), R.id.tv_total));
        click(detail, R.id.bt_gopay);
        // The pay screen is started for a result. Its intent carries the order type, the total and
        // the id of the order row just created in disc_orders.
        Intent pay = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("coupon", pay.getStringExtra("type"));
        assertEquals("24.00", pay.getStringExtra("total"));
        JsonObject order = row("disc_orders", "id", pay.getStringExtra("id"));
        assertEquals("2", Db.s(order, "num"));

        // Opens the pay screen with that same intent and taps pay. The order row is then expected
        // to have pay_type "0".
        click(open(PayOrderActivity.class, pay), R.id.bt_pay);
        assertEquals("0", Db.s(order, "pay_type"));
    }

    @Test
    public void detailCountsBeforeItsPriceLoads() {
        // Points the client at a local address where requests fail, so the price never loads. The
        // test checks that the counter still moves from 1 to 2.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        CouponDetailsActivity detail = open(CouponDetailsActivity.class, intent(CouponDetailsActivity.class).putExtra("id", "11"));
        click(detail, R.id.bt_add);
        assertEquals("2", text(detail.getWindow().getDecorView(), R.id.tv_count));
    }

    @Test
    public void unpaidOrderIsPaidOrCancelled() {
        // Inserts an unpaid order (progress 0) under order number D1 so both row actions can be
        // tried on it.
        server.db.insert("disc_orders", Db.obj("user_id", 1, "disc_id", 13, "disc_title", "视频会员周卡", "disc_thumb", "", "num", 1,
                "total_price", "6.00", "progress", 0, "created_at", "2026-12-15 10:00:00", "order_no", "D1"));
        CouponOrderActivity orders = open(CouponOrderActivity.class);
        ListView list = orders.findViewById(R.id.listview);
        // The row view is built once from the adapter, so its buttons carry the listeners the
        // adapter attached.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("未付款", text(first, R.id.tv_status));
        first.findViewById(R.id.tv_state1).performClick();
        Intent pay = started(orders, PayOrderActivity.class);
        assertEquals("coupon", pay.getStringExtra("type"));
        assertEquals("6.00", pay.getStringExtra("total"));
        // Cancelling first opens BaseDialog's confirm dialog. The cancel only goes through after
        // bt_confirm is pressed and the backend is awaited.
        first.findViewById(R.id.tv_state2).performClick();
        BaseDialog.dialog.findViewById(R.id.bt_confirm).performClick();
        Backend.await();
        // After the cancel, the order's progress is "3". The row is rebuilt from the adapter
        // because the earlier view was bound before the change.
        assertEquals("3", Db.s(row("disc_orders", "order_no", "D1"), "progress"));
        assertEquals("已取消", text(list.getAdapter().getView(0, null, list), R.id.tv_status));
    }

    @Test
    public void myCouponShowsItsCode() {
        MyCardCouponActivity mine = open(MyCardCouponActivity.class);
        ListView list = mine.findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        // Opens the code screen with the exact intent the list tap started, so it receives the
        // extras the list put on it.
        CheckCouponCodeActivity code = open(CheckCouponCodeActivity.class, started(mine, CheckCouponCodeActivity.class));
        assertEquals("NC1001", text(code.getWindow().getDecorView(), R.id.tv_code));
        assertEquals("有效期：2027-06-30", text(code.getWindow().getDecorView(), R.id.tv_date));
        // Copying puts the displayed code onto the system clipboard as the primary clip's first
        // item.
        click(code, R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) code.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("NC1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void brandsAndSearchListCoupons() {
        BrandsActivity brands = open(BrandsActivity.class);
        ListView list = brands.findViewById(R.id.listview);
        // Position 1 is the second brand. Its list screen takes the brand name as title and lists
        // that brand's single coupon.
        list.performItemClick(null, 1, 1);
        CouponListActivity byBrand = open(CouponListActivity.class, started(brands, CouponListActivity.class));
        assertEquals("街角咖啡", text(byBrand.getWindow().getDecorView(), R.id.txtTitle));
        ListView coupons = byBrand.findViewById(R.id.listview);
        assertEquals(1, coupons.getAdapter().getCount());
        // The old price is shown with a yuan sign before the two-decimal amount.
        assertEquals("￥30.00", text(coupons.getAdapter().getView(0, null, coupons), R.id.tv_old_price));

        SearchCouponActivity search = open(SearchCouponActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("券");
        // Searching starts a coupon list screen for the typed keyword, and four stored coupons
        // match it.
        click(search, R.id.tv_search);
        CouponListActivity found = open(CouponListActivity.class, started(search, CouponListActivity.class));
        assertEquals(4, ((ListView) found.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void failedLoadMoreIsAskedForAgain() {
        // Adds eight more matching tickets (ids 20 to 27), for twelve matches in all. The first
        // page shows ten of them.
        for (int i = 0; i < 8; i++) {
            server.db.insert("disc_tickets", Db.obj("id", 20 + i, "title", "加油券" + i, "thumb", "", "vip_price", "5.00", "original_price", "8.00"));
        }
        CouponListActivity found = open(CouponListActivity.class, intent(CouponListActivity.class).putExtra("str_key", "券"));
        ListView list = found.findViewById(R.id.listview);
        assertEquals(10, list.getAdapter().getCount());
        ((ScrollView) list.getParent()).scrollTo(0, list.getHeight());
        // The first load-more goes to the failing address. Restoring the server URL lets the
        // second pull fetch the remaining two, so the test expects the list to reach 12. That only
        // works if the failed attempt left paging ready to ask again.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        pull(found.findViewById(R.id.pullRefreshLayout), true);
        System.setProperty("ss.server", server.url());
        pull(found.findViewById(R.id.pullRefreshLayout), true);
        assertEquals(12, list.getAdapter().getCount());
    }
}

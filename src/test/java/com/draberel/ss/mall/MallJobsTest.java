/*
 * Exercises the mall: the web mall shell, product browsing by category and by search, and the
 * order list actions. The server field and the open, started, text, click, toast, row and
 * pickPhoto helpers come from AreaTest. Each test opens a screen and clicks views, calling
 * Backend.await where a reply arrives asynchronously. It then checks toasts, started intents,
 * WebView state and the mall_orders rows in the server db.
 */
package com.draberel.ss.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.draberel.ss.Backend;
import com.draberel.ss.R;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.mall.activity.H5MallHomeActivity;
import com.draberel.ss.mall.activity.MallActivity;
import com.draberel.ss.mall.activity.MallOrderActivity;
import com.draberel.ss.mall.activity.MallProductDetailsActivity;
import com.draberel.ss.mall.activity.SearchProductActivity;
import com.draberel.ss.profit.activity.AccountDetailsActivity;
import com.draberel.ss.task.AreaTest;
import com.draberel.ss.widgets.BaseDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Db;

@RunWith(RobolectricTestRunner.class)
public class MallJobsTest extends AreaTest {

    @Test
    public void webMallLoadsTheServersUrlAndTakesAPicture() {
        AccountDetailsActivity host = open(AccountDetailsActivity.class);
        // jumpPager with 11 on AccountDetailsActivity is the path that starts H5MallHomeActivity;
        // await must run before the started intent is looked up.
        host.jumpPager("11", "");
        Backend.await();
        H5MallHomeActivity h5 = open(H5MallHomeActivity.class, started(host, H5MallHomeActivity.class));
        WebView web = h5.findViewById(R.id.myWebView);
        // The WebView must load the server's URL with the android source parameter, and register
        // the activity itself as the JavaScript interface named app.
        assertEquals("http://mall.example/h5/index.html?source=android", shadowOf(web).getLastLoadedUrl());
        assertEquals(h5, shadowOf(web).getJavascriptInterface("app"));

        // chooseFile starts the picker and pickPhoto answers it. After the upload the page is
        // called back through getImageurl with the file URL, its slashes escaped as \/ inside the
        // JSON string.
        h5.chooseFile("");
        Backend.await();
        pickPhoto(h5);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("getImageurl(\"http:\\/\\/fast.mall.example\\/uploads\\/"));
        // actionFromJs with an empty argument must close the screen.
        h5.actionFromJs("");
        Backend.await();
        assertTrue(h5.isFinishing());
    }

    @Test
    public void mallListsProductsByCategoryAndSearch() {
        MallActivity mall = open(MallActivity.class);
        GridView grid = mall.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        // The category tabs are the children of the scroll view's first child. Clicking the second
        // tab reloads the grid, which drops from two products to one.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) mall.findViewById(R.id.horizontalScorllView)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        Backend.await();
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        MallProductDetailsActivity detail = open(MallProductDetailsActivity.class, started(mall, MallProductDetailsActivity.class));
        // Detail texts are read from the decor view, since this text helper takes a view root.
        assertEquals("坚果礼盒", text(detail.getWindow().getDecorView(), R.id.tv_product));
        assertEquals("￥59.00", text(detail.getWindow().getDecorView(), R.id.tv_price));

        click(mall, R.id.tv_search);
        SearchProductActivity search = open(SearchProductActivity.class, started(mall, SearchProductActivity.class));
        ((EditText) search.findViewById(R.id.edit_search)).setText("洗衣");
        click(search, R.id.tv_search);
        GridView found = search.findViewById(R.id.gridview);
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(null, 0, 0);
        // The hit's id extra must be 2, the id of the product the search matched.
        assertEquals("2", started(search, MallProductDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void ordersAreConfirmedPaidAndCancelled() {
        MallOrderActivity orders = open(MallOrderActivity.class);
        ListView list = orders.findViewById(R.id.lv_order);
        assertEquals(2, list.getAdapter().getCount());
        View shipped = list.getAdapter().getView(0, null, list);
        // Row 0 is the shipped order, so its logistics block shows. tv_state1 on it must toast
        // success and set order 2's order_sta to 2.
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.ll_logistics).getVisibility());
        shipped.findViewById(R.id.tv_state1).performClick();
        Backend.await();
        assertEquals("操作成功", toast());
        assertEquals("2", Db.s(row("mall_orders", "id", 2), "order_sta"));

        // The no-payment tab filters the list to the single unpaid order. Its tv_state2 starts
        // PayOrderActivity for result with id 1, total 29.90 and type mall.
        click(orders, R.id.tv_no_payment);
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_state2).performClick();
        Intent payIntent = shadowOf(orders).getNextStartedActivityForResult().intent;
        assertEquals(PayOrderActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals("1", payIntent.getStringExtra("id"));
        assertEquals("29.90", payIntent.getStringExtra("total"));
        assertEquals("mall", payIntent.getStringExtra("type"));

        // A second unpaid order is inserted and the tab clicked again to reload. tv_state1 on row
        // 0 then opens the shared BaseDialog, and its confirm cancels the order, setting order_sta
        // to 5.
        JsonObject unpaid = server.db.insert("mall_orders", Db.obj("user_id", 1, "title", "抽纸", "thumb", "", "amount", "9.90",
                "order_sta", 3, "cou_number", "", "order_no", "M9"));
        click(orders, R.id.tv_no_payment);
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_state1).performClick();
        BaseDialog.dialog.findViewById(R.id.bt_confirm).performClick();
        Backend.await();
        assertEquals("取消成功", toast());
        assertEquals("5", Db.s(unpaid, "order_sta"));
    }
}

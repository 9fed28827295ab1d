/*
 * Checks buying a VIP plan and the maker tier. The screens load products from the StubServer, and
 * confirming creates an order that is handed to PayOrderActivity. Each test builds activities with
 * Robolectric and calls Backend.await before reading loaded data. Each test that buys ends with
 * assertPayment, which reads the started-for-result intent and looks the order up in the server
 * db.
 */
package com.draberel.ss.maker;

import static com.draberel.ss.activity.AccountJobsTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.draberel.ss.Backend;
import com.draberel.ss.MainActivity;
import com.draberel.ss.R;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.home.activity.BeComeVipActivcity;
import com.draberel.ss.maker.activity.ExplainMainActivity;
import com.draberel.ss.maker.activity.MakerActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Db;
import stubserver.StubServer;

/** J16 and J17: plans and tiers from the stand-in, bought through an order handed to PayOrderActivity. */
@RunWith(RobolectricTestRunner.class)
public class MakerVipTest {

    /**
     * Assigned in setUp and stopped in tearDown, so each test starts from fresh server data.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.login(server, "13800000003");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The order the screen created is handed to payment with its id, total and type "vip". */
    private void assertPayment(Activity from, String total) {
        // Taken from the for-result queue, so payment must be started with startActivityForResult;
        // otherwise this returns null and reading intent throws.
        Intent pay = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("vip", pay.getStringExtra("type"));
        assertEquals(total, pay.getStringExtra("total"));
        // The id extra must name a product_orders row with user_id 3, showing the order was
        // created on the server and not only described in the intent.
        assertEquals("3", Db.s(server.db.find("product_orders", "id", pay.getStringExtra("id")), "user_id"));
    }

    @Test
    public void vipPlanChosenAndOrdered() {
        // setup drives the activity to resumed, and await lets the plan request finish before the
        // grid is read.
        BeComeVipActivcity vip = Robolectric.buildActivity(BeComeVipActivcity.class,
                new Intent().putExtra("type", "1")).setup().get();
        Backend.await();
        AdapterView<?> plans = vip.findViewById(R.id.gv_price);
        assertEquals(2, plans.getAdapter().getCount());
        // Choosing position 1, the second of the two plans, swaps the description text and sets
        // the price the order carries, 199.00 here.
        plans.performItemClick(null, 1, 1);
        assertEquals("全年会员权益，到期可自动续费。", text(vip, R.id.txtC0ntent).trim());
        click(vip, R.id.bt_confirm);
        assertPayment(vip, "199.00");
    }

    @Test
    public void makerTierOpensOnTheProductAndIsBought() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.maker_button);
        // The intent the maker button started is replayed into a built MakerActivity, so it
        // receives the same extras.
        MakerActivity maker = Robolectric.buildActivity(MakerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.await();
        assertEquals("创客", text(maker, R.id.title));
        assertEquals("399.00", text(maker, R.id.price));
        // The tier background opens the explain screen, whose bottom bar repeats the tier name and
        // shows the price with a currency sign.
        click(maker, R.id.vip_backgroud);
        ExplainMainActivity explain = Robolectric.buildActivity(ExplainMainActivity.class,
                shadowOf(maker).getNextStartedActivity()).setup().get();
        Backend.await();
        assertEquals("创客", text(explain, R.id.bottom_tilte));
        assertEquals("￥399.00", text(explain, R.id.bottom_text));
        click(explain, R.id.pay);
        assertPayment(explain, "399.00");
    }

    @Test
    public void noPlansLeaveNothingToOrder() {
        // Deleting every products row leaves nothing to buy. Tapping pay must then leave the
        // product_orders count unchanged from the count taken before.
        for (JsonObject product : server.db.rows("products")) {
            server.db.delete("products", product);
        }
        int orders = server.db.rows("product_orders").size();
        ExplainMainActivity explain = Robolectric.buildActivity(ExplainMainActivity.class).setup().get();
        Backend.await();
        click(explain, R.id.pay);
        assertEquals(orders, server.db.rows("product_orders").size());
    }
}

/*
 * Robolectric tests that run MainActivity's home screen against a StubServer started before and
 * stopped after every test. Each test shapes rows in server.db, builds the activity through a
 * controller, calls Backend.await, and then reads views or the intents recorded by Robolectric's
 * shadow. They check what the home views show from that data and that the first-launch dialog is
 * followed by a notice popup. They also check that goods pages survive recreation, and where each
 * icon and the banner send the user with and without a login.
 */
package com.draberel.ss.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draberel.ss.Backend;
import com.draberel.ss.MainActivity;
import com.draberel.ss.R;
import com.draberel.ss.activity.LoginActivity;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.home.adapter.HomeViewPagerAdapter;
import com.draberel.ss.utlis.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {
    /**
     * Expected short class name for the icon at each adapter position, so entry i is checked after
     * clicking icon i. The routing test clicks all 24 in order, and entries 4, 10 and 14 get extra
     * checks there.
     */
    private static final String[] TARGETS = {"MyProfitActivity", "NewMyMarKetActivity", "NewBranchCentreActivity",
            "RankingListActivity", "ArticleActivity", "TaskMainActivity", "TelephoneChargeActivity", "NewPOSUnionActivity",
            "TakeCouponsActivity", "CardManagerActivity", "H5MallHomeActivity", "IntegralExchangeActivity",
            "CardLoanRebateActivity", "SignInActivity", "MainActivity", "InvitationRegistetActivity", "SettingActivity",
            "WithdrawalActivity", "CouponOrderActivity", "ShowImageActivity", "BusinessCooperationActivity",
            "MyWebViewActivity", "NewNoviceCourseActivity", "FeedBackActivity"};
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsTheStandInDataThenPrivacyThenNotice() {
        // Both db edits come before the activity is built, so its first load already reads them.
        server.db.find("app_versions", "id", 2).addProperty("newversion", "1.0");
        server.db.insert("notices", Db.obj("title", "积分商城上新", "content", "", "image", "", "popup", 0, "create_time", "2026-12-12 10:00:00"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Backend.await();
        MainActivity activity = controller.get();

        ViewFlipper flipper = activity.findViewById(R.id.home_viewflipper);
        // There are three flipper children, and child 2 holds the notice inserted above, showing
        // its title and its empty content as empty text.
        assertEquals(3, flipper.getChildCount());
        assertEquals("话费充值九三折", ((TextView) flipper.getChildAt(1).findViewById(R.id.text_1)).getText().toString());
        assertEquals("积分商城上新", ((TextView) flipper.getChildAt(2).findViewById(R.id.text_1)).getText().toString());
        assertEquals("", ((TextView) flipper.getChildAt(2).findViewById(R.id.text_2)).getText().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.feature_recycler)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.sift_recycler)).getAdapter().getItemCount());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("生活服务", tabs.getTabAt(1).getText().toString());

        // At this point the newest dialog is the first-launch prompt, and confirming it must clear
        // the first-enter flag.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.bt_confirm).performClick();
        assertFalse(MyApplication.getInstance().isFirstEnterApp());

        // A third goods row in category 1 is added after the first load. Pause then resume must
        // fetch again, so page 0 grows to 3 items while the flipper stays at 3 children rather
        // than gaining a second set.
        server.db.insert("goods", Db.obj("id", 4, "cate_id", 1, "title", "新品POS", "image", "", "original_price", "9.00", "price", "8.00"));
        controller.pause().resume();
        Backend.await();
        assertEquals(3, flipper.getChildCount());
        ViewPager pages = activity.findViewById(R.id.tab_viewpager);
        // The page fragment's root view is the goods RecyclerView itself.
        RecyclerView goods = (RecyclerView) ((HomeViewPagerAdapter) pages.getAdapter()).getItem(0).getView();
        assertEquals(3, goods.getAdapter().getItemCount());
        // With the prompt confirmed, the newest dialog is the notice popup, whose title is not
        // that of the notice inserted above with popup 0.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("年终活动", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void homePagesKeepTheirGoodsWhenTheActivityIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Backend.await();
        controller.recreate();
        Backend.await();
        ViewPager pages = controller.get().findViewById(R.id.tab_viewpager);
        // instantiateItem asks the pager for the page it holds after recreation, and that page
        // must still list two goods.
        Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, 0);
        assertEquals(2, ((RecyclerView) page.getView()).getAdapter().getItemCount());
    }

    @Test
    public void iconsRouteEveryJumpTypeWhenLoggedIn() {
        // The user logs in first, so each icon opens its own screen; the last test covers the
        // logged-out path.
        Backend.login(server, "13800000001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await();
        RecyclerView icons = activity.findViewById(R.id.icon_recyler);
        for (int i = 0; i < TARGETS.length; i++) {
            // Every click is followed by await, and getNextStartedActivity removes the intent it
            // returns, so each pass reads only the intent its own click started.
            icons.findViewHolderForAdapterPosition(i).itemView.performClick();
            Backend.await();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The regex drops everything through the last dot, turning
            // ".home.activity.NewMyMarKetActivity" into "NewMyMarKetActivity". The message counts
            // jumps from 1.
            assertEquals("jump " + (i + 1), TARGETS[i], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            if (i == 4) {
                assertEquals("http://app.example/h5/template.html", next.getStringExtra("url"));
            } else if (i == 10) {
                assertEquals("http://mall.example/h5/index.html?source=android", next.getStringExtra("url"));
            } else if (i == 14) {
                // Jump 15 reopens MainActivity, and the intent it carries must make the new
                // instance show RichesFragment.
                MainActivity wealth = Robolectric.buildActivity(MainActivity.class, next).setup().get();
                assertTrue(wealth.getSupportFragmentManager().findFragmentByTag(RichesFragment.class.getName()).isVisible());
            }
        }

        // The my-market shortcut sits outside the icon grid and routes to the same screen as the
        // icon at position 1.
        activity.findViewById(R.id.ll_my_market).performClick();
        assertEquals("NewMyMarKetActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void bannerOpensItsPageAndIconsAskForLoginWhenLoggedOut() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await();
        NewHomeFragment home = (NewHomeFragment) activity.getSupportFragmentManager().findFragmentByTag(NewHomeFragment.class.getName());
        // The handler is called directly with position 0 instead of touching the banner view.
        home.OnBannerClick(0);
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://app.example/h5/guide.html", article.getStringExtra("url"));

        // Position 6 opens TelephoneChargeActivity when logged in, but with no login the click
        // must start LoginActivity instead.
        View icon = ((RecyclerView) activity.findViewById(R.id.icon_recyler)).findViewHolderForAdapterPosition(6).itemView;
        icon.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

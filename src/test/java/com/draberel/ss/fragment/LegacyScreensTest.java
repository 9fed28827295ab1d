/*
 * Robolectric tests of the older home, mine and discover fragments, plus the find-search screen.
 * Each test starts a fresh stub server and logs a user in, then adds a fragment to a bare
 * BaseActivity host and awaits its requests before reading views. Some tests fail chosen server
 * routes, to check that pull-downs can be retried after a failure and that the mine tiles work
 * without a profile.
 */
package com.draberel.ss.fragment;

import static com.draberel.ss.activity.AccountJobsTest.click;
import static com.draberel.ss.cardmanager.Screens.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.draberel.ss.BaseActivity;
import com.draberel.ss.Backend;
import com.draberel.ss.R;
import com.draberel.ss.home.activity.FindSearchActivity;
import com.draberel.ss.mine.activity.NewNoviceCourseActivity;
import com.draberel.ss.pos.activity.NewPOSUnionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {
    /**
     * Started and logged in before each test, and stopped after it.
     */
    private StubServer server;
    /**
     * Bare activity whose content view receives the fragment under test.
     */
    private BaseActivity host;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.login(server, "13800000001");
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void show(Fragment fragment) {
        // commitNow creates the fragment's views at once, so findViewById on the host can reach
        // them before the requests are awaited.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Backend.await();
    }

    @Test
    public void oldHomeShowsBannersNoticesAndGrids() {
        // A third notice joins the two already stored. The test expects it as the flipper's last
        // child.
        server.db.insert("notices", Db.obj("title", "积分商城上新", "content", "", "image", "", "popup", 0, "create_time", "2026-12-12 10:00:00"));
        show(new HomeFragment());
        ViewFlipper flipper = host.findViewById(R.id.viewFlipper);
        assertEquals(3, flipper.getChildCount());
        assertEquals("积分商城上新", ((TextView) flipper.getChildAt(2).findViewById(R.id.text_1)).getText().toString());
        GridView classify = host.findViewById(R.id.gv_classify);
        assertEquals(8, classify.getAdapter().getCount());
        assertEquals(4, ((GridView) host.findViewById(R.id.gv_module)).getAdapter().getCount());
        // Grid position 2 is the POS union entry, so tapping it starts NewPOSUnionActivity.
        classify.performItemClick(null, 2, 2);
        assertEquals(NewPOSUnionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldMineShowsTheUserCentre() {
        show(new MineFragment());
        assertEquals("创客中心", ((TextView) host.findViewById(R.id.tv_gv_item1)).getText().toString());
    }

    /** Each pull-down whose request fails ends its spinner, so the next pull asks again. */
    @Test
    public void failedPullDownsCanBeRepeated() {
        List<String> asked = new ArrayList<>();
        // Each listed route records its name and then fails, so asked counts every request the
        // pull-downs make to these routes.
        for (String route : new String[]{"api.example/api/index/banner", "api.example/api/user/info", "shop.example/api/discover/articleList"}) {
            server.route(route, req -> {
                asked.add(route);
                throw new IllegalStateException("down");
            });
        }
        show(new HomeFragment());
        pull(host.findViewById(R.id.pullRefreshLayout), false);
        pull(host.findViewById(R.id.pullRefreshLayout), false);
        // Across the three screens the count is expected to rise by 3, 3 and then 2. A spinner
        // left running after a failure would stop the second pull from asking, and the counts
        // would come out lower.
        assertEquals(3, asked.size());

        // A fresh host gives MineFragment its own content view. findViewById returns the first
        // match, so in the old host it could find HomeFragment's pull layout instead.
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        show(new MineFragment());
        pull(host.findViewById(R.id.pullRefreshLayout), false);
        pull(host.findViewById(R.id.pullRefreshLayout), false);
        assertEquals(6, asked.size());

        FindSearchActivity search = Robolectric.buildActivity(FindSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("技巧");
        pull(search.findViewById(R.id.pullRefreshLayout), false);
        pull(search.findViewById(R.id.pullRefreshLayout), false);
        assertEquals(8, asked.size());
    }

    @Test
    public void oldMineTilesWorkWithoutTheProfile() {
        // Only the profile request fails. The tiles read no profile data to open their screens.
        server.route("api.example/api/user/info", req -> {
            throw new IllegalStateException("down");
        });
        show(new MineFragment());
        click(host, R.id.ll_course);
        assertEquals(NewNoviceCourseActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(host, R.id.rl_service);
        // With no profile loaded, the service tile starts no activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void discoverListsCategoryArticlesAndSearches() {
        show(new FindFragment());
        // The category tabs sit in a RadioGroup, the horizontal scroll view's only child.
        RadioGroup categories = (RadioGroup) ((HorizontalScrollView) host.findViewById(R.id.horizontalScorllView)).getChildAt(0);
        assertEquals(3, categories.getChildCount());
        ListView list = host.findViewById(R.id.lv_find);
        assertEquals(2, list.getAdapter().getCount());

        ((EditText) host.findViewById(R.id.edit_search)).setText("绑定");
        host.findViewById(R.id.tv_seach).performClick();
        Backend.await();
        // Searching replaces the list with the one article whose title matches.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent article = shadowOf(host).getNextStartedActivity();
        assertEquals("http://app.example/article/2.html", article.getStringExtra("url"));
        // The article is opened with the "titel" key, the one ArticleActivity also accepts for its
        // title.
        assertEquals("文章详情", article.getStringExtra("titel"));

        categories.getChildAt(2).performClick();
        Backend.await();
        // The third category has no articles, so selecting it empties the list.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void findSearchFindsArticlesByTitle() {
        FindSearchActivity search = Robolectric.buildActivity(FindSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("技巧");
        search.findViewById(R.id.tv_search).performClick();
        Backend.await();
        ListView list = search.findViewById(R.id.myListview);
        // The search matches article titles, and only one stored article matches.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("朋友圈推广技巧", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title)).getText().toString());
    }
}

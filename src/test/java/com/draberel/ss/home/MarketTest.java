/*
 * Robolectric tests of the market screens, which list the members a user invited directly or
 * through others, against a StubServer with the first user logged in before each test. text reads
 * a TextView, and names lays a RecyclerView out and joins the user_name of each row into one
 * string to compare. The tests cover filtering by type and start date, search history, drilling
 * into a member's own market and the older ListView screens. They also cover resets on pull-down,
 * paging after failed loads and the diff payload for a row. Failures come from routing the market
 * list path to throw, or from pointing ss.server elsewhere during the first load.
 */
package com.draberel.ss.home;

import static com.draberel.ss.activity.AccountJobsTest.click;
import static com.draberel.ss.cardmanager.Screens.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.draberel.ss.Backend;
import com.draberel.ss.MainActivity;
import com.draberel.ss.R;
import com.draberel.ss.cardmanager.Screens;
import com.draberel.ss.home.activity.FriendMarketActivity;
import com.draberel.ss.home.activity.MarKetFiltrateActivity;
import com.draberel.ss.home.activity.MarKetSearchActivity;
import com.draberel.ss.home.activity.MarketUserActivity;
import com.draberel.ss.home.activity.MarketUserListActivity;
import com.draberel.ss.home.activity.MyMarketActivity;
import com.draberel.ss.home.activity.NewMyMarKetActivity;
import com.draberel.ss.home.activity.ScreenUserActivity;
import com.draberel.ss.home.bean.Market;
import com.draberel.ss.home.diffutilcallback.MarKetUserCallBack;
import com.draberel.ss.utlis.MySharedPreferences;
import com.wj.refresh.PullRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** J15: markets built from who invited whom (张三 invited 李四 and 王五; 李四 invited 赵六). */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {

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

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * measure and layout at 480 by 4000 make the list bind its rows as child views before they are
     * read, and the tall height leaves room for the rows. Names come back space-separated, and an
     * empty list gives "".
     */
    private static String names(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.user_name)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void myMarketFiltersByTypeAndDate() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // jumpPager with "2" starts the my-market screen, and its intent is passed to the activity
        // built next.
        home.jumpPager("2", "");
        NewMyMarKetActivity market = Robolectric.buildActivity(NewMyMarKetActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Backend.await();
        // run_num counts all three members: the two direct invitees and the one invited by a
        // direct invitee.
        assertEquals("3", text(market, R.id.run_num));
        assertEquals("张三", text(market, R.id.user_name));
        RecyclerView users = market.findViewById(R.id.user_recyler);
        assertEquals("赵六 王五 李四", names(users));
        RecyclerView types = market.findViewById(R.id.type_recycler);
        // The type list is measured and laid out by hand so child 0 exists to click. That first
        // type keeps only the two direct invitees.
        types.measure(0, 0);
        types.layout(0, 0, 480, 400);
        types.getChildAt(0).performClick();
        Backend.await();
        assertEquals("直推人数", text(market, R.id.type_text));
        assertEquals("王五 李四", names(users));

        click(market, R.id.filtrate);
        // The filter screen itself is not driven. Its answer is fed straight back with result code
        // 100 and a start_date, and the list then narrows to one member.
        Intent filter = shadowOf(market).getNextStartedActivityForResult().intent;
        assertEquals(MarKetFiltrateActivity.class.getName(), filter.getComponent().getClassName());
        shadowOf(market).receiveResult(filter, 100, new Intent().putExtra("start_date", "2025-09-01"));
        Backend.await();
        assertEquals("王五", names(users));
    }

    @Test
    public void searchKeepsHistoryAndOpensTheMembersMarket() {
        MarKetSearchActivity search = Robolectric.buildActivity(MarKetSearchActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.search_edit);
        // Each search click stores its query; after "王" and then "李" the history1 entry reads
        // "李,王", newest first.
        edit.setText("王");
        click(search, R.id.search_text);
        RecyclerView users = search.findViewById(R.id.user_recycler);
        assertEquals("王五", names(users));
        edit.setText("李");
        click(search, R.id.search_text);
        assertEquals("李四", names(users));
        assertEquals("团队人数: 1 人", ((TextView) users.getChildAt(0).findViewById(R.id.text_1)).getText().toString());
        assertEquals("李,王", new MySharedPreferences(search, "market_search_history").getString("history1", ""));
        // The row passes id "2" to the member screen, whose market holds one member. Clicking that
        // member drills down to one with no invitees, so run_num is "0" and names returns "".
        users.getChildAt(0).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("id"));

        MarketUserActivity member = Robolectric.buildActivity(MarketUserActivity.class, intent).setup().get();
        Backend.await();
        assertEquals("1", text(member, R.id.run_num));
        RecyclerView list = member.findViewById(R.id.user_recyler);
        assertEquals("赵六", names(list));
        list.getChildAt(0).performClick();
        Backend.await();
        assertEquals("0", text(member, R.id.run_num));
        assertEquals("", names(list));
    }

    @Test
    public void olderMarketScreensShowTheirMembers() {
        MyMarketActivity mine = Robolectric.buildActivity(MyMarketActivity.class).setup().get();
        Backend.await();
        AdapterView<?> rows = mine.findViewById(R.id.myListview);
        // The older screen uses a ListView, so counts come from its adapter rather than from
        // laid-out rows.
        assertEquals(3, rows.getAdapter().getCount());
        click(mine, R.id.ll_screen);
        Intent screen = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(ScreenUserActivity.class.getName(), screen.getComponent().getClassName());
        ScreenUserActivity filter = Robolectric.buildActivity(ScreenUserActivity.class, screen).setup().get();
        // Each date is set by clicking its field and then calling Screens.pick. Commit starts the
        // result list, which is built here from the intent it recorded.
        click(filter, R.id.start_date);
        Screens.pick(2025, 9, 1);
        click(filter, R.id.end_date);
        Screens.pick(2025, 10, 31);
        click(filter, R.id.commit);
        MarketUserListActivity found = Robolectric.buildActivity(MarketUserListActivity.class,
                shadowOf(filter).getNextStartedActivity()).setup().get();
        Backend.await();
        assertEquals("筛选结果", text(found, R.id.txtTitle));
        rows = found.findViewById(R.id.listview);
        assertEquals(1, rows.getAdapter().getCount());
        // Only one member falls in the picked range.
        assertEquals("王五", ((Market.MemberInfo) rows.getAdapter().getItem(0)).getUsername());

        // The friend screen for id "2" lists that member's invitee and a grid of three entries.
        FriendMarketActivity friend = Robolectric.buildActivity(FriendMarketActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        Backend.await();
        rows = friend.findViewById(R.id.myListview);
        assertEquals("赵六", ((Market.MemberInfo) rows.getAdapter().getItem(0)).getUsername());
        assertEquals(3, ((AdapterView<?>) friend.findViewById(R.id.myGridView)).getAdapter().getCount());

        // Opened with an empty title and a search term, this screen must show the search-results
        // title and one match.
        MarketUserListActivity list = Robolectric.buildActivity(MarketUserListActivity.class,
                new Intent().putExtra("title", "").putExtra("search", "王").putExtra("type", "0")).setup().get();
        Backend.await();
        assertEquals("搜索结果", text(list, R.id.txtTitle));
        rows = list.findViewById(R.id.listview);
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(1, rows.getAdapter().getCount());
    }

    @Test
    public void pullingDownMyMarketClearsTheTypeAndItsLabel() {
        NewMyMarKetActivity market = Robolectric.buildActivity(NewMyMarKetActivity.class).setup().get();
        Backend.await();
        RecyclerView types = market.findViewById(R.id.type_recycler);
        types.measure(0, 0);
        types.layout(0, 0, 480, 400);
        types.getChildAt(0).performClick();
        Backend.await();
        // pull with false is a pull-down. It must drop the chosen type, restore the default label
        // and show all three members again.
        pull(market.findViewById(R.id.refresh), false);
        assertEquals("用户列表", text(market, R.id.type_text));
        assertEquals("赵六 王五 李四", names(market.findViewById(R.id.user_recyler)));
    }

    @Test
    public void aNewSearchAfterLoadingMoreStartsAtPageOne() {
        MarKetSearchActivity search = Robolectric.buildActivity(MarKetSearchActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText("王");
        click(search, R.id.search_text);
        // The pull-up moves paging past page 1, so the new query must start over at page 1 for its
        // one match to show.
        pull(search.findViewById(R.id.refresh), true);
        edit.setText("李");
        click(search, R.id.search_text);
        assertEquals("李四", names(search.findViewById(R.id.user_recycler)));
    }

    /** A failed pull-up stops the spinner and leaves the page to be asked for again. */
    @Test
    public void aFailedPullUpAsksForTheSamePageAgain() {
        MarKetSearchActivity search = Robolectric.buildActivity(MarKetSearchActivity.class).setup().get();
        // An empty search is run so the search screen holds a first page like the other screens.
        click(search, R.id.search_text);
        // All six paging screens are built while the server still answers, so each holds a first
        // page before paging fails.
        Activity[] screens = {search,
                Robolectric.buildActivity(FriendMarketActivity.class, new Intent().putExtra("id", "2")).setup().get(),
                Robolectric.buildActivity(MarketUserListActivity.class,
                        new Intent().putExtra("title", "").putExtra("search", "").putExtra("type", "0")).setup().get(),
                Robolectric.buildActivity(MyMarketActivity.class).setup().get(),
                Robolectric.buildActivity(MarketUserActivity.class, new Intent().putExtra("id", "2")).setup().get(),
                Robolectric.buildActivity(NewMyMarKetActivity.class).setup().get()};
        Backend.await();
        List<String> pages = new ArrayList<>();
        // Each of the four hosts gets a marketLists route that records the page asked for and then
        // throws. pages is shared and is cleared per screen.
        for (String host : new String[]{"market-server.example", "market.example", "market-api.example", "api.example"}) {
            server.route(host + "/api/market/marketLists", req -> {
                pages.add(req.p("page", ""));
                throw new IllegalStateException("down");
            });
        }
        for (Activity screen : screens) {
            PullRefreshLayout layout = screen.findViewById(R.id.pullRefreshLayout);
            // Screens name the layout either pullRefreshLayout or refresh, so the second id is the
            // fallback.
            layout = layout != null ? layout : screen.findViewById(R.id.refresh);
            pages.clear();
            layout.getChildAt(2).scrollBy(0, 10000);
            // Two pull-ups against the failing route must both ask for page "2". A failed page may
            // not move the counter on, so ["2", "3"] would mean the failed page was skipped.
            pull(layout, true);
            pull(layout, true);
            assertEquals(screen.getClass().getSimpleName(), List.of("2", "2"), pages);
        }
    }

    @Test
    public void aPullUpAfterAFailedFirstLoadShowsTheList() {
        // ss.server points away from the stub while the screens make their first loads, which
        // fail. It is set back to the stub before the pull-up, which then must fill the list.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        Activity[] screens = {
                Robolectric.buildActivity(FriendMarketActivity.class, new Intent().putExtra("id", "2")).setup().get(),
                Robolectric.buildActivity(MarketUserListActivity.class,
                        new Intent().putExtra("title", "").putExtra("search", "").putExtra("type", "0")).setup().get(),
                Robolectric.buildActivity(MyMarketActivity.class).setup().get()};
        Backend.await();
        System.setProperty("ss.server", server.url());
        for (Activity screen : screens) {
            PullRefreshLayout layout = screen.findViewById(R.id.pullRefreshLayout);
            layout.getChildAt(2).scrollBy(0, 10000);
            pull(layout, true);
            // After a failed first load the adapter may still be unset, so a non-null adapter
            // shows the pull-up filled the list. MarketUserListActivity gives its list a different
            // id.
            AdapterView<?> list = screen.findViewById(screen instanceof MarketUserListActivity ? R.id.listview : R.id.myListview);
            assertNotNull(screen.getClass().getSimpleName(), list.getAdapter());
        }
    }

    @Test
    public void aRowThatGainsItsTimeShowsTheNewTime() {
        // One row template leaves create_time as %s: before gets an empty time and after gets a
        // set one.
        String row = "{\"username\":\"王五\",\"re_username\":\"张三\",\"phone\":\"1\",\"mobile\":\"1\",\"logo\":\"\",\"create_time\":\"%s\"}";
        ArrayList<Market.MemberInfo> before = new ArrayList<>(List.of(new Gson().fromJson(String.format(row, ""), Market.MemberInfo.class)));
        ArrayList<Market.MemberInfo> after = new ArrayList<>(List.of(new Gson().fromJson(String.format(row, "2025-09-02 10:00:00"), Market.MemberInfo.class)));
        // Position 0 is used in both lists, and the payload must be a Bundle carrying the new
        // create_time so a partial rebind shows it.
        Bundle payload = (Bundle) new MarKetUserCallBack(before, after).getChangePayload(0, 0);
        assertEquals("2025-09-02 10:00:00", payload.getString("create_time"));
    }
}

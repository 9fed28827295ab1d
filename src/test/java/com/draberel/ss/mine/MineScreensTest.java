/*
 * Drives the member-area screens under Robolectric as user 1, against a local server whose
 * database each test seeds or changes, and checks shown text, list sizes, started intents and
 * stored rows. A screen is reached in one of three ways: through BaseActivity.jumpPager with a
 * home-icon id, by clicking into it from a parent screen, or from a hand-built Intent. It is then
 * opened with the inherited open helper. The local helpers read list sizes from either a
 * RecyclerView or a ListView adapter and bind single RecyclerView rows without a layout pass.
 * Tests that check recovery point the ss.server property at a closed port, make a request fail,
 * then restore server.url() before the next pull or click so that request can succeed.
 */
package com.draberel.ss.mine;

import static com.draberel.ss.cardmanager.Screens.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.draberel.ss.BaseActivity;
import com.draberel.ss.Backend;
import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.mine.activity.ActivateCodeListActivity;
import com.draberel.ss.mine.activity.BranchCentreActivity;
import com.draberel.ss.mine.activity.BusinessCooperationActivity;
import com.draberel.ss.mine.activity.ChampoinActivity;
import com.draberel.ss.mine.activity.CodeDetailActivity;
import com.draberel.ss.mine.activity.HistoryCycleListActivity;
import com.draberel.ss.mine.activity.MemberUpgradeAcrivity;
import com.draberel.ss.mine.activity.ModularProfitActivity;
import com.draberel.ss.mine.activity.MyNoticeActivity;
import com.draberel.ss.mine.activity.MyProfitActivity;
import com.draberel.ss.mine.activity.MyWebViewActivity;
import com.draberel.ss.mine.activity.NewBranchCentreActivity;
import com.draberel.ss.mine.activity.NewNoviceCourseActivity;
import com.draberel.ss.mine.activity.NoviceCourseActivity;
import com.draberel.ss.mine.activity.NoviceHelpDetailsActivity;
import com.draberel.ss.mine.activity.PriceTableActivity;
import com.draberel.ss.mine.activity.ProfitsPoolActivity;
import com.draberel.ss.mine.activity.QuotaNotesActivity;
import com.draberel.ss.mine.activity.RankingListActivity;
import com.draberel.ss.mine.activity.RePortActivity;
import com.draberel.ss.mine.activity.RecordActivity;
import com.draberel.ss.mine.activity.SearchResultListActivity;
import com.draberel.ss.mine.activity.ServiceIntagralActivity;
import com.draberel.ss.mine.activity.ShowImageActivity;
import com.draberel.ss.mine.activity.TeamProfitActivity;
import com.draberel.ss.mine.activity.TeamProfitDetailsActivity;
import com.draberel.ss.task.AreaTest;
import com.wj.refresh.PullRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Db;
import stubserver.StubServer;

/** J22-J28: codes, rankings, bonus pool, team profit, help, price table and web pages, user 1 logged in. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest extends AreaTest {

    /** The screen BaseActivity.jumpPager opens for the home icon's jump id. */
    private static Intent jump(String id) {
        // setup() takes the host through create, start and resume, so jumpPager runs on a live
        // activity. The empty second argument is the form every test here uses. The result is
        // whatever intent the host started next, or null if jumpPager started nothing.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.jumpPager(id, "");
        return shadowOf(host).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole decor view rather than the content view, so ids in the window's title
        // area are found too.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static int count(Activity activity, int id) {
        View list = activity.findViewById(id);
        // Only RecyclerView and ListView are handled; any other view under the id fails the cast,
        // and a list with no adapter yet fails with a null pointer.
        return list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount() : ((ListView) list).getAdapter().getCount();
    }

    /** A bound row of the list, as the user would tap it. */
    private static View item(Activity activity, int id, int position) {
        // The row is made by creating and binding a fresh holder for the position's view type, so
        // it works without measuring or laying out the list. The returned view is not attached to
        // the RecyclerView, but the click listeners set while binding still fire.
        RecyclerView list = activity.findViewById(id);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static PopupWindow popup() {
        // Reads the application-wide latest popup, so callers must first click the control that
        // shows the popup they want.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Sends the app's requests to a closed port (down) or back to the stand-in. */
    private void serverDown(boolean down) {
        // Port 1 on loopback refuses connections, so every request fails fast instead of waiting
        // for a timeout.
        System.setProperty("ss.server", down ? "http://127.0.0.1:1" : server.url());
    }

    @Test
    public void registrationCodesAndTheirLists() {
        // Home-icon id "3" leads to the new centre screen. Its three figures come from the seeded
        // data for user 1.
        NewBranchCentreActivity centre = open(NewBranchCentreActivity.class, jump("3"));
        assertEquals("5", text(centre, R.id.count_num));
        assertEquals("3", text(centre, R.id.vip_num));
        assertEquals("1", text(centre, R.id.vip_count));
        click(centre, R.id.vip_layout);
        Intent intent = started(centre, ActivateCodeListActivity.class);
        // The VIP tile passes the quota id "2" on to the code list, which lists that quota's three
        // seeded codes on a single page.
        assertEquals("2", intent.getStringExtra("id"));
        ActivateCodeListActivity codes = open(ActivateCodeListActivity.class, intent);
        assertEquals(3, count(codes, R.id.listview));
        assertEquals("1/1", text(codes, R.id.et_page));
        click(codes, R.id.tv_next_page);
        // With only page 1 of 1, the next-page button loads nothing and shows the last-page toast
        // instead.
        assertEquals("已是最后一页", toast());

        // The click goes back to the centre screen, which is still open, rather than to the code
        // list.
        click(centre, R.id.feed_back);
        CodeDetailActivity detail = open(CodeDetailActivity.class, started(centre, CodeDetailActivity.class));
        assertEquals("2", text(detail, R.id.tv_vip_num));
        assertEquals(2, count(detail, R.id.recycler));
        // The first bound usage row shows a VIP change of -1.
        assertEquals("-1", text(item(detail, R.id.recycler, 0), R.id.vip_add));
    }

    @Test
    public void codeListsLoadAgainAfterAFailedRequest() {
        // The server is down before the list opens, so its first load fails. The following steps
        // check that a later page button and pull still reload.
        serverDown(true);
        ActivateCodeListActivity codes = open(ActivateCodeListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivateCodeListActivity.class).putExtra("id", "2").putExtra("type", "1"));
        serverDown(false);
        // The end-page click issues a fresh request now that the server is back, and the pager
        // shows 1/1.
        click(codes, R.id.tv_end_page);
        assertEquals("1/1", text(codes, R.id.et_page));
        serverDown(true);
        pull(codes.findViewById(R.id.pullRefreshLayout), false);
        serverDown(false);
        // The new code uses quota 2 and type 1, matching the extras the list was opened with, so
        // the next successful pull picks it up.
        server.db.insert("activate_codes", Db.obj("quota_id", 2, "type", 1, "code", "VP9Q8R7S", "status", 0, "username", "", "activate_time", ""));
        pull(codes.findViewById(R.id.pullRefreshLayout), false);
        // 3 seeded codes + 1 inserted = 4, so the failed pull left the list able to refresh.
        assertEquals(4, count(codes, R.id.listview));

        // Nine more usage rows for quota 2 push the log past the first page, so a second page has
        // to be fetched.
        for (int i = 0; i < 9; i++) {
            server.db.insert("quota_logs", Db.obj("quota_id", 2, "username", "赵六", "info", "激活", "vip_num", -1, "user_num", 0, "createtime", "2026-12-06 10:00:00"));
        }
        CodeDetailActivity detail = open(CodeDetailActivity.class);
        // Scrolls to the bottom so the true pull below, the form used here after scrolling to the
        // end, asks for the next page.
        detail.findViewById(R.id.recycler).scrollBy(0, 10000);
        serverDown(true);
        pull(detail.findViewById(R.id.refresh_layout), true);
        serverDown(false);
        pull(detail.findViewById(R.id.refresh_layout), true);
        // 2 seeded + 9 inserted = 11, which shows the failed page request did not skip or lose a
        // page.
        assertEquals(11, count(detail, R.id.recycler));
    }

    @Test
    public void oldCentreOpensPastCyclesAndQuotaNotes() {
        BranchCentreActivity centre = open(BranchCentreActivity.class);
        assertEquals("创客中心", text(centre, R.id.tv_title));
        assertEquals("2027-05-31到期", text(centre, R.id.tv_time));
        // The lower section stays hidden for the current cycle of the older centre screen.
        assertEquals(View.GONE, centre.findViewById(R.id.linearlayout2).getVisibility());
        click(centre, R.id.ll_history);
        HistoryCycleListActivity cycles = open(HistoryCycleListActivity.class, started(centre, HistoryCycleListActivity.class));
        ListView list = cycles.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        // performItemClick needs no row view here, only position 0, which opens the one past
        // cycle.
        list.performItemClick(null, 0, 0);
        BranchCentreActivity past = open(BranchCentreActivity.class, started(cycles, BranchCentreActivity.class));
        // The past cycle is shown on the same centre activity, now with its own code count and end
        // date.
        assertEquals("4", text(past, R.id.tv_vip_code));
        assertEquals("2026-11-30", text(past, R.id.tv_end));

        // Quota id "1" selects the notes for that quota, one entry with four VIP codes.
        QuotaNotesActivity notes = open(QuotaNotesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuotaNotesActivity.class).putExtra("id", "1"));
        assertEquals("4", text(notes, R.id.tv_vip_count));
        assertEquals(1, count(notes, R.id.listview));
    }

    @Test
    public void rankingTabsAndReportingAPoolMember() {
        // Home-icon id "4" opens the rankings, where user 1 starts in first place among four rows.
        RankingListActivity ranking = open(RankingListActivity.class, jump("4"));
        assertEquals("1", text(ranking, R.id.tv_ranking));
        assertEquals(4, count(ranking, R.id.lv_rank));
        // The income uses the current time so it falls inside the day ranking. Its 900 puts user 4
        // ahead, and user 1 drops to 2 once the day tab reloads.
        server.db.insert("income_logs", Db.obj("user_id", 4, "amount", 900, "status", "1", "create_time", java.time.LocalDateTime.now().toString()));
        click(ranking, R.id.tv_day_rank);
        assertEquals("2", text(ranking, R.id.tv_ranking));

        ProfitsPoolActivity pool = open(ProfitsPoolActivity.class);
        click(pool, R.id.check_no1_list);
        Intent intent = started(pool, ChampoinActivity.class);
        // The pool screen passes its year-month on to the tier list.
        assertEquals("202612", intent.getStringExtra("ym"));
        ChampoinActivity tier = open(ChampoinActivity.class, intent);
        assertEquals(1, count(tier, R.id.recycler));
        // The report button inside the first bound row opens the report screen for that member.
        item(tier, R.id.recycler, 0).findViewById(R.id.report).performClick();
        RePortActivity report = open(RePortActivity.class, started(tier, RePortActivity.class));
        assertEquals(3, count(report, R.id.back_type_recycler));
        // Commits with none of the three report types picked; the server still stores a report
        // from user 1 against member 1, and the screen closes.
        click(report, R.id.commit_button);
        assertEquals("1", Db.s(server.db.find("reports", "user_id", 1), "reported_id"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void reportIsPostedWhenAnImageUploadIsRefused() {
        // Every upload to that path gets a "500" reply, so the picked image cannot be sent.
        server.route("api.example/api/tasks.task/upload", req -> new StubServer.Reply("500", "上传失败", null));
        RePortActivity report = open(RePortActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RePortActivity.class).putExtra("id", "1"));
        // The first cell of the image grid opens the popup, whose photo button leads to pickPhoto.
        item(report, R.id.back_image_recycler, 0).performClick();
        popup().getContentView().findViewById(R.id.bt_photo).performClick();
        pickPhoto(report);
        click(report, R.id.commit_button);
        // The report row exists even though its image upload was refused, and the screen still
        // finishes.
        assertEquals("1", Db.s(server.db.find("reports", "user_id", 1), "reported_id"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void profitsPoolWithRecordsServicePointsAndHistory() {
        ProfitsPoolActivity pool = open(ProfitsPoolActivity.class);
        assertEquals("12月分红池", text(pool, R.id.tv_title));
        // The first-tier count is shown in brackets, here one member.
        assertEquals("(1)", text(pool, R.id.no1_count));
        assertEquals("3500", text(pool, R.id.my_score));
        assertEquals(3, count(pool, R.id.recycler));

        click(pool, R.id.my_record_layout);
        RecordActivity record = open(RecordActivity.class, started(pool, RecordActivity.class));
        assertEquals("240.00", text(record, R.id.count_money));
        assertEquals(2, count(record, R.id.recycler));

        click(pool, R.id.more_layout);
        // The more popup offers the service-points and history entries. Each is reopened with its
        // own click because the first choice dismisses the popup.
        popup().getContentView().findViewById(R.id.service_layout).performClick();
        ServiceIntagralActivity points = open(ServiceIntagralActivity.class, started(pool, ServiceIntagralActivity.class));
        assertEquals("130", text(points, R.id.get_able_num));
        assertEquals(2, count(points, R.id.recycler));

        click(pool, R.id.more_layout);
        popup().getContentView().findViewById(R.id.history_layout).performClick();
        // History reopens ProfitsPoolActivity for the previous month, which hides the more menu.
        ProfitsPoolActivity history = open(ProfitsPoolActivity.class, started(pool, ProfitsPoolActivity.class));
        assertEquals("11月分红池", text(history, R.id.tv_title));
        assertEquals(View.GONE, history.findViewById(R.id.more_layout).getVisibility());
    }

    @Test
    public void poolAndQuotaNotesSurviveAFailedFirstLoad() {
        // Both screens make their first request while the port is closed, so neither has data to
        // begin with.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        ProfitsPoolActivity pool = open(ProfitsPoolActivity.class);
        QuotaNotesActivity notes = open(QuotaNotesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuotaNotesActivity.class).putExtra("id", "1"));
        System.setProperty("ss.server", server.url());
        click(pool, R.id.check_no1_list);
        // With no pool data loaded, the first-tier link starts nothing.
        assertNull(shadowOf(pool).getNextStartedActivity());
        // After the server is back, a pull alone fills the quota notes header.
        pull(notes.findViewById(R.id.pullRefreshLayout), true);
        assertEquals("4", text(notes, R.id.tv_vip_count));
    }

    @Test
    public void recordPullEndsWhenTheServerIsDown() {
        RecordActivity record = open(RecordActivity.class);
        // The server goes down only after the first load, so the page shows data and only the pull
        // fails.
        System.setProperty("ss.server", "http://127.0.0.1:1");
        PullRefreshLayout refresh = record.findViewById(R.id.refresh);
        pull(refresh, true);
        // The layout's third child back at zero translation shows the failed pull still ended its
        // refresh state.
        assertEquals(0f, refresh.getChildAt(2).getTranslationY(), 0f);
    }

    @Test
    public void servicePointsFilterStartsAgainFromPageOne() {
        ServiceIntagralActivity points = open(ServiceIntagralActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceIntagralActivity.class).putExtra("ym", "202612"));
        // Scrolls into the list and loads a further page, so the filter below starts from a later
        // page.
        points.findViewById(R.id.recycler).scrollBy(0, 1000);
        pull(points.findViewById(R.id.refresh_layout), true);
        click(points, R.id.intagral_type);
        popup().getContentView().findViewById(R.id.self).performClick();
        // Lets the filter request triggered by the popup finish before checking.
        Backend.await();
        assertEquals("个人积分", text(points, R.id.intagral_type));
        // One row means the filtered results replaced the earlier pages instead of being appended
        // after them.
        assertEquals(1, count(points, R.id.recycler));
        assertEquals(View.VISIBLE, points.findViewById(R.id.recycler).getVisibility());
    }

    @Test
    public void myProfitByCategoryAndTeam() {
        // Home-icon id "1" opens the profit summary with three categories and one chart entry.
        MyProfitActivity profit = open(MyProfitActivity.class, jump("1"));
        assertEquals("50.00", text(profit, R.id.tv_all_profit));
        assertEquals("65.00", text(profit, R.id.tv_team_profit));
        ListView classes = profit.findViewById(R.id.lv_calssify);
        assertEquals(3, classes.getAdapter().getCount());
        assertEquals(1, ((ViewGroup) profit.findViewById(R.id.ll_circular)).getChildCount());
        // Category row 0 opens its own profit screen with the POS title and two sub-rows.
        classes.performItemClick(null, 0, 0);
        ModularProfitActivity pos = open(ModularProfitActivity.class, started(profit, ModularProfitActivity.class));
        assertEquals("POS分润", text(pos, R.id.txtTitle));
        assertEquals("30.00", text(pos, R.id.tv_team_profit));
        assertEquals(2, count(pos, R.id.lv_calssify));

        click(profit, R.id.ll_my_profit);
        TeamProfitActivity team = open(TeamProfitActivity.class, started(profit, TeamProfitActivity.class));
        ListView members = team.findViewById(R.id.lv_team);
        assertEquals(2, members.getAdapter().getCount());
        ((GridView) team.findViewById(R.id.gv_level)).performItemClick(null, 2, 2);
        Backend.await();
        assertEquals(1, members.getAdapter().getCount());
        members.performItemClick(null, 0, 0);
        TeamProfitDetailsActivity detail = open(TeamProfitDetailsActivity.class, started(team, TeamProfitDetailsActivity.class));
        assertEquals("李四", text(detail, R.id.tv_lvname));
        assertEquals("45.00", text(detail, R.id.tv_team_profit));

        // The typed name is searched from the team screen, and the result screen lists one match.
        MineAccountTest.type(team, R.id.edit_search, "王");
        click(team, R.id.tv_seach);
        SearchResultListActivity found = open(SearchResultListActivity.class, started(team, SearchResultListActivity.class));
        assertEquals(1, count(found, R.id.listview));
    }

    @Test
    public void profitScreenLeftBeforeItsAnswerDoesNotCrash() {
        // The activity is only created, never started or resumed, so its first request is still
        // pending when it is finished and destroyed.
        ActivityController<ModularProfitActivity> pos = Robolectric.buildActivity(ModularProfitActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ModularProfitActivity.class).putExtra("title", "POS分润").putExtra("key", "pos")).create();
        pos.get().finish();
        pos.destroy();
        // Lets the pending reply arrive after destruction; the test passes as long as handling it
        // throws nothing.
        Backend.await();
    }

    @Test
    public void helpCentreOpensArticles() {
        // Home-icon id "23" opens the help centre with two guide icons.
        NewNoviceCourseActivity help = open(NewNoviceCourseActivity.class, jump("23"));
        assertEquals(2, count(help, R.id.guide_icon_recycler));
        // Clicking a help row sends a request first, so the article start is checked after await.
        item(help, R.id.help_recycler, 1).performClick();
        Backend.await();
        assertEquals("http://app.example/h5/help/3.html", started(help, ArticleActivity.class).getStringExtra("url"));
        item(help, R.id.guide_icon_recycler, 0).performClick();
        NoviceHelpDetailsActivity cate = open(NoviceHelpDetailsActivity.class, started(help, NoviceHelpDetailsActivity.class));
        assertEquals("新手入门", text(cate, R.id.txtTitle));
        assertEquals(2, count(cate, R.id.details_recycler));
        // A true pull on a list of only two rows, then a false pull after inserting a third
        // article, which shows up as row three.
        pull(cate.findViewById(R.id.refresh_layout), true);
        server.db.insert("help_articles", Db.obj("cate_id", 1, "title", "如何邀请好友？", "url", "http://app.example/h5/help/4.html"));
        pull(cate.findViewById(R.id.refresh_layout), false);
        assertEquals(3, count(cate, R.id.details_recycler));
        item(cate, R.id.details_recycler, 1).performClick();
        Backend.await();
        // Row 1 of the category opens the second seeded article's page.
        assertEquals("http://app.example/h5/help/2.html", started(cate, ArticleActivity.class).getStringExtra("url"));

        NoviceCourseActivity course = open(NoviceCourseActivity.class);
        assertEquals(2, count(course, R.id.lv_course));
        ((ListView) course.findViewById(R.id.lv_problem)).performItemClick(null, 0, 0);
        assertEquals("http://app.example/h5/problem/1.html", started(course, ArticleActivity.class).getStringExtra("url"));
    }

    @Test
    public void helpAndUpgradeListsLoadAgainAfterAFailedRequest() {
        // Seven more articles in category 1 give it nine in all, more than the first page shows.
        for (int i = 0; i < 7; i++) {
            server.db.insert("help_articles", Db.obj("cate_id", 1, "title", "如何邀请好友？", "url", "http://app.example/h5/help/4.html"));
        }
        NoviceHelpDetailsActivity cate = open(NoviceHelpDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NoviceHelpDetailsActivity.class).putExtra("NoviceHelpItemID", "1").putExtra("NoviceHelpItemName", "新手入门"));
        cate.findViewById(R.id.details_recycler).scrollBy(0, 10000);
        serverDown(true);
        pull(cate.findViewById(R.id.refresh_layout), true);
        serverDown(false);
        pull(cate.findViewById(R.id.refresh_layout), true);
        // 2 seeded + 7 inserted = 9, so the true pull that failed while the server was down did
        // not lose the second page.
        assertEquals(9, count(cate, R.id.details_recycler));

        MemberUpgradeAcrivity upgrade = open(MemberUpgradeAcrivity.class);
        serverDown(true);
        // This false pull fails. The following one succeeds and shows the option inserted in
        // between.
        pull(upgrade.findViewById(R.id.pullRefreshLayout), false);
        serverDown(false);
        server.db.insert("upgrade_options", Db.obj("id", 3, "title", "创客升级合伙人", "price", "999.00", "content", "成为合伙人。"));
        pull(upgrade.findViewById(R.id.pullRefreshLayout), false);
        // 2 seeded options + 1 inserted = 3.
        assertEquals(3, count(upgrade, R.id.myListview));
    }

    @Test
    public void priceTableSearchesAndUpgradeOptionsShow() {
        PriceTableActivity prices = open(PriceTableActivity.class);
        assertEquals(2, count(prices, R.id.listview));
        // The search narrows the price table from two rows to one.
        MineAccountTest.type(prices, R.id.edit_search, "招商");
        click(prices, R.id.tv_seach);
        assertEquals(1, count(prices, R.id.listview));
        MemberUpgradeAcrivity upgrade = open(MemberUpgradeAcrivity.class);
        assertEquals(2, count(upgrade, R.id.myListview));
    }

    @Test
    public void webPagesPostersAndNotices() {
        MyWebViewActivity about = open(MyWebViewActivity.class, jump("22"));
        // Home-icon ids "22" and "21" open web screens; the shadow WebView reports the page each
        // one loaded.
        assertEquals("http://app.example/h5/about.html", shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl());
        BusinessCooperationActivity business = open(BusinessCooperationActivity.class, jump("21"));
        assertEquals("http://app.example/h5/business.html", shadowOf((WebView) business.findViewById(R.id.webview)).getLastLoadedUrl());
        ShowImageActivity posters = open(ShowImageActivity.class, jump("20"));
        // The poster grid shows as many images as the posters table holds, however many were
        // seeded.
        assertEquals(server.db.rows("posters").size(), count(posters, R.id.image_recycler));

        MyNoticeActivity notices = open(MyNoticeActivity.class);
        ListView list = notices.findViewById(R.id.listview);
        assertEquals(4, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        // Tapping notice 0 opens a dialog, and its content text is trimmed before comparing.
        assertEquals("年终活动火热进行中，分润翻倍。", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.content).trim());
    }
}

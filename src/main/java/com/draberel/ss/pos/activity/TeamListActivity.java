/*
 * Shows a paged list of team members under a grid of level filters, loaded from the team trade
 * record list endpoint. Every load goes through getData. Its callback either replaces the
 * accumulated rows (refresh) or appends to them (load-more), then calls setViewData, which
 * attaches the list adapter and rebuilds the level grid. The fields page, isRefresh and isLoad are
 * shared between the request and its callback: setRefresh and the pull-up handler set them before
 * calling getData, and the callback reads them to decide whether to clear rows or step the page
 * back. Tapping a level restarts from page 1 with that filter, and tapping a row opens
 * TeamTranstactionActivity for that member.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.LevelAdapter;
import com.draberel.ss.mine.adapter.TeamTransactionAdapter;
import com.draberel.ss.mine.bean.LevelDeta;
import com.draberel.ss.pos.bean.TeamData;
import com.draberel.ss.pos.bean.TeamListData;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TeamListActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.gv_level)
    GridView gvLevel;
    Context mContext;
    /**
     * One-based page number. The pull-up handler increments it before requesting, and a failed
     * load-more steps it back by one so the next pull-up asks for the same page again.
     */
    int page = 1;
    /**
     * Mode flags for the callback. They start as refresh, so the first load clears the (empty)
     * rows and completes the refresh indicator.
     */
    boolean isRefresh = true;
    boolean isLoad = false;
    TeamListData teamListData;
    /**
     * teamDataList holds only the page just received. teamDataLists accumulates rows across pages,
     * is the list the adapter shows, and is what row clicks index into.
     */
    List<TeamData> teamDataList;
    List<TeamData> teamDataLists = new ArrayList<>();
    /**
     * Sent as the level parameter. It starts empty and is replaced by the level of the tapped grid
     * item.
     */
    String level = "";
    LevelAdapter levelAdapter;
    TeamTransactionAdapter teamTransactionAdapter;
    /**
     * Index of the highlighted level. It is reapplied to each new LevelAdapter so the highlight
     * survives reloads.
     */
    private int selectedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_team_list);
        // Binding must follow setContentView so the views exist, and precede initView, which uses
        // them.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText("我的团队");
        // First request: page is 1 and isRefresh is true, so the callback treats it as a refresh.
        getData(page, level, "");
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                setRefresh();
            }

            @Override
            public void onPullUpRefresh() {
                // The page advances before the request. The failure callbacks undo this when
                // isLoad is set.
                page++;
                isLoad = true;
                isRefresh = false;
                getData(page, level, "");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rl_search})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_search:
                Intent intent2 = new Intent(mContext, SearchResultListActivity.class);
                startActivity(intent2);
                break;
        }
    }

    private void setViewData() {
        // A new adapter is created on refresh or when none exists yet. After a load-more, the
        // existing adapter is just notified of the appended rows.
        if (isRefresh || teamTransactionAdapter == null) {
            teamTransactionAdapter = new TeamTransactionAdapter(mContext, teamDataLists);
            listview.setAdapter(teamTransactionAdapter);
        }
        teamTransactionAdapter.notifyDataSetChanged();
        // The level grid is rebuilt on every response. Its column count equals the number of
        // levels, so all levels sit in one row; for example, 4 levels give 4 columns.
        levelAdapter = new LevelAdapter(mContext, teamListData.getLevel_map());
        gvLevel.setAdapter(levelAdapter);
        gvLevel.setNumColumns(teamListData.getLevel_map().size());
        levelAdapter.setSelectedPosition(selectedPosition);
        levelAdapter.notifyDataSetChanged();
        // The row position indexes teamDataLists. The member id is turned into a string with + ""
        // and sent together with type "user".
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent1 = new Intent(mContext, TeamTranstactionActivity.class);
                intent1.putExtra("type", "user");
                intent1.putExtra("id", teamDataLists.get(position).getId() + "");
                startActivity(intent1);
            }
        });
        gvLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                // Reads the level from the tapped level_map entry (cast to LevelDeta) as a string.
                // setRefresh then reloads page 1 with this filter.
                level = ((LevelDeta) teamListData.getLevel_map().get(position)).getLevel() + "";
                levelAdapter.setSelectedPosition(selectedPosition);
                levelAdapter.notifyDataSetChanged();
                setRefresh();
            }
        });
    }

    /**
     * 团队成员
     *
     * @param page     第几页
     * @param level    级别
     * @param username 用户名
     */
    private void getData(int page, String level, String username) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // username is always passed as "" by the callers in this class.
        params.put("username", username);
        params.put("level", level);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/pos.pos/teamTradeRecordList", params, new RequestCallBack<TeamListData>() {
            @Override
            public void onSuccess(JsonResult<TeamListData> teamListDataJsonResult) {
                // Exactly one of the two flags is set at any time, so the refresh indicator is
                // completed in either mode.
                if (isRefresh) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (isLoad) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (teamListDataJsonResult.getCode().equals("200")) {
                    // A refresh drops the old rows before appending, while load-more keeps them.
                    // For example, page 1 with 10 rows followed by page 2 with 10 rows leaves 20
                    // rows.
                    if (isRefresh) {
                        teamDataLists.clear();
                    }
                    teamListData = teamListDataJsonResult.getData();
                    teamDataList = teamListDataJsonResult.getData().getData();
                    teamDataLists.addAll(teamDataList);
                    setViewData();
                } else {
                    // A non-200 code only shows the message. The rows and page are left as they
                    // were.
                    ToastUtil.getInstant().show(mContext, teamListDataJsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    // Only a failed load-more rolls the page back. For example, if page 2 fails,
                    // page returns to 1.
                    TeamListActivity.this.page--;
                }
                ToastUtil.getInstant().show(mContext, errorMsg);
            }

            @Override
            public void onConnectFailure(String errorMsg) {
                pullRefreshLayout.onRefreshComplete();
                if (isLoad) {
                    TeamListActivity.this.page--;
                }
                ToastUtil.getInstant().show(mContext, errorMsg);
            }
        });
    }

    /**
     * Resets mode and page together, and passes 1 directly rather than reading page.
     */
    private void setRefresh() {
        isRefresh = true;
        isLoad = false;
        page = 1;
        getData(1, level, "");
    }
}

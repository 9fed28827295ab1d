/*
 * Shows the user's team-profit summary, a grid of levels to filter by and a paged list of team
 * members. initView requests page 1 and sets up pull-to-refresh, and each request goes through
 * getData, which sends page, level and username. On success getData appends rows to teamLists and
 * calls setViewData, which rebuilds the header, the member list adapter and the level grid. The
 * fields refresh, load, page, level and selectedIndex are set before each getData call and read by
 * its callbacks. Search opens a separate result screen instead of filtering here.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.LevelAdapter;
import com.draberel.ss.mine.adapter.TeamProfitAdapter;
import com.draberel.ss.mine.bean.LevelDeta;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.mine.bean.TeamProfits;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.SoftKeyboardUtil;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TeamProfitActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_lvname)
    TextView tvLvname;
    @BindView(R.id.iv_lv)
    ImageView ivLv;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.tv_team_count)
    TextView tvTeamCount;
    @BindView(R.id.tv_all_profit)
    TextView tvTeamProfit;
    @BindView(R.id.lv_team)
    MyListView lvTeam;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.gv_level)
    GridView gvLevel;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    /**
     * Context the callbacks and adapters use; it is assigned in onCreate before initView runs.
     */
    Context mContext;
    TeamProfitAdapter teamProfitAdapter;
    /**
     * The latest response body; setViewData reads its own-user block for the header.
     */
    private TeamProfits teamProfits;
    /**
     * Holds only the items of the most recent page.
     */
    List<TeamProfits.Team> teamList;
    /**
     * Accumulates rows across pages. Both the list adapter and the item-click handler index into
     * this one list.
     */
    List<TeamProfits.Team> teamLists = new ArrayList<>();

    //定义Boolean值
    boolean refresh = true;
    /**
     * refresh and load form a pair describing the request in flight. With refresh set, success
     * clears teamLists first; with load set, a failure steps page back. Every caller sets both
     * before calling getData.
     */
    boolean load = false;

    //定义page
    int page = 1;
    //定义下标  用于自定义adapter中选中item的id
    int selectedIndex = 0;
    //定义等级字符串，
    String level = "";
    //等级数据adapter
    LevelAdapter levelAdapter;
    //等级数据
    List<LevelDeta> levelDetas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_team_profit);
        ButterKnife.bind(this);
        mContext = this;

        initView();
    }

    public void initView() {
        txtTitle.setText("团队收益");
        // The first request goes out with the initial empty level and an empty username, before
        // the pull listener below is attached.
        getData(level, "");

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                refresh = true;
                load = false;
                // Pull-down restarts at page 1 and keeps the currently selected level, so the
                // filter survives a refresh.
                page = 1;
                getData(level, "");
            }

            @Override
            public void onPullUpRefresh() {
                refresh = false;
                load = true;
                // page is advanced before the request is sent. On failure the callbacks subtract
                // 1, so a failing request for page 3 returns page to 2 and the next pull-up asks
                // for 3 again.
                page = page + 1;
                getData(level, "");
            }
        });

    }

    private void setViewData() {
        Glide.with(mContext).load(teamProfits.getOwn().getAvatar()).placeholder(R.drawable.img_avatar).dontAnimate().
                into(ivAvatar);
        tvLvname.setText(teamProfits.getOwn().getUsername());
        tvLv.setText(teamProfits.getOwn().getLevel());
        tvTeamProfit.setText(teamProfits.getOwn().getTeam_profit());
        tvTeamCount.setText(teamProfits.getOwn().getTeam_user_num() + "");

        // A new adapter is built on every successful response, but it wraps the same teamLists, so
        // rows from earlier pages stay listed.
        teamProfitAdapter = new TeamProfitAdapter(mContext, teamLists);
        lvTeam.setAdapter(teamProfitAdapter);
        teamProfitAdapter.notifyDataSetChanged();


        //等级的adapter   以及   gridView的相关操作
        levelAdapter = new LevelAdapter(mContext, levelDetas);
        // The grid has one column per level in the latest response, so all levels sit in a single
        // row; for example, 4 levels give 4 columns.
        gvLevel.setNumColumns(levelDetas.size());
        gvLevel.setAdapter(levelAdapter);
        // selectedIndex outlives these rebuilds, so the tapped level stays highlighted after each
        // reload recreates levelAdapter.
        levelAdapter.setSelectedPosition(selectedIndex);
        gvLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击position的赋值
                selectedIndex = position;
                // A level tap behaves like a pull-down refresh: page 1 in refresh mode, with that
                // level's value stored as a string in the level field so later pulls reuse it.
                levelAdapter.setSelectedPosition(selectedIndex);
                refresh = true;
                load = false;
                page = 1;
                //当前等级的赋值
                level = levelDetas.get(selectedIndex).getLevel() + "";
                getData(level, "");
            }
        });

        lvTeam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, TeamProfitDetailsActivity.class);
                // position indexes teamLists, which lines up with the rows because the adapter
                // wraps that same list. The member id is passed as a string extra named "id".
                intent.putExtra("id", "" + teamLists.get(position).getId());
                startActivity(intent);
            }
        });


    }

    public void getData(String level, String username) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("level", level);
        params.put("username", username);
        SSOKHttpUtils.getInstance().get(mContext, "https://app.example/api/team_profit.profit/userteamprofitlist", params, new RequestCallBack<Result<TeamProfits>>() {
            @Override
            public void onSuccess(JsonResult<Result<TeamProfits>> result) {
                // In refresh mode old rows are cleared before the response code is checked, so a
                // non-"200" reply leaves the list empty.
                if (refresh == true) {
                    teamLists.clear();
                    // The pull indicator is stopped in either mode, whatever code comes back.
                    pullRefreshLayout.onRefreshComplete();
                }
                if (load == true) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (result.getCode().equals("200")) {
                    teamProfits = result.getData().getData();
                    teamList = teamProfits.getItem();
                    levelDetas = teamProfits.getLevel_map();
                    teamLists.addAll(teamList);

                    // The empty state depends on the accumulated rows, not just this page. A
                    // load-more that returns nothing therefore keeps the existing list visible.
                    if (teamLists.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                        lvTeam.setVisibility(View.GONE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                        lvTeam.setVisibility(View.VISIBLE);
                    }

                    setViewData();
                } else {
                    // Only a load-more request steps page back. A failed refresh or level tap
                    // leaves page at 1.
                    if (load == true) {
                        page = page - 1;
                    }
                    // The adapter is null until the first successful response, so this notify only
                    // runs after setViewData has executed once.
                    if (teamProfitAdapter != null) {
                        teamProfitAdapter.notifyDataSetChanged();
                    }
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                if (load == true) {
                    page = page - 1;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                if (load == true) {
                    page = page - 1;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    public void checkRank(TextView tv, View v) {
        tv.setTextColor(getResources().getColor(R.color.common_black_color_3));
        tv.getPaint().setFakeBoldText(true);
        v.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.tv_seach})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_seach:
                // Blank or whitespace-only keywords get a toast. Otherwise the keyboard is hidden
                // and the trimmed keyword goes to SearchResultListActivity as the "key" extra, and
                // this screen's list is left as it is.
                if (editSearch.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入搜索关键词");
                } else {
                    SoftKeyboardUtil.hideSoftKeyboard(this);
                    Intent intent = new Intent(mContext, SearchResultListActivity.class);
                    intent.putExtra("key", editSearch.getText().toString().trim());
                    startActivity(intent);
                }
                break;
        }
    }
}

/*
 * Searches team profit records by a user name passed in the starting intent and lists the matches
 * page by page. getData sends the page and the name as a GET request. Its callback uses the
 * refresh and load flags, set by the pull gestures, to decide whether to clear teamLists before
 * appending the new items. Each successful reply rebuilds the adapter over teamLists, and tapping
 * a row opens the detail screen with that row's id.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.adapter.TeamProfitAdapter;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.mine.bean.TeamProfits;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    Context mContext;
    private TeamProfits teamProfits;
    List<TeamProfits.Team> teamLists = new ArrayList<>();
    /**
     * Items of the latest reply only; teamLists keeps everything shown.
     */
    List<TeamProfits.Team> teamList;

    TeamProfitAdapter ProfitAdapter;
    /**
     * After any pull exactly one of the two is true; they start in the pull-down state so the
     * first request replaces the list.
     */
    boolean refresh = true, load = false;
    int page = 1;

    String str_key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        mContext = this;

        // The search key; it is sent as the username parameter on every page.
        str_key = getIntent().getStringExtra("key");

        initView();
    }

    public void initView() {
        txtTitle.setText("搜索结果");
        getData(str_key);
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                refresh = true;
                load = false;
                page = 1;
                getData(str_key);
            }

            @Override
            public void onPullUpRefresh() {
                refresh = false;
                load = true;
                page++;
                getData(str_key);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A new adapter and click listener are set on each successful reply, so the list always shows
     * teamLists as it stands.
     */
    private void setViewData() {
        //团队收益
        ProfitAdapter = new TeamProfitAdapter(mContext, teamLists);
        listview.setAdapter(ProfitAdapter);
        ProfitAdapter.notifyDataSetChanged();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, TeamProfitDetailsActivity.class);
                // The id is passed as a string, made by appending an empty string.
                intent.putExtra("id", teamLists.get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    public void getData(String key) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("username", key);
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/team_profit.profit/userteamprofitlist", params, new RequestCallBack<Result<TeamProfits>>() {
            @Override
            public void onSuccess(JsonResult<Result<TeamProfits>> response) {

                // For a pull-down the list is cleared as soon as any reply arrives, before its
                // code is looked at.
                if (refresh) {
                    teamLists.clear();
                    pullRefreshLayout.onRefreshComplete();
                }
                if (load) {
                    pullRefreshLayout.onRefreshComplete();
                }

                if (response.getCode().equals("200")) {
                    teamProfits = response.getData().getData();
                    teamList = teamProfits.getItem();
                    // An empty item list adds nothing to teamLists.
                    if (teamList.size() > 0) {
                        teamLists.addAll(teamList);
                    }
                    setViewData();
                } else {
                    // A non-200 code shows the server message; after a pull-down the cleared list
                    // shows empty, and a failed pull-up is asked for again next time.
                    if (load) {
                        page--;
                    }
                    if (ProfitAdapter != null) {
                        ProfitAdapter.notifyDataSetChanged();
                    }
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                pullRefreshLayout.onRefreshComplete();
                // Steps back a pull-up increment: a failed request for page 2 returns page to 1,
                // so the next pull-up asks for 2 again.
                if (load) {
                    page--;
                }
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                pullRefreshLayout.onRefreshComplete();
                if (load) {
                    page--;
                }
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }
}

/*
 * Shows a friend's market as a grid of category cells taken from the response's census and a paged
 * list of members, both filled from one GET request keyed by page, type and friend id. Pull-down,
 * a grid tap and a member tap each reset to page 1 and replace the list, while pull-up asks for
 * the next page and appends it. The response callback reads the shared isRefresh and isLoad flags,
 * which are set just before each getData call, to decide whether to clear the list first and
 * whether to step the page back on failure. Tapping a member reloads this same screen with that
 * member's id.
 */
package com.draberel.ss.home.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.home.adapter.GridviewAdapter;
import com.draberel.ss.home.adapter.MarketUserAdapter;
import com.draberel.ss.home.bean.Market;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.MyScrollView;
import com.draberel.ss.widgets.TitleBarView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FriendMarketActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.myGridView)
    GridView myGridView;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.myListview)
    MyListView myListview;
    @BindView(R.id.mScrollView)
    MyScrollView mScrollView;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    Context mContext;
    Market market;
    /**
     * Holds only the members of the latest response page; memberInfoLists below is the accumulated
     * list the list adapter shows.
     */
    List<Market.MemberInfo> memberInfoList;
    /**
     * One-based page number sent with each request; pull-up adds one and a failed pull-up takes it
     * back.
     */
    int page = 1;
    /**
     * Filter value sent as type; a grid tap replaces it with the tapped census entry's type and a
     * member tap sets it back to 1.
     */
    int type = 1;
    int selectedPosition = 0;
    /**
     * After every user action exactly one of these two flags is true; the first load counts as a
     * refresh.
     */
    boolean isRefresh = true;
    boolean isLoad = false;
    /**
     * Stays the same list instance for the activity's life, so clearing and appending in place are
     * what the list adapter sees.
     */
    List<Market.MemberInfo> memberInfoLists = new ArrayList<>();
    MarketUserAdapter marketUserAdapter;
    /**
     * Sent as friend_id; starts as the intent's "id" extra and is replaced when a member row is
     * tapped.
     */
    String id;
    GridviewAdapter gridviewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        TitleBarView.setStatusBarLightMode(this, false);
        TitleBarView.transparentBar(this);
        setContentView(R.layout.activity_friend_market);
        // Binding has to follow setContentView and come before initView, which uses rlTop and
        // pullRefreshLayout.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        id = getIntent().getStringExtra("id");
        getData(page, type, id);
    }

    public void initView() {
        // Raises the top bar above its siblings so the content scrolling under it does not cover
        // it.
        rlTop.bringToFront();
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                page = 1;
                isRefresh = true;
                isLoad = false;
                getData(page, type, id);
            }

            @Override
            public void onPullUpRefresh() {
                // For example, on page 2 a pull-up requests page 3; if that request fails,
                // onRequestFailed puts page back to 2 so the next pull-up asks for page 3 again.
                page++;
                isRefresh = false;
                isLoad = true;
                getData(page, type, id);
            }
        });

    }

    //gridview填充
    private void setAdapter1() {
        // The grid adapter is rebuilt from the new census on every successful response, so the
        // stored selectedPosition is applied again to keep the highlight.
        gridviewAdapter = new GridviewAdapter(mContext, market.getCensus());
        myGridView.setAdapter(gridviewAdapter);
        gridviewAdapter.setSelectedPosition(selectedPosition);
        gridviewAdapter.notifyDataSetChanged();
        // A new list adapter and a scroll to the top happen only for a refresh or the first load;
        // a load-more keeps the existing adapter and just notifies it, since memberInfoLists was
        // appended in place.
        if (isRefresh || marketUserAdapter == null) {
            marketUserAdapter = new MarketUserAdapter(mContext, memberInfoLists);
            myListview.setAdapter(marketUserAdapter);
            mScrollView.scrollTo(0, 0);
        }
        marketUserAdapter.notifyDataSetChanged();
        // Both listeners are registered again on each success, and each registration replaces the
        // previous one.
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                gridviewAdapter.setSelectedPosition(selectedPosition);
                gridviewAdapter.notifyDataSetChanged();
                // market is always non-null here, because this listener is attached only after a
                // successful response has set it.
                type = market.getCensus().get(position).getType();
                page = 1;
                isRefresh = true;
                isLoad = false;
                getData(page, type, FriendMarketActivity.this.id);
            }
        });
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Drilling into a member swaps the friend id and resets the filter to type 1, so
                // the grid selection returns to the first cell.
                tvSeach.setText(memberInfoLists.get(position).getUsername() + "的市场");
                // The numeric id becomes a string by concatenation with an empty string.
                FriendMarketActivity.this.id = memberInfoLists.get(position).getId() + "";
                type = 1;
                selectedPosition = 0;
                page = 1;
                isRefresh = true;
                isLoad = false;
                getData(page, type, FriendMarketActivity.this.id);
            }
        });
    }

    private void getData(int page, int type, String id) {
        HttpParams params = new HttpParams();
        // username is always sent empty; results are narrowed only by page, type and friend_id.
        params.put("username", "");
        params.put("page", page);
        params.put("type", type);
        params.put("friend_id", id);
        SSOKHttpUtils.getInstance().get(mContext, "http://market-server.example/api/market/marketLists", params, new RequestCallBack<Market>() {

            @Override
            public void onSuccess(JsonResult<Market> result) {
                // On a refresh the list is emptied before the response code is checked, so a
                // non-200 reply leaves it empty, and the else branch notifies the adapter to
                // match.
                if (isRefresh) {
                    memberInfoLists.clear();
                    pullRefreshLayout.onRefreshComplete();
                }
                if (isLoad) {
                    pullRefreshLayout.onRefreshComplete();
                }
                // The code is compared as the string "200".
                if (result.getCode().equals("200")) {

                    market = result.getData();
                    memberInfoList = market.getList().getData();
                    memberInfoLists.addAll(memberInfoList);
                    // The count is of the accumulated list, so a load-more page with no rows still
                    // shows the list when earlier pages had rows.
                    if (memberInfoLists.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                        myListview.setVisibility(View.GONE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                        myListview.setVisibility(View.VISIBLE);
                    }
                    setAdapter1();

                } else {
                    // The adapter is null until the first successful response has called
                    // setAdapter1.
                    if (marketUserAdapter != null) {
                        marketUserAdapter.notifyDataSetChanged();
                    }
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String result) {
                onRequestFailed(result);
            }

            @Override
            public void onConnectFailure(String result) {
                onRequestFailed(result);
            }

        });
    }


    /**
     * Shared by both failure callbacks; only a load-more rolls the page back, because a refresh
     * already asked for page 1.
     */
    private void onRequestFailed(String msg) {
        if (isLoad) {
            page--;
        }
        pullRefreshLayout.onRefreshComplete();
        ToastUtil.getInstant().show(mContext, msg);
    }

    /**
     * Bound to the back button by ButterKnife; the switch covers only that id.
     */
    @OnClick(R.id.iv_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}

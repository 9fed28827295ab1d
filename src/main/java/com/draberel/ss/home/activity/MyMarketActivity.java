/*
 * Shows the user's market: a grid of category counts from market.getCensus() above a paged list of
 * members, both filled from the same marketLists response. The first request runs in onCreate with
 * type 0. Pull-down refresh, pull-up paging and taps on grid cells all go through getData, whose
 * success callback stores the response in market, appends members to memberInfoLists, toggles the
 * no-data view and calls setAdapter1. A grid tap switches to that cell's type and reloads from
 * page 1, a member tap opens FriendMarketActivity, and the filter row opens ScreenUserActivity for
 * a result.
 */
package com.draberel.ss.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

/**
 * 类描述：我的市场
 */
public class MyMarketActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mScrollView)
    MyScrollView mScrollView;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.myGridView)
    GridView myGridView;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.myListview)
    MyListView myListview;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    Context mContext;
    /**
     * Rows accumulated across pages for the current type; the list adapter reads this list.
     */
    List<Market.MemberInfo> memberInfoLists = new ArrayList<>();
    MarketUserAdapter marketUserAdapter;
    GridviewAdapter gridviewAdapter;
    /**
     * Last successful response. setAdapter1 and the grid click listener read its census, and both
     * are reached only after a success has set it.
     */
    Market market;
    List<Market.MemberInfo> memberInfoList;
    int page = 1;
    /**
     * Category sent with each request: 0 at start, then the type of the last tapped grid cell.
     */
    int type = 0;
    /**
     * Grid cell to highlight when the grid adapter is rebuilt, so the tapped category stays
     * selected after its data arrives.
     */
    int selectedPosition = 0;
    /**
     * After any pull or grid tap exactly one flag is true; these starting values make the first
     * request clear the list and build the adapter.
     */
    boolean isRefresh = true;
    boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        TitleBarView.setStatusBarLightMode(this, false);//沉浸式状态栏
        TitleBarView.transparentBar(this);
        setContentView(R.layout.activity_my_market);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        getData(page, type, "");
    }

    public void initView() {
        // Raises rlSearch above its siblings in drawing order, so other children of the same
        // parent do not cover it.
        rlSearch.bringToFront();

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // A refresh resets to page 1 so the callback replaces the rows instead of
                // appending to them.
                page = 1;
                isRefresh = true;
                isLoad = false;
                getData(page, type, "");
            }
            @Override
            public void onPullUpRefresh() {
                // Requests the next page of the current type; a failure steps page back so the
                // next pull retries it.
                page++;
                isRefresh = false;
                isLoad = true;
                getData(page, type, "");
            }
        });

    }


    private void setAdapter1() {
        // The grid adapter is rebuilt on every successful response, load-more included, from that
        // response's census, and the saved selection is applied again.
        gridviewAdapter = new GridviewAdapter(mContext, market.getCensus());
        myGridView.setAdapter(gridviewAdapter);
        gridviewAdapter.setSelectedPosition(selectedPosition);
        gridviewAdapter.notifyDataSetChanged();
        // A refresh, or a load with no adapter yet, replaces the list adapter and scrolls back to
        // the top. Load-more otherwise keeps the scroll position and just notifies.
        if (isRefresh || marketUserAdapter == null) {
            Log.i("--isRefresh--","true");
            marketUserAdapter = new MarketUserAdapter(mContext, memberInfoLists);
            myListview.setAdapter(marketUserAdapter);
            mScrollView.scrollTo(0,0);
        }
        marketUserAdapter.notifyDataSetChanged();
        // Both listeners are set again on every success, replacing the earlier ones.
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;//点击那个刷新后选中哪个
                type = market.getCensus().get(position).getType();//获取点击的item的type
                // A grid tap resets paging like a pull-down refresh but with the new type: tapping
                // a cell sends page 1 with that cell's type, and the old rows are cleared when the
                // response arrives.
                page = 1;
                isRefresh = true;
                isLoad = false;
                getData(page, type, "");
            }
        });

        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, FriendMarketActivity.class);
                // type goes in as an int extra and id as a string, and the member is read from the
                // accumulated list at click time.
                intent.putExtra("type", type);
                intent.putExtra("id", "" + memberInfoLists.get(position).getId());
                startActivity(intent);
            }
        });

    }

    /**
     * username is always empty and the date filters are not sent. The page parameter shadows the
     * field, so the callbacks use MyMarketActivity.this.page to roll the field back after a failed
     * load.
     */
    private void getData(int page, int type, String friend_id) {
        HttpParams params = new HttpParams();
        String username = "";
        params.put("username", username);
        params.put("page", page);
        params.put("type", type);
        params.put("friend_id", friend_id);
        String url = "http://market.example/api/market/marketLists";
        SSOKHttpUtils.getInstance().get(mContext, url, params, new RequestCallBack<Market>() {
            @Override
            public void onSuccess(JsonResult<Market> jsonResult) {
                // Rows are cleared before the code is checked, so a refresh that returns a code
                // other than 200 leaves an empty list, which the else branch's notify then shows.
                if (isRefresh) {
                    memberInfoLists.clear();
                    pullRefreshLayout.onRefreshComplete();
                }
                if (isLoad) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (jsonResult.getCode().equals("200")) {
                    market = jsonResult.getData();
                    memberInfoList = market.getList().getData();
                    memberInfoLists.addAll(memberInfoList);

                    // This is checked after appending, so the no-data view appears only when the
                    // whole accumulated list is empty, not when a later page comes back empty.
                    if (memberInfoLists.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                    setAdapter1();
                } else {
                    if (marketUserAdapter != null) {
                        marketUserAdapter.notifyDataSetChanged();
                    }
                    ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Only a load rolls page back, since a refresh or a grid tap has already set it to
                // 1.
                if (isLoad) {
                    MyMarketActivity.this.page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                if (isLoad) {
                    MyMarketActivity.this.page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    /**
     * The binding class routes clicks on iv_back and ll_screen to this method.
     */
    @OnClick({R.id.iv_back, R.id.ll_screen})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_screen:
                Intent intent = new Intent(mContext, ScreenUserActivity.class);
                startActivityForResult(intent, 200);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}

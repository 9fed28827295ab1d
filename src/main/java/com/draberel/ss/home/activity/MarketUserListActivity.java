/*
 * Shows a paged list of market members from the marketLists endpoint, either as results of a
 * keyword search or under a given title, with type and date-range filters taken from the launching
 * intent. onCreate reads the extras, initView sends the first request and wires pull-down refresh
 * and pull-up paging, and each successful response is appended to memberInfoLists before
 * setAdapter shows it. The isRefresh and isLoad flags are set before every getData call and tell
 * the shared callback whether to clear the list first and whether a failure must step page back.
 * Tapping a row opens FriendMarketActivity with that member's id.
 */
package com.draberel.ss.home.activity;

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
import com.draberel.ss.home.adapter.MarketUser2Adapter;
import com.draberel.ss.home.bean.Market;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：市场用户列表
 */
public class MarketUserListActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    Context mContext;
    /**
     * An empty flag means search mode, where search holds the keyword sent as username; otherwise
     * flag is the title and no keyword is sent.
     */
    String flag = "", search = "";
    MarketUser2Adapter marketUserAdapter;
    /**
     * Accumulates rows across pages and is the list the adapter reads; it is cleared on refresh
     * and appended to on each successful page.
     */
    List<Market.MemberInfo> memberInfoLists = new ArrayList<>();
    /**
     * Holds only the rows of the most recent response, before they are appended.
     */
    List<Market.MemberInfo> memberInfoList;
    /**
     * After any pull exactly one of the two flags is true; these starting values make the first
     * request act as a refresh, so it clears the list and builds the adapter.
     */
    boolean isRefresh = true;
    boolean isLoad = false;
    /**
     * One-based page number. Pull-up increments it before the request and a failed load decrements
     * it, so page 1 followed by a failed load of page 2 returns to 1.
     */
    int page = 1;
    String type = "", start = "", end = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        mContext = this;
        flag = getIntent().getStringExtra("title");//获取标题，为空时显示搜索结果
        type = getIntent().getStringExtra("type");//获取type
        start = getIntent().getStringExtra("begin");//开始时间
        end = getIntent().getStringExtra("end");//结束时间
        initView();
    }

    public void initView() {
        listview.setDividerHeight(0);
        // Search mode sends the keyword passed as the search extra; every call from this screen
        // sends friend_id as an empty string.
        if (flag.equals("")) {//查看市场搜索结果(搜索跳转)
            txtTitle.setText("搜索结果");
            search = getIntent().getStringExtra("search");
            getData(search, page, type, "", start, end);
        } else {//查看市场[网络请求]
            txtTitle.setText(flag);
            //不上传关键字
            getData("", page, type, "", start, end);
        }

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // Going back to page 1 and marking a refresh makes the callback drop the
                // accumulated rows before adding page 1.
                page = 1;
                isRefresh = true;
                isLoad = false;
                if (flag.equals("")) {//查看市场搜索结果
                    getData(search, page, type, "", start, end);
                }else {
                    getData("", page, type, "", start, end);
                }
            }

            @Override
            public void onPullUpRefresh() {
                // Requests the next page; if it fails the callback rolls page back, so a later
                // pull retries the same page.
                page++;
                isRefresh = false;
                isLoad = true;
                if (flag.equals("")) {//查看市场搜索结果
                    getData(search, page, type, "", start, end);
                }else {
                    getData("", page, type, "", start, end);
                }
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
     * A new adapter is made on refresh, or when none exists yet. On load-more the existing one,
     * which shares memberInfoLists, is just notified.
     */
    private void setAdapter() {
        if (isRefresh || marketUserAdapter == null) {
            marketUserAdapter = new MarketUser2Adapter(mContext, memberInfoLists);
            listview.setAdapter(marketUserAdapter);
        }
        marketUserAdapter.notifyDataSetChanged();

        // The listener is set again on every call, replacing the previous one, and it reads
        // memberInfoLists at click time, so a position indexes the current accumulated list; the
        // id is passed on as a string.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, FriendMarketActivity.class);
                intent.putExtra("id", "" + memberInfoLists.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Sends a GET with all six parameters, empty strings included. The page parameter shadows the
     * field, which is why the callbacks use MarketUserListActivity.this.page to roll the field
     * back.
     */
    private void getData(String username, int page, String type, String friend_id, String start_date, String end_date) {
        HttpParams params = new HttpParams();
        params.put("username", username);
        params.put("page", page);
        params.put("type", type);
        params.put("friend_id", friend_id);
        params.put("start_date", start_date);
        params.put("end_date", end_date);
        String url = "http://market.example/api/market/marketLists";
        SSOKHttpUtils.getInstance().get(mContext, url, params, new RequestCallBack<Market>() {
            @Override
            public void onSuccess(JsonResult<Market> jsonResult) {
                // On refresh the old rows are dropped before the response code is checked, so a
                // refresh that returns a code other than 200 leaves the list empty, and the else
                // branch's notify shows that.
                if (isRefresh) {
                    memberInfoLists.clear();
                    pullRefreshLayout.onRefreshComplete();
                }
                if (isLoad) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (jsonResult.getCode().equals("200")) {
                    memberInfoList = jsonResult.getData().getList().getData();
                    memberInfoLists.addAll(memberInfoList);
                    setAdapter();
                } else {
                    if (marketUserAdapter != null) {
                        marketUserAdapter.notifyDataSetChanged();
                    }
                    ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Only a load rolls page back, since a refresh already set it to 1.
                if (isLoad) {
                    MarketUserListActivity.this.page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                if (isLoad) {
                    MarketUserListActivity.this.page--;
                }
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }
}

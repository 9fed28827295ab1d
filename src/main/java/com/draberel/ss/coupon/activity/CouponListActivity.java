/*
 * Shows a paged list of coupons that match the title, search key, brand id and popular flag passed
 * in the starting Intent. onCreate reads those extras, binds the views and asks getCoupons for
 * page 1. A pull-down resets to page 1 and a pull-up asks for the next page. The isRefresh and
 * isLoad flags set by each gesture tell the response callbacks whether to clear the accumulated
 * list before appending, and whether to roll page back when a next-page request fails. Tapping a
 * row opens CouponDetailsActivity with that coupon's id.
 */
package com.draberel.ss.coupon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.coupon.adapter.CouponListViewAdapter;
import com.draberel.ss.coupon.bean.CouponInfo;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 *
 */

public class CouponListActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.txtTitle)
    TextView txtTitle;//标题
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;//无内容提示
    @BindView(R.id.listview)
    MyListView listview;//List
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;//列表刷新布局

    /**
     * Used as the Context for adapters, intents, toasts and HTTP calls; set to this in onCreate.
     */
    Context mContext;
    String title;//标题
    CouponListViewAdapter couponListViewAdapter;
    /**
     * Holds only the rows of the most recent successful page; couponLists is the list that is
     * shown.
     */
    List<CouponInfo> couponList;
    /**
     * 1-based page number sent as "page". It is incremented by pull-up and decremented again when
     * that load fails.
     */
    int page = 1;
    /**
     * Filled from the "popular" extra, defaulting to 0 when the extra is absent.
     */
    int is_popular = 0;
    /**
     * Overwritten in onCreate by getStringExtra, which gives null when the extra is missing, so
     * this "" start value does not survive.
     */
    String brand_id = "";
    String str_key = "";
    /**
     * Nothing in this class assigns type, so every request sends it as "".
     */
    String type = "";
    /**
     * Accumulates every loaded page and is the list handed to the adapter.
     */
    List<CouponInfo> couponLists = new ArrayList<>();
    /**
     * Starts true, so the first response clears the list and builds a new adapter.
     */
    boolean isRefresh = true;
    boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_list);
        // Must run after setContentView so the bound ids exist, and before initView, which uses
        // the bound views.
        ButterKnife.bind(this);
        mContext = this;
        title = getIntent().getStringExtra("title");
        str_key = getIntent().getStringExtra("str_key");
        brand_id = getIntent().getStringExtra("id");
        is_popular = getIntent().getIntExtra("popular", 0);
        initView();
        // The first load runs with page 1, isRefresh true and isLoad false.
        getCoupons(page, is_popular, brand_id, str_key, type);
    }

    public void initView() {
        txtTitle.setText(title);
        listview.setDividerHeight(0);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                isLoad = false;
                isRefresh = true;
                page = 1;
                getCoupons(page, is_popular, brand_id, str_key, type);
            }

            @Override
            public void onPullUpRefresh() {
                // Setting isLoad lets the callbacks undo the page++ below if this request fails.
                isLoad = true;
                isRefresh = false;
                page++;
                getCoupons(page, is_popular, brand_id, str_key, type);
            }
        });
    }

    private void setCouponAdapter() {
        // A new adapter is built on a refresh or when none exists yet. A next-page load only
        // notifies the existing adapter, which was built over the same couponLists object.
        if (isRefresh || couponListViewAdapter == null) {
            couponListViewAdapter = new CouponListViewAdapter(mContext, couponLists);
            listview.setAdapter(couponListViewAdapter);
        }
        couponListViewAdapter.notifyDataSetChanged();

        // Runs on every successful load and replaces the previous listener. The click position is
        // used directly as an index into couponLists.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, CouponDetailsActivity.class);
                intent.putExtra("id", couponLists.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 得到列表数据
     *
     * @param page
     * @param popular
     * @param brit_id
     * @param str_key
     * @param type
     */
    private void getCoupons(int page, int popular, String brit_id, String str_key, String type) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("is_popular", popular);
        params.put("brand_id", brit_id);
        params.put("title", str_key);
        params.put("type", type);
        // Ten rows per page, so page 3 asks for rows 21 to 30.
        params.put("page_size", 10);
        SSOKHttpUtils.getInstance().get(mContext,
                "https://api.coupon-service.example/api/life.discticket_v2/ticketList",
                params, new RequestCallBack<Result<List<CouponInfo>>>() {
                    @Override
                    public void onSuccess(JsonResult<Result<List<CouponInfo>>> json) {
                        // Stops the refresh indicator first, so it ends whatever the outcome. The
                        // two failure callbacks do the same.
                        pullRefreshLayout.onRefreshComplete();
                        // The clear runs before the response code is checked, so a refresh that
                        // gets a non-200 reply leaves the list empty. The adapter is then notified
                        // of the empty list.
                        if (isRefresh) {
                            couponLists.clear();
                        }
                        // The response code is compared as the string "200".
                        if (json.getCode().equals("200")) {
                            couponList = json.getData().getData();
                            couponLists.addAll(couponList);
                            // The empty-state view depends on the accumulated total. An empty
                            // later page keeps the earlier rows and keeps the view hidden.
                            if (couponLists.size() == 0) {
                                llNodata.setVisibility(View.VISIBLE);
                            } else {
                                llNodata.setVisibility(View.GONE);
                            }
                            setCouponAdapter();
                        } else {
                            // Example: a pull-up moves page from 2 to 3, and a non-200 reply sets
                            // it back to 2, so the next pull-up asks for page 3 again.
                            if (isLoad) {
                                CouponListActivity.this.page--;
                            }
                            if (couponListViewAdapter != null) {
                                couponListViewAdapter.notifyDataSetChanged();
                            }
                            ToastUtil.getInstant().show(mContext, json.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        pullRefreshLayout.onRefreshComplete();
                        if (isLoad) {
                            CouponListActivity.this.page--;
                        }
                        ToastUtil.getInstant().show(mContext, errorMsg);
                    }

                    @Override
                    public void onConnectFailure(String errorMsg) {
                        pullRefreshLayout.onRefreshComplete();
                        if (isLoad) {
                            CouponListActivity.this.page--;
                        }
                        ToastUtil.getInstant().show(mContext, errorMsg);
                    }
                });
    }

}

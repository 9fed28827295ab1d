/*
 * Lists points-exchange orders page by page, filtered by a status tab and the search box text.
 * Every request goes through getData, which sends the page, a fixed limit of 15, the current
 * status and the trimmed search text. The callback either replaces or extends orderLists,
 * depending on isRefresh. Tab clicks, the search button and pull-down all restart at page 1 as a
 * refresh; pull-up advances page as a load, and onRequestFailed undoes that advance when the load
 * fails. setAdapter then binds or notifies the list adapter, and the empty-state layout shows only
 * when the accumulated list is empty.
 */
package com.draberel.ss.integral.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.draberel.ss.integral.adapter.IntegralOrdersAdapter;
import com.draberel.ss.integral.bean.OrderData;
import com.draberel.ss.mine.bean.Result;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.SoftKeyboardUtil;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换订单列表
 */
public class IntegralOrderDetailsActivity extends Activity {

    Context mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.v_all)
    View vAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_verifying)
    TextView tvVerifying;
    @BindView(R.id.v_verifying)
    View vVerifying;
    @BindView(R.id.ll_verifying)
    LinearLayout llVerifying;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.v_pass)
    View vPass;
    @BindView(R.id.ll_pass)
    LinearLayout llPass;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.v_refuse)
    View vRefuse;
    @BindView(R.id.ll_refuse)
    LinearLayout llRefuse;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;

    /**
     * Holds the items of the most recent page only. orderLists accumulates across pages and is the
     * list the adapter is built on.
     */
    List<OrderData> orderList;
    List<OrderData> orderLists = new ArrayList<>();
    IntegralOrdersAdapter ordersAdapter;

    /**
     * Next page to request. It starts at 1 and is reset to 1 on every refresh.
     */
    int page = 1;
    /**
     * Status sent to the server: -1 for the all tab, and 0, 1 and 2 for the verifying, pass and
     * refuse tabs.
     */
    int status = -1;
    String str_search = "";

    /**
     * isRefresh and isLoad are always set together, opposite to each other, before each request.
     * isRefresh decides whether the callback clears the list first.
     */
    boolean isRefresh = true;
    boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_integral_order);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        etSearch.setHint("搜索订单");
        initTitleView();
        // The all tab is highlighted to match the initial status of -1.
        selectTitleView(tvAll, vAll);
        getData(status, page);
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                isRefresh = true;
                isLoad = false;
                page = 1;
                getData(status, page);
            }

            @Override
            public void onPullUpRefresh() {
                isRefresh = false;
                isLoad = true;
                // Incremented before the request; if the request fails, onRequestFailed steps it
                // back.
                page++;
                getData(status, page);
            }
        });
    }

    /**
     * A new adapter is created on refresh, or on load-more when none exists yet. Otherwise
     * load-more just notifies the existing one.
     */
    private void setAdapter() {
        if (isRefresh || ordersAdapter == null) {
            ordersAdapter = new IntegralOrdersAdapter(mContext, orderLists);
            listview.setAdapter(ordersAdapter);
        }
        ordersAdapter.notifyDataSetChanged();

    }

    /**
     * The status and page parameters shadow the fields, and every caller passes the fields. The
     * search text is read here, so pull and tab requests also filter by whatever is typed, not
     * only the search button.
     */
    private void getData(int status, int page) {
        HttpParams params = new HttpParams();
        params.put("limit", 15);
        params.put("page", page);
        params.put("status", status);
        params.put("bank_name", etSearch.getText().toString().trim());
        SSOKHttpUtils.getInstance().get(mContext, "http://app.example/api/bank_integral/getIntegralOrder", params, new RequestCallBack<Result<List<OrderData>>>() {
            @Override
            public void onSuccess(JsonResult<Result<List<OrderData>>> result) {
                pullRefreshLayout.onRefreshComplete();
                // A refresh empties the list before the response code is checked, so a non-200
                // refresh leaves the list empty and shows a toast. The immediate notify keeps the
                // list view from showing rows that were removed.
                if (isRefresh) {
                    orderLists.clear();
                    if (ordersAdapter != null) {
                        ordersAdapter.notifyDataSetChanged();
                    }
                }
                if (result.getCode().equals("200")) {
                    orderList = result.getData().getData();
                    orderLists.addAll(orderList);
                    // Tests the accumulated list, so an empty page during load-more keeps the rows
                    // already shown and the empty-state layout hidden.
                    if (orderLists.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                    setAdapter();
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String result) {
                onRequestFailed();
                ToastUtil.getInstant().show(mContext, result);
            }

            @Override
            public void onConnectFailure(String errorMessage) {
                onRequestFailed();
                ToastUtil.getInstant().show(mContext, errorMessage);
            }
        });
    }

    /**
     * Shared by both failure callbacks. Example: after page 2 has loaded, a pull-up sets page to
     * 3; if that request fails, page goes back to 2, so the next pull-up asks for 3 again. The
     * page > 1 guard keeps page from dropping below 1, and refreshes are skipped because isLoad is
     * false.
     */
    private void onRequestFailed() {
        pullRefreshLayout.onRefreshComplete();
        if (isLoad && page > 1) {
            page--;
        }
    }

    /**
     * Resets all four tab labels to black and their underline views to white.
     */
    private void initTitleView() {
        tvAll.setTextColor(mContext.getResources().getColor(R.color.common_black_color_0));
        tvVerifying.setTextColor(mContext.getResources().getColor(R.color.common_black_color_0));
        tvPass.setTextColor(mContext.getResources().getColor(R.color.common_black_color_0));
        tvRefuse.setTextColor(mContext.getResources().getColor(R.color.common_black_color_0));
        vAll.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
        vVerifying.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
        vPass.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
        vRefuse.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
    }

    private void selectTitleView(TextView textView, View v) {
        // Resets first so only the chosen tab stays highlighted in blue.
        initTitleView();
        textView.setTextColor(mContext.getResources().getColor(R.color.main_color_blue));
        v.setBackgroundColor(mContext.getResources().getColor(R.color.main_color_blue));
    }

    @OnClick({R.id.iv_back, R.id.ll_all, R.id.ll_pass, R.id.ll_refuse, R.id.ll_verifying, R.id.tv_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Search keeps the current status tab and restarts from page 1 as a refresh.
                SoftKeyboardUtil.hideSoftKeyboard(IntegralOrderDetailsActivity.this);
                isRefresh = true;
                isLoad = false;
                page = 1;
                getData(status, page);
                break;
            case R.id.ll_all:
                selectTitleView(tvAll, vAll);
                // Switching tabs restarts paging at 1 as a refresh, so the next response replaces
                // the previous tab's rows instead of appending to them.
                status = -1;
                isRefresh = true;
                isLoad = false;
                page = 1;
                getData(status, page);
                break;
            case R.id.ll_verifying:
                selectTitleView(tvVerifying, vVerifying);
                status = 0;
                isRefresh = true;
                isLoad = false;
                page = 1;
                getData(status, page);
                break;
            case R.id.ll_pass:
                selectTitleView(tvPass, vPass);
                status = 1;
                isRefresh = true;
                isLoad = false;
                page = 1;
                getData(status, page);
                break;
            case R.id.ll_refuse:
                selectTitleView(tvRefuse, vRefuse);
                status = 2;
                isRefresh = true;
                isLoad = false;
                page = 1;
                getData(status, page);
                break;
        }
    }
}

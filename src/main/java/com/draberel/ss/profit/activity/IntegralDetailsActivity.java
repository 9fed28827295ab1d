/*
 * Shows a paged list of points entries with pull-down refresh and pull-up paging. onCreate binds
 * the views, sets the listeners and loads page 1. Each pull sets page and the refresh/load flags
 * before calling getData, and the callback reads those flags to decide whether to clear
 * detailsLists or append to it. setViewData creates the adapter over detailsLists only on a
 * refresh or the first load; otherwise it only notifies. A failed page load steps page back, so
 * the next pull-up requests the same page again.
 */
package com.draberel.ss.profit.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.profit.adapter.IntegralDetailsAdapter;
import com.draberel.ss.profit.bean.IntegralDetail;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailsActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.lv_integral)
    ListView lvIntegral;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    Context mContext;
    IntegralDetailsAdapter mAdapter;
    /**
     * Holds only the most recent page; detailsLists accumulates every page shown.
     */
    List<IntegralDetail.Details> detailsList;

    /**
     * The adapter is built over this same list object, so clearing it or adding to it changes what
     * the ListView shows once notifyDataSetChanged runs.
     */
    List<IntegralDetail.Details> detailsLists = new ArrayList<>();

    /**
     * The two flags are set as a pair: refresh true and load false for the first load and a
     * pull-down, refresh false and load true for a pull-up.
     */
    boolean refresh = true;
    boolean load = false;
    int page = 1;

    IntegralDetail integralDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_integral_details);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        getData();
    }

    public void initView() {
        txtTitle.setText("积分明细");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                // Restarts from page 1; the callback clears detailsLists before adding the new
                // page.
                page = 1;
                refresh = true;
                load = false;
                getData();
            }

            @Override
            public void onPullUpRefresh() {
                // Advances before the request; for example, after pages 1 and 2 a pull-up asks for
                // page 3, and if that fails page drops back to 2.
                page++;
                load = true;
                refresh = false;
                getData();
            }
        });
    }

    private void setViewData() {
        // A refresh replaces the adapter, still over detailsLists, while a load only notifies the
        // existing one.
        if (refresh || mAdapter == null) {
            mAdapter = new IntegralDetailsAdapter(mContext, detailsLists);
            lvIntegral.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("page", page);

        SSOKHttpUtils.getInstance().get(mContext, "http://server.example/api/income/integralLists", params, new RequestCallBack<IntegralDetail>() {
            @Override
            public void onSuccess(JsonResult<IntegralDetail> result) {
                // The list is cleared before the code is checked, so a refresh answered with a
                // non-200 code leaves the list empty.
                if (refresh) {
                    detailsLists.clear();
                    pullRefreshLayout.onRefreshComplete();
                }
                if (load) {
                    pullRefreshLayout.onRefreshComplete();
                }
                if (result.getCode().equals("200")) {
                    //数据处理
                    integralDetail = result.getData();
                    detailsList = integralDetail.getData();
                    detailsLists.addAll(detailsList);
                    // The no-data view is shown only when the combined list is empty, not when
                    // just the latest page is empty.
                    if (detailsLists.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                    setViewData();
                } else {
                    // Notifying here lets the ListView show a list that a refresh has just
                    // cleared.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    if (load) {
                        page--;
                    }
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Unlike onSuccess, the failure paths end the refresh indicator without checking
                // the flags.
                pullRefreshLayout.onRefreshComplete();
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

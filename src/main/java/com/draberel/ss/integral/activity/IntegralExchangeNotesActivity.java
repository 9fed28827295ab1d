/*
 * Shows the detail of one points-exchange record: the total points and the list of entries for the
 * record id passed in the intent. onCreate registers the activity with ExitApplication and binds
 * the views. initView then reads the intent extras, fires the first request and hooks pull-down to
 * repeat it. Each response stops the refresh spinner. A "200" reply replaces exchangeNote and
 * either shows the empty-state layout or fills the count and list through setViewData. Failures
 * show their message as a toast.
 */
package com.draberel.ss.integral.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.integral.adapter.IntegralExchangeDetailsAdapter;
import com.draberel.ss.integral.bean.ExchangeNote;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

/**
 * 积分兑换详情
 */
public class IntegralExchangeNotesActivity extends Activity {

    Context mContext;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Record id taken from the "id" extra. It is the only query parameter, so every refresh asks
     * for the same record.
     */
    String id = "";

    ExchangeNote exchangeNote; //兑换记录详情
    IntegralExchangeDetailsAdapter integralExchangeDetailsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_integral_exchange_details);
        // Binding must come before initView, which touches the bound views at once.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText("兑换记录");
        // Read here, before getData runs below and sends it.
        id = getIntent().getStringExtra("id");
        tvTitle.setText(getIntent().getStringExtra("name") + "兑换详情");
        ivRight.setVisibility(View.GONE);
        getData();
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                getData();
            }

            // Left empty: getData sends no page parameter, so there is nothing further to load.
            @Override
            public void onPullUpRefresh() {

            }
        });
    }

    /**
     * Builds a fresh adapter on each non-empty successful load rather than updating the old one,
     * so the list shows only the latest response's entries.
     */
    private void setViewData() {
        tvCount.setText(exchangeNote.getTotal_integral());
        integralExchangeDetailsAdapter = new IntegralExchangeDetailsAdapter(mContext, exchangeNote.getList());
        listview.setAdapter(integralExchangeDetailsAdapter);
        integralExchangeDetailsAdapter.notifyDataSetChanged();
    }

    public void getData() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        SSOKHttpUtils.getInstance().get(mContext, "http://app.example/api/bank_integral/getIntegralOrderById", params, new RequestCallBack<ExchangeNote>() {
            @Override
            public void onSuccess(JsonResult<ExchangeNote> result) {
                // Called before the code check so the spinner stops for every response. A non-200
                // reply otherwise changes nothing on screen.
                pullRefreshLayout.onRefreshComplete();
                if (result.getCode().equals("200")) {
                    exchangeNote = result.getData();
                    // With an empty list, the count and the previous adapter are left as they
                    // were; only the empty-state layout is shown.
                    if (exchangeNote.getList().size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                        setViewData();
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, result);
            }

            @Override
            public void onConnectFailure(String errorMessage) {
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, errorMessage);
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}

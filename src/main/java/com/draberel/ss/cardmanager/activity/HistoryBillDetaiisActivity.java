/*
 * Shows one repayment plan's history: totals, a date label and a list of plan entries, all loaded
 * from the server for the "id" extra. Pulling down loads the data again. getHistoryPlans stores
 * the response in historyPlans, and setViewData fills the labels and shows the full plan list.
 * Picking a date shows only the entries whose date equals that key date. The delete-bill entry
 * starts DeleteBillActivity with request code 200; on return, result 201 reloads the data and 203
 * closes this screen too.
 */
package com.draberel.ss.cardmanager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.cardmanager.adapter.HistoryBillParentAdapter;
import com.draberel.ss.cardmanager.bean.ConsumeDetails;
import com.draberel.ss.cardmanager.bean.HistoryRepaymentPlans;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyUtil;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;
import com.wj.refresh.OnRefreshListener;
import com.wj.refresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HistoryBillDetaiisActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.tv_all_repayment)
    TextView tvAllRepayment;
    @BindView(R.id.tv_quota)
    TextView tvQuota;
    @BindView(R.id.tv_plans)
    TextView tvPlans;
    @BindView(R.id.tv_finished)
    TextView tvFinished;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.lv_plans)
    MyListView lvPlans;
    @BindView(R.id.ll_planed)
    LinearLayout llPlaned;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.ll_detele_bill)
    LinearLayout llDeteleBill;
    HistoryBillParentAdapter historyBillParentAdapter;
    /**
     * Null until the first successful load; the click handlers that read it check for that first.
     */
    HistoryRepaymentPlans historyPlans;
    Context mContext;
    /**
     * Id from the launching intent, reused for reloads and passed on to DeleteBillActivity.
     */
    String plan_id;
    int checkPotision = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_bill);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {

        txtTitle.setText("查看账单");
        plan_id = getIntent().getStringExtra("id");
        getHistoryPlans(plan_id);
        // Only pull-down triggers a reload; pull-up does nothing.
        pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownRefresh() {
                getHistoryPlans(plan_id);
            }

            @Override
            public void onPullUpRefresh() {

            }
        });

    }

    /**
     * Requires historyPlans to be set, and key_date must hold at least one entry or get(0) throws.
     */
    public void setViewData() {
        tvAllRepayment.setText(historyPlans.getTotal_repay_amount());
        tvQuota.setText(historyPlans.getTotal_consume_amount());
        tvPlans.setText(historyPlans.getTotal_plan_count() + "");
        tvFinished.setText(historyPlans.getTotal_complete_count() + "");
        tvDate.setText(historyPlans.getKey_date().get(0));

        initAdapter(historyPlans.getPlan_list());

    }

    /**
     * Builds a new adapter on each call, so the list shows exactly the given entries.
     */
    public void initAdapter(List<ConsumeDetails> planList) {
        historyBillParentAdapter = new HistoryBillParentAdapter(mContext, planList);
        lvPlans.setAdapter(historyBillParentAdapter);
        historyBillParentAdapter.notifyDataSetChanged();

    }


    public void getHistoryPlans(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        SSOKHttpUtils.getInstance().get(mContext, "https://app.example/api/credit_cart_bill/get_history_plan_list", httpParams, new RequestCallBack<HistoryRepaymentPlans>
                () {
            @Override
            public void onSuccess(JsonResult<HistoryRepaymentPlans> jsonResult) {
                // The refresh indicator is stopped in every callback, so it ends whatever the
                // outcome.
                pullRefreshLayout.onRefreshComplete();
                if (jsonResult.getCode().equals("200")) {
                    historyPlans = jsonResult.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                pullRefreshLayout.onRefreshComplete();
                ToastUtil.getInstant().show(mContext, msg);

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.ll_planed, R.id.ll_date, R.id.ll_detele_bill})
    public void onClickView(View view) {

        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.ll_planed:
                if (historyPlans == null) break;
                // Restores the full, unfiltered plan list.
                initAdapter(historyPlans.getPlan_list());
                break;
            case R.id.ll_date:
                if (historyPlans == null) break;
                // Opens a bottom wheel of key dates; the chosen index selects both the label text
                // and the filter value.
                MyUtil.alertBottomWheelOption(mContext, historyPlans.getKey_date(), new MyUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int potision) {
                        tvDate.setText(historyPlans.getKey_date().get(potision));

                        List<ConsumeDetails> consumeDetailsList = new ArrayList<>();

                        for (int i = 0; i < historyPlans.getPlan_list().size(); i++) {
                            // Keeps entries whose getDate() equals the chosen key date exactly;
                            // picking "D" keeps only plans dated "D", and an empty result gives an
                            // empty list.
                            if (historyPlans.getKey_date().get(potision).equals(historyPlans.getPlan_list().get(i).getDate())) {
                                consumeDetailsList.add(historyPlans.getPlan_list().get(i));
                            }
                        }
                        initAdapter(consumeDetailsList);
                    }
                });
                break;
            case R.id.ll_detele_bill:
                Intent intent = new Intent(mContext, DeleteBillActivity.class);
                intent.putExtra("id",plan_id);
                // Request code 200 is the one onActivityResult checks.
                startActivityForResult(intent,200);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 200:
                // 201 comes from DeleteBillActivity's back icon and means the data may have
                // changed; 203 means no history months remain.
                if(resultCode==201){
                    getHistoryPlans(plan_id);
                }else if(resultCode==203){
                    //删除后没有还款计划
                  finish();
                }
                break;
        }
    }

}

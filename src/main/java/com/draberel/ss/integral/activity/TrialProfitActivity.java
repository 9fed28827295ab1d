/*
 * Lets the user enter an integral amount and asks the server to compute trial profits for one
 * bank, then lists the results. The bank id comes from the launching Intent's "id" extra. The
 * trial button checks that the trimmed amount is not empty, then getData posts id and integral. On
 * code "200" the shared list is refilled in place, and the no-data view is shown for an empty
 * reply or hidden, with the list refreshed through setViewData, otherwise.
 */
package com.draberel.ss.integral.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.draberel.ss.integral.adapter.TrialAdapter;
import com.draberel.ss.integral.bean.TrialResult;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TrialProfitActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.bt_trial)
    Button btTrial;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    Context mContext;
    List<TrialResult> trialResultList;
    TrialAdapter trialAdapter;
    /**
     * Overwritten in onCreate by the "id" extra, which is null if the Intent lacks it.
     */
    String bank_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_trial);
        ButterKnife.bind(this);
        mContext = this;
        bank_id = getIntent().getStringExtra("id");
        initView();
    }

    /**
     * 初始化页面
     */
    public void initView() {
        // No request is made here; data loads only after the trial button is pressed.
        txtTitle.setText("试算收益");
    }

    /**
     * 设置数据并展示页面
     */
    private void setViewData() {
        // The adapter is made once and keeps the same list object, so later replies must refill
        // that list rather than replace it.
        if (trialAdapter == null) {
            trialAdapter = new TrialAdapter(mContext, trialResultList);
            listView.setAdapter(trialAdapter);
        }
        trialAdapter.notifyDataSetChanged();
    }

    /**
     * 获取试算收益相关数据接口
     */
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("id", bank_id);
        // The amount is sent as trimmed text, not parsed as a number.
        params.put("integral", etCount.getText().toString().trim());
        SSOKHttpUtils.getInstance().post(mContext, "http://app-server.example/api/v2/bankintegral.bank_integral/calIntegral",
                params, new RequestCallBack<List<TrialResult>>() {
                    @Override
                    public void onSuccess(JsonResult<List<TrialResult>> result) {
                        if (result.getCode().equals("200")) {
                            // Created on the first reply, then cleared and refilled on each later
                            // one so the adapter's list stays the same object.
                            if (trialResultList == null) {
                                trialResultList = new ArrayList<>();
                            }
                            trialResultList.clear();
                            trialResultList.addAll(result.getData());
                            // An empty reply shows the no-data view and skips setViewData; a
                            // non-empty reply hides it and refreshes the list.
                            if (trialResultList.size() == 0) {
                                llNodata.setVisibility(View.VISIBLE);
                            } else {
                                llNodata.setVisibility(View.GONE);
                                setViewData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.getInstant().show(mContext, errorMsg);
                    }

                    @Override
                    public void onConnectFailure(String failString) {
                        ToastUtil.getInstant().show(mContext, failString);
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.bt_trial})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_trial:
                // Input of only spaces trims to empty, so it shows the prompt and no request is
                // sent.
                if (etCount.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入试算积分数量");
                    return;
                }
                getData();
                break;
        }
    }

}

/*
 * Shows a commission price sheet for either card issuance or loans. The "type" intent extra picks
 * the starting tab, and tapping either tab switches later. Each tab first updates its underline
 * and title, then fetches a Commission from its own endpoint. A successful response stores the
 * commission, user level and mode in fields, and setCreditAdapter builds the level header grid,
 * the row list adapter and the level labels from that shared state. Both fetches feed the same
 * display path, so whichever response arrives last decides what the sheet shows.
 */
package com.draberel.ss.loan.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.loan.adapter.CommissionAdapter;
import com.draberel.ss.loan.bean.Commission;
import com.draberel.ss.loan.bean.LevelArrs;
import com.draberel.ss.pos.adapter.LevelArrAdapter;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CommissionPriceActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_creditCard)
    TextView tvCreditCard;
    @BindView(R.id.view_creditCard)
    View viewCreditCard;
    @BindView(R.id.ll_creditcard)
    LinearLayout llCreditcard;
    @BindView(R.id.tv_loan)
    TextView tvLoan;
    @BindView(R.id.view_loan)
    View viewLoan;
    @BindView(R.id.ll_loan)
    LinearLayout llLoan;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mListview)
    MyListView mListview;
    @BindView(R.id.v_bottom_line)
    View vBottomLine;
    @BindView(R.id.tv_lv0)
    TextView tvLv0;
    @BindView(R.id.tv_lv1)
    TextView tvLv1;
    @BindView(R.id.tv_lv2)
    TextView tvLv2;
    @BindView(R.id.tv_lv3)
    TextView tvLv3;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.tv_lv4)
    TextView tvLv4;
    Context mContext;

    /**
     * Read from the intent in onCreate; any value other than "credit" selects the loan tab.
     */
    String type = "";
    CommissionAdapter commissionAdapter;
    LevelArrAdapter levelAdapter;
    Commission commission;
    /**
     * Filled from the latest successful response before setCreditAdapter runs, because the row
     * adapter is built with this value and with mode.
     */
    int lv = 0;
    /**
     * Holds the level label views in column order. setListLevelText appends the five views on
     * every load, so the list grows with each response, but indexes 0 to 4 always hold tvLv0 to
     * tvLv4.
     */
    List<TextView> listLevelText = new ArrayList<>();
    int mode = 0; //0原版 1 新版

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_commission_price);
        ButterKnife.bind(this);
        mContext = this;
        // getStringExtra returns null when the extra is absent, and initView calls equals on the
        // result, so the launching intent must supply "type".
        type = getIntent().getStringExtra("type");
        initView();
    }

    public void initView() {
        if (type.equals("credit")) {
            onCilckCreditCard();
            getCreditCommission();
        } else {
            onCilckLoan();
            getLoanCommission();
        }
    }

    private void setCreditAdapter() {
        // One grid column per level, so the header grid widens or narrows to match the number of
        // levels the server returns.
        gridview.setNumColumns(commission.getLevel_arr().size());
        levelAdapter = new LevelArrAdapter(mContext, commission.getLevel_arr());
        gridview.setAdapter(levelAdapter);
        levelAdapter.notifyDataSetChanged();
        //传入当前用户等级和新旧模式,调用适配器
        commissionAdapter = new CommissionAdapter(mContext, commission.getLevel_data(), lv, mode);
        mListview.setAdapter(commissionAdapter);
        commissionAdapter.notifyDataSetChanged();
        // Mode is applied before the labels are filled; in mode 1 the fifth label is collapsed.
        hideOrShow(mode);
        setListLevelText();

    }

    private void setListLevelText() {
        listLevelText.add(tvLv0);
        listLevelText.add(tvLv1);
        listLevelText.add(tvLv2);
        listLevelText.add(tvLv3);
        listLevelText.add(tvLv4);
        // Sets one label per level, taking the name at the same index; the response must hold at
        // most five levels, since only five label views are collected.
        for (int i = 0; i < commission.getLevel_arr().size(); i++) {
            listLevelText.get(i).setText(((LevelArrs) commission.getLevel_arr().get(i)).getLevel_name());
        }
    }

    private void hideOrShow(int mode) {
        //根据模型显示或隐藏第五列
        if (mode == 1) {
            tvLv4.setVisibility(View.GONE);
            // Zero width and zero weight keep the hidden label from taking any share of a weighted
            // row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0);
            tvLv4.setLayoutParams(params);
        }
    }

    public void onCilckCreditCard() {
        viewCreditCard.setVisibility(View.VISIBLE);
        viewLoan.setVisibility(View.GONE);
        tvTitle.setText("下卡佣金报价单（元）");
    }

    public void onCilckLoan() {
        viewLoan.setVisibility(View.VISIBLE);
        viewCreditCard.setVisibility(View.GONE);
        tvTitle.setText("贷款佣金报价单（元）");
    }

    /**
     * Success requires the code string "200". Any other code shows the server message. Transport
     * or connection failures show their own message and leave the current sheet unchanged.
     */
    public void getCreditCommission() {
        SSOKHttpUtils.getInstance().get(mContext, "http://fast.service.example/api/lion_bank/get_commission", new RequestCallBack<Commission>() {
            @Override
            public void onSuccess(JsonResult<Commission> result) {
                if (result.getCode().equals("200")) {
                    commission = result.getData();
                    lv = commission.getUser_level();
                    mode = commission.getIs_new_mode();
                    setCreditAdapter();
                } else
                    ToastUtil.getInstant().show(mContext, result.getMsg());
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    /**
     * Same handling as getCreditCommission against the loan endpoint, ending in the same
     * setCreditAdapter display path.
     */
    public void getLoanCommission() {
        SSOKHttpUtils.getInstance().get(mContext, "http://fast.service.example/api/lion_bank/get_loan_commission", new RequestCallBack<Commission>() {
            @Override
            public void onSuccess(JsonResult<Commission> result) {
                if (result.getCode().equals("200")) {
                    commission = result.getData();
                    lv = commission.getUser_level();
                    mode = commission.getIs_new_mode();
                    setCreditAdapter();
                } else
                    ToastUtil.getInstant().show(mContext, result.getMsg());
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_creditcard, R.id.ll_loan})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_creditcard:
                onCilckCreditCard();
                getCreditCommission();
                break;
            case R.id.ll_loan:
                onCilckLoan();
                getLoanCommission();
                break;
        }
    }


}

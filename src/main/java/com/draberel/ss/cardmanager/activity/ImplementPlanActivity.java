/*
 * Shows a newly created repayment plan for one card and lets the user confirm it. onCreate reads
 * the card and plan objects from the intent extras. It then fills the bank header, bill and plan
 * amounts, cycle and consume count, and lists the plan's per-date entries with
 * HistoryBillParentAdapter. Confirming returns result 200 to the caller and finishes.
 */
package com.draberel.ss.cardmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.cardmanager.adapter.HistoryBillParentAdapter;
import com.draberel.ss.cardmanager.bean.CreatePlan;
import com.draberel.ss.cardmanager.bean.CreditCardInfo;
import com.draberel.ss.utlis.ExitApplication;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 执行计划：展示新生成的还款计划，确认后返回200
 */
public class ImplementPlanActivity extends Activity {
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.iv_bank)
    CircleImageView ivBank;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_bill_amount)
    TextView tvBillAmount;
    @BindView(R.id.tv_plan_amount)
    TextView tvPlanAmount;
    @BindView(R.id.tv_repayment_cycle)
    TextView tvRepaymentCycle;
    @BindView(R.id.tv_consumes)
    TextView tvConsumes;
    @BindView(R.id.lv_plans)
    ListView lvPlans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_implement_plan);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Both extras must be present; a missing one comes back null and the getters below then
        // throw.
        CreditCardInfo card = (CreditCardInfo) getIntent().getSerializableExtra("card");
        CreatePlan plan = (CreatePlan) getIntent().getSerializableExtra("plan");
        txtTitle.setText("执行计划");
        // Glide's fallback shows ic_err_bank when the icon URL is null.
        Glide.with(this).load(card.getIcon()).fallback(R.drawable.ic_err_bank).into(ivBank);
        tvBank.setText(card.getBank_name() + " | 尾号" + card.getCart_no());
        tvBillAmount.setText(plan.getBill_amount());
        tvPlanAmount.setText(plan.getPlan_amount());
        tvRepaymentCycle.setText(plan.getDate_time());
        // count is an int, so a plan with 3 consumes shows "3笔".
        tvConsumes.setText(plan.getCount() + "笔");
        lvPlans.setAdapter(new HistoryBillParentAdapter(this, plan.getList()));
    }

    @OnClick({R.id.iv_back, R.id.bt_implement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_implement:
                // Only this button sets 200. The back icon finishes without setting a result, so
                // the caller gets the default canceled code.
                setResult(200, new Intent());
                finish();
                break;
        }
    }
}

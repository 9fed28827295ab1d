package com.draberel.ss.cardmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.cardmanager.adapter.HistoryBillParentAdapter;
import com.draberel.ss.cardmanager.bean.CreatePlan;
import com.draberel.ss.cardmanager.bean.CreditCardInfo;
import com.draberel.ss.utlis.ExitApplication;

/**
 * 执行计划：展示新生成的还款计划，确认后返回200
 */
public class ImplementPlanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_implement_plan);
        ExitApplication.getInstance().addActivity(this);
        CreditCardInfo card = (CreditCardInfo) getIntent().getSerializableExtra("card");
        CreatePlan plan = (CreatePlan) getIntent().getSerializableExtra("plan");
        ((TextView) findViewById(R.id.txtTitle)).setText("执行计划");
        Glide.with(this).load(card.getIcon()).fallback(R.drawable.ic_err_bank).into((ImageView) findViewById(R.id.iv_bank));
        ((TextView) findViewById(R.id.tv_bank)).setText(card.getBank_name() + " | 尾号" + card.getCart_no());
        ((TextView) findViewById(R.id.tv_bill_amount)).setText(plan.getBill_amount());
        ((TextView) findViewById(R.id.tv_plan_amount)).setText(plan.getPlan_amount());
        ((TextView) findViewById(R.id.tv_repayment_cycle)).setText(plan.getDate_time());
        ((TextView) findViewById(R.id.tv_consumes)).setText(plan.getCount() + "笔");
        ((ListView) findViewById(R.id.lv_plans)).setAdapter(new HistoryBillParentAdapter(this, plan.getList()));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_implement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(200, new Intent());
                finish();
            }
        });
    }
}

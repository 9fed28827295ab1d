/*
 * Shows a phone recharge result page whose title, image, texts and button labels depend on the TAG
 * extra: "PhoneRecharge_1" after a payment, "PhoneRecharge_2" after a recharge. initView fills the
 * views for the TAG, and onViewClicked reads the same TAG to decide what each button does.
 * Depending on the TAG, a button returns result code 101 to the caller, opens
 * RechargeNotesActivity, or opens MainActivity. A TAG outside these two leaves the layout's own
 * texts and makes both buttons do nothing.
 */
package com.draberel.ss.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.BaseActivity;
import com.draberel.ss.MainActivity;
import com.draberel.ss.R;
import com.draberel.ss.life.activity.RechargeNotesActivity;
import com.draberel.ss.utlis.ExitApplication;

/**
 * 支付成功结果页
 */
public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.text_1)
    TextView text1;
    @BindView(R.id.text_2)
    TextView text2;
    @BindView(R.id.button_1)
    TextView button1;
    @BindView(R.id.button_2)
    TextView button2;

    /**
     * Read once in onCreate and used by both initView and onViewClicked, so both stay consistent
     * for the page's lifetime.
     */
    private String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        TAG = getIntent().getStringExtra("TAG");
        initView();
    }

    private void initView() {
        // The two cases give different button meanings; for example, button_1 reads "去充值" after
        // payment but "查看订单" after recharge.
        switch (TAG) {
            case "PhoneRecharge_1":
                txtTitle.setText("支付成功");
                image.setImageResource(R.mipmap.czzx_zhifucg);
                text1.setText("支付成功");
                text2.setText("您已经完成支付");
                button1.setText("去充值");
                button2.setText("查看订单");
                break;
            case "PhoneRecharge_2":
                txtTitle.setText("充值成功");
                image.setImageResource(R.mipmap.czzx_czcg);
                text1.setText("充值成功");
                text2.setText("充值高峰期可能会出现延迟请耐心等待！！");
                button1.setText("查看订单");
                button2.setText("返回首页");
                break;
        }
    }


    @OnClick({R.id.iv_back, R.id.button_1, R.id.button_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.button_1:
                switch (TAG) {
                    case "PhoneRecharge_1":
                        Intent intent1 = new Intent();
                        intent1.putExtra("result", "1");
                        // Code 101 with result "1" tells a caller that started this page for a
                        // result that the user wants to recharge again.
                        setResult(101, intent1);
                        finish();
                        break;
                    case "PhoneRecharge_2":
                        // The page closes before the records screen opens, so pressing back from
                        // the records does not return here.
                        finish();
                        Intent intent_pr11 = new Intent(PaySuccessActivity.this, RechargeNotesActivity.class);
                        startActivity(intent_pr11);
                        break;
                }
                break;
            case R.id.button_2:
                switch (TAG) {
                    case "PhoneRecharge_1":
                        finish();
                        Intent intent_pr1 = new Intent(PaySuccessActivity.this, RechargeNotesActivity.class);
                        startActivity(intent_pr1);
                        break;
                    case "PhoneRecharge_2":
                        finish();
                        // Opens MainActivity with a plain Intent, with no flags set on it.
                        Intent intent_pr2 = new Intent(PaySuccessActivity.this, MainActivity.class);
                        startActivity(intent_pr2);
                        break;
                }
                break;
        }
    }
}

/*
 * Fixed payment-success screen for coupon purchases: onCreate sets the title, image, two lines of
 * text and two button labels. Every click closes the screen. Button one then opens the user's
 * coupon list and button two opens the main screen, while back only closes.
 */
package com.draberel.ss.coupon.activity;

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
import com.draberel.ss.utlis.ExitApplication;

/**
 * 卡券支付成功结果页: PayOrderActivity starts it for result 200 and closes when it returns.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Registered with ExitApplication so that it can be closed together with the other
        // activities listed there.
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        txtTitle.setText("支付成功");
        image.setImageResource(R.mipmap.czzx_zhifucg);
        text1.setText("购买成功");
        text2.setText("卡券已放入我的卡券，可随时查看券码");
        button1.setText("我的卡券");
        button2.setText("返回首页");
    }

    @OnClick({R.id.iv_back, R.id.button_1, R.id.button_2})
    public void onViewClicked(View view) {
        // finish runs first for every click, so this screen is already closing when the next one
        // starts, and back from it won't return here.
        finish();
        switch (view.getId()) {
            case R.id.button_1:
                startActivity(new Intent(PaySuccessActivity.this, MyCardCouponActivity.class));
                break;
            case R.id.button_2:
                startActivity(new Intent(PaySuccessActivity.this, MainActivity.class));
                break;
        }
    }
}

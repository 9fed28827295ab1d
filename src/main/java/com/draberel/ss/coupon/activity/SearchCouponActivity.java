/*
 * Search screen for coupons. Tapping search takes the trimmed text from the box and opens
 * CouponListActivity with it as both title and keyword, while back just closes the screen.
 */
package com.draberel.ss.coupon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.utlis.ExitApplication;

/**
 * 搜索优惠券：按标题关键字打开优惠券列表
 */
public class SearchCouponActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setContentView; the order doesn't matter to ButterKnife, which only
        // needs bind after the layout is set.
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_search_coupon);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // trim removes surrounding spaces; an empty box still launches the list with an
                // empty key.
                String key = editSearch.getText().toString().trim();
                Intent intent = new Intent(this, CouponListActivity.class);
                intent.putExtra("title", key);
                intent.putExtra("str_key", key);
                // From this screen the id extra is always an empty string.
                intent.putExtra("id", "");
                startActivity(intent);
                break;
        }
    }
}

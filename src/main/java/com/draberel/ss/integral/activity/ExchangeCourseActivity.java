/*
 * Shows the exchange steps for one product. The title comes from the launching Intent, and the
 * course text is fetched by id and rendered as HTML. A non-200 code or a failed request shows a
 * toast with the message instead.
 */
package com.draberel.ss.integral.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

/**
 * 兑换教程：展示所选产品的积分兑换步骤
 */
public class ExchangeCourseActivity extends Activity {
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        // The content view must be set before ButterKnife.bind, which looks up txtTitle, tvCourse
        // and the back button inside it.
        setContentView(R.layout.activity_exchange_course);
        ButterKnife.bind(this);
        mContext = this;
        txtTitle.setText(getIntent().getStringExtra("title"));
        HttpParams params = new HttpParams();
        // getStringExtra gives null when the launcher set no id.
        params.put("id", getIntent().getStringExtra("id"));
        SSOKHttpUtils.getInstance().get(mContext, "http://fast.example/api/bank_integral/getExchangeCourse", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                // The code is compared as the string 200, and only then is the data treated as
                // HTML.
                if (result.getCode().equals("200")) {
                    tvCourse.setText(Html.fromHtml(result.getData()));
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            // Both kinds of failure are handled the same way: the message is toasted and tvCourse
            // is left unchanged.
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

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

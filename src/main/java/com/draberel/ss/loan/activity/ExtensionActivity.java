/*
 * Fetches the user's promotion poster and displays it. onCreate binds the views, sets the title
 * and calls getPoster. On a "200" code, the response data string is parsed as a JSON object and
 * its poster field is loaded into the image view with Glide. Other codes and request failures show
 * a toast, and the back button finishes the activity.
 */
package com.draberel.ss.loan.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推广: the user's card and loan promotion poster.
 */
public class ExtensionActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_extension);
        ButterKnife.bind(this);
        mContext = this;
        txtTitle.setText("推广");
        getPoster();
    }

    private void getPoster() {
        // The data is typed as a raw string, so the poster address is read by hand with org.json
        // rather than mapped to a bean.
        SSOKHttpUtils.getInstance().get(mContext, "https://fast.service.example/api/lion_bank/get_extension", new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    try {
                        // getString throws JSONException when the poster field is absent; that
                        // case is only logged, and the image view keeps whatever it showed before.
                        String poster = new JSONObject(result.getData()).getString("poster");
                        // The default image shows while loading; no error drawable is given here.
                        Glide.with(mContext).load(poster).placeholder(R.drawable.img_default).into(ivPoster);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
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
     * Reached through the binding's debouncing listener on the back button.
     */
    @OnClick(R.id.iv_back)
    public void onClickView(View view) {
        finish();
    }
}

/*
 * Lets the user submit a real name and ID card number for verification, or shows them read-only
 * once the account is verified. onCreate binds the views, then initView asks the server for the
 * user info. If that info has identify equal to 1, setViewData fills both fields, locks them and
 * hides the confirm button. Otherwise the confirm click checks that both trimmed fields are
 * non-empty and posts them. A "200" reply closes the screen, and every other outcome is shown as a
 * toast.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.bean.UserInfo;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

public class IdentifyActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    Context mContext;
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this activity to the instance held by ExitApplication, before the layout is set.
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_identify);
        // Binding has to happen before initView, because initView writes to txtTitle and the
        // request callbacks write to the edit fields and button.
        ButterKnife.bind(this);
        // Kept so the anonymous callbacks below can pass this activity as the context for toasts
        // and requests.
        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText("实名认证");
        getUserInfo();
    }

    /**
     * Runs only from a successful info fetch, after userInfo has been set. Any identify value
     * other than 1 leaves the form editable and the button visible.
     */
    public void setViewData() {
        if (userInfo.getIdentify()==1){
            edNum.setText(userInfo.getIdCard());
            edName.setText(userInfo.getRealname());
            // Turning off both enabled and focusable stops the user from typing into or even
            // focusing the filled-in values.
            edNum.setEnabled(false);
            edName.setEnabled(false);
            edNum.setFocusable(false);
            edName.setFocusable(false);
            btConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * The reply code is compared as the string "200". For any other code, userInfo keeps its
     * previous value and only the server message is shown.
     */
    private void getUserInfo() {
        SSOKHttpUtils.getInstance().get(mContext, "http://app.example/api/user/info", new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(JsonResult<UserInfo> jsonResult) {
                if (jsonResult.getCode().equals("200")) {
                    userInfo = jsonResult.getData();
                    setViewData();
                } else {
                    ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    /**
     * Sends the trimmed name and number under the keys "realname" and "idcard".
     */
    private void postData() {
        HttpParams params = new HttpParams();
        params.put("realname", edName.getText().toString().trim());
        params.put("idcard", edNum.getText().toString().trim());
        SSOKHttpUtils.getInstance().post(this, "http://app.example/api/user/identify", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> jsonResult) {
                // The server message is shown whatever the code, so a rejection reason reaches the
                // user. The activity finishes only on "200".
                ToastUtil.getInstant().show(mContext, jsonResult.getMsg());
                if(jsonResult.getCode().equals("200")){
                    finish();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext, message);
            }
        });
    }

    /**
     * Both bound ids come here. For confirm, the name is checked before the number, so if both are
     * blank only the name prompt appears and nothing is posted.
     */
    @OnClick({R.id.iv_back, R.id.bt_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_confirm:
                if(edName.getText().toString().trim().equals("")){
                    ToastUtil.getInstant().show(mContext,"请输入您的真实姓名");
                    return;
                }
                if(edNum.getText().toString().trim().equals("")){
                    ToastUtil.getInstant().show(mContext,"请输入您的身份证号");
                    return;
                }
                postData();
                break;
        }
    }
}

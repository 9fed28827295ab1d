/*
 * Lets a user reset a forgotten password by phone. Tapping the get-code text checks the phone
 * number and posts a verification-code request. Tapping confirm checks that all four fields are
 * filled and that the two passwords match, then posts the reset request. Both requests go through
 * the SSOKHttpUtils singleton, and every outcome is shown as a toast. The click handler reads the
 * bound fields, so it relies on onCreate having bound the views first.
 */
package com.draberel.ss.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.TimerCount;
import com.draberel.ss.widgets.ToastUtil;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // Must run after setContentView so that the annotated fields are found in the inflated
        // layout; every handler below reads those fields.
        ButterKnife.bind(this);
        // This is the same ExitApplication instance that LoginActivity's double back press calls
        // exit() on.
        ExitApplication.getInstance().addActivity(this);
        initView();
    }

    public void initView() {
        txtTitle.setText("忘记密码");
    }

    /**
     * One handler serves all three bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_getCode, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_getCode:
                sendCode();
                break;
            case R.id.bt_confirm:
                // The checks run in field order and stop at the first failure, so only one toast
                // appears. Each check trims first, so a field holding only spaces counts as empty.
                if(TextUtils.isEmpty(etPhone.getText().toString().trim())){
                    ToastUtil.getInstant().show(this,"请填写手机号");
                    return;
                }
                if(TextUtils.isEmpty(etCode.getText().toString().trim())){
                    ToastUtil.getInstant().show(this,"请输入验证码");
                    return;
                }
                if(TextUtils.isEmpty(etPwd.getText().toString().trim())){
                    ToastUtil.getInstant().show(this,"请填写新密码");
                    return;
                }
                if(TextUtils.isEmpty(etPwd2.getText().toString().trim())){
                    ToastUtil.getInstant().show(this,"请确认密码");
                    return;
                }
                // Unlike the checks above, this comparison uses untrimmed text. "abc " and "abc"
                // are rejected here, even though confirm() would send both trimmed to "abc".
                if(!etPwd.getText().toString().equals(etPwd2.getText().toString())){
                    ToastUtil.getInstant().show(this,"两个密码不一致");
                    return;
                }
                confirm();
                break;
        }
    }

    /**
     * Posts the trimmed phone, code and both passwords as parameters. On success the server's
     * message is toasted without checking its code, and the screen stays open in every case.
     */
    private void confirm() {
        HttpParams params = new HttpParams();
        params.put("mobile", etPhone.getText().toString().trim());
        params.put("mobile_code", etCode.getText().toString().trim());
        params.put("password", etPwd.getText().toString().trim());
        params.put("password_confirm", etPwd2.getText().toString().trim());
        SSOKHttpUtils.getInstance().post(this, "http://api.example/api/v2/user.user/forgot_password", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> response) {
                ToastUtil.getInstant().show(ForgetPwdActivity.this, response.getMsg());
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(ForgetPwdActivity.this, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(ForgetPwdActivity.this, msg);
            }
        });
    }

    /**
     * 获取验证码
     */
    public void sendCode() {
        // Both checks trim first. For example, " 12345678901 " trims to 11 characters and passes.
        // The length check counts characters only, so any 11 characters pass.
        if (etPhone.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(getApplicationContext(), "请输入您的手机号码");
            return;
        } else if (etPhone.getText().toString().trim().length() != 11) {
            ToastUtil.getInstant().show(getApplicationContext(), "请输入正确的手机号码");
            return;
        }
        HttpParams mParams = new HttpParams();
        mParams.put("mobile", etPhone.getText().toString().trim());
        mParams.put("type", 2);
        // The request is posted with the application context, while the callbacks still toast
        // through ForgetPwdActivity.this.
        SSOKHttpUtils.getInstance().post(this.getApplicationContext(), "http://api.example/api/login/sendNote",
                mParams, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(JsonResult<String> response) {
                        // TimerCount is built with 60000, 1000 and tvGetCode, and started only
                        // when the response code string is exactly "200". Any other code toasts
                        // the server message and leaves tvGetCode untouched.
                        if (response.getCode().equals("200")) {
                            ToastUtil.getInstant().show(ForgetPwdActivity.this, "发送成功，请注意查收！");
                            new TimerCount(ForgetPwdActivity.this, 60000, 1000, tvGetCode).start();
                        } else {
                            ToastUtil.getInstant().show(ForgetPwdActivity.this, response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.getInstant().show(ForgetPwdActivity.this, msg);
                    }

                    @Override
                    public void onConnectFailure(String msg) {
                        ToastUtil.getInstant().show(ForgetPwdActivity.this, msg);
                    }
                });
    }

}

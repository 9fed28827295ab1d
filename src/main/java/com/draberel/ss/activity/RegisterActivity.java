/*
 * Registers a new account from a user name, phone, SMS code, password and inviter phone. The code
 * button reuses LoginFastActivity.sendCode with type 1. The register button checks four fields and
 * posts all five to the register endpoint. A "200" answer carries a token, which
 * LoginFastActivity.loginSuccess uses to log the new user in and finish this screen with
 * RESULT_OK. Every failure only shows a toast.
 */
package com.draberel.ss.activity;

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
import com.draberel.ss.bean.LoginResultBean;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

/**
 * 注册: user name, phone, SMS code, password and the inviter's phone. The new user is logged in
 * and the screen closes with RESULT_OK, which closes LoginActivity too.
 */
public class RegisterActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.edit_user)
    EditText editUser;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_invite)
    EditText etInvite;
    @BindView(R.id.bt_register)
    Button btRegister;
    /**
     * Set to this activity in onCreate. It is the context for toasts and requests.
     */
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ExitApplication.getInstance().addActivity(this);
        // Runs after setContentView, because the binding looks views up in the decor view.
        ButterKnife.bind(this);
        mContext = this;
        txtTitle.setText("注册");
    }

    @OnClick({R.id.iv_back, R.id.tv_getCode, R.id.bt_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_getCode:
                // Type 1 asks for a registration code. The phone length check inside sendCode
                // applies here too.
                LoginFastActivity.sendCode(this, etPhone, tvGetCode, 1);
                break;
            case R.id.bt_register:
                register();
                break;
        }
    }

    public void register() {
        // Checks run in field order and stop at the first blank field. For example, with the user
        // name filled and the phone blank, only the phone message appears.
        if (editUser.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(mContext, "请输入用户名");
            return;
        }
        if (etPhone.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(mContext, "请输入注册手机号码");
            return;
        }
        if (etCode.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(mContext, "请输入验证码");
            return;
        }
        if (etPwd.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(mContext, "请输入登录密码");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("username", editUser.getText().toString().trim());
        params.put("mobile", etPhone.getText().toString().trim());
        params.put("mobile_code", etCode.getText().toString().trim());
        // The password is trimmed like the other fields, so leading and trailing spaces are not
        // sent.
        params.put("password", etPwd.getText().toString().trim());
        // The inviter phone is not checked and is sent as an empty string when left blank.
        params.put("invite_mobile", etInvite.getText().toString().trim());
        SSOKHttpUtils.getInstance().post(mContext, "http://api.example/api/login/register", params, new RequestCallBack<LoginResultBean>() {
            @Override
            public void onSuccess(JsonResult<LoginResultBean> result) {
                // Same "200" string check as the login screen; any other code toasts the server's
                // msg.
                if (result.getCode().equals("200")) {
                    // RegisterActivity.this is passed so that loginSuccess sets the result on this
                    // screen and finishes it.
                    LoginFastActivity.loginSuccess(RegisterActivity.this, result.getData().getToken());
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            // Both failure callbacks only toast, so every field keeps its input for a retry.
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
}

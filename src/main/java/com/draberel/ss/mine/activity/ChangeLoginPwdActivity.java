/*
 * Runs a two-step form: the user asks for an SMS code for the number in etPhone, then submits the
 * code with a password, and a 200 reply closes the screen. onCreate binds the views and calls
 * initView. Subclasses override initView to retitle the form and to change the shared codeType and
 * url fields before any click can use them. sendCode reads codeType and confirm posts to url, and
 * both show any error message as a toast.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.draberel.ss.widgets.TimerCount;
import com.draberel.ss.widgets.ToastUtil;

/**
 * 修改登录密码: an SMS code to the "phone" extra and the new password twice.
 */
public class ChangeLoginPwdActivity extends Activity {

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
    Context mContext;
    /**
     * SMS purpose sent with the code request: "2" for the registered number, "1" for a new one.
     */
    String codeType = "2";
    /**
     * The endpoint confirm posts to; ChangePayPwdActivity and ChangePhoneActivity replace it in
     * initView.
     */
    String url = "http://api.example/api/user/modifyPwd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        mContext = this;
        // initView runs after binding, so overrides can already use the bound views.
        initView();
    }

    public void initView() {
        txtTitle.setText("修改登录密码");
        // Prefills the number from the "phone" extra. ChangePhoneActivity's initView does not call
        // this, so the box stays empty for a new number.
        etPhone.setText(getIntent().getStringExtra("phone"));
    }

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
                confirm();
                break;
        }
    }

    private void sendCode() {
        // Only the length of the trimmed text is checked: any 11 characters pass, and 10 or 12 are
        // refused before any request.
        if (etPhone.getText().toString().trim().length() != 11) {
            ToastUtil.getInstant().show(mContext, "请输入正确的手机号码");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile", etPhone.getText().toString().trim());
        params.put("type", codeType);
        SSOKHttpUtils.getInstance().post(mContext, "http://api.example/api/login/sendNote", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> response) {
                if (response.getCode().equals("200")) {
                    ToastUtil.getInstant().show(mContext, "发送成功，请注意查收！");
                    // TimerCount is started on tvGetCode with 60000 and 1000 only after a 200
                    // reply, not when the request goes out.
                    new TimerCount(mContext, 60000, 1000, tvGetCode).start();
                } else {
                    ToastUtil.getInstant().show(mContext, response.getMsg());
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

    private void confirm() {
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            ToastUtil.getInstant().show(mContext, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
            // The toast reuses the field's hint, so the message follows whatever hint a subclass
            // set, such as ChangePayPwdActivity's 6-digit prompt.
            ToastUtil.getInstant().show(mContext, etPwd.getHint().toString());
            return;
        }
        // A hidden second box (ChangePhoneActivity) needs no repeat.
        if (etPwd2.getVisibility() == View.VISIBLE && !etPwd.getText().toString().equals(etPwd2.getText().toString())) {
            ToastUtil.getInstant().show(mContext, "两个密码不一致");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile", etPhone.getText().toString().trim());
        params.put("mobile_code", etCode.getText().toString().trim());
        // Only the mobile, code and password are sent; the repeat box is never sent.
        params.put("password", etPwd.getText().toString().trim());
        SSOKHttpUtils.getInstance().post(mContext, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> response) {
                // The server message is shown for every reply code; only 200 also closes the
                // screen.
                ToastUtil.getInstant().show(mContext, response.getMsg());
                if (response.getCode().equals("200")) {
                    finish();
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
}

/*
 * Logs a user in with a phone number and an SMS code. The code button calls sendCode, and the
 * login button checks that both fields are filled and then posts them with the device id. On a
 * "200" answer, loginSuccess stores the token, fetches the user profile and closes the screen with
 * RESULT_OK. sendCode and loginSuccess are static and take the calling activity, so
 * RegisterActivity reuses them with its own views and code type. Every failure only shows a toast
 * and leaves the screen open with its input.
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

import com.google.gson.Gson;
import com.draberel.ss.R;
import com.draberel.ss.bean.LoginResultBean;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.TokenManager;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.bean.UserInfo;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.widgets.TimerCount;
import com.draberel.ss.widgets.ToastUtil;

/**
 * 快捷登录: phone and SMS code. Started for a result by LoginActivity, which closes on RESULT_OK.
 */
public class LoginFastActivity extends Activity {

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
    @BindView(R.id.bt_login)
    Button btLogin;
    /**
     * Set to this activity in onCreate. It is the context for toasts and requests.
     */
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_fast);
        ExitApplication.getInstance().addActivity(this);
        // Must run after setContentView. The binding looks views up in the window's decor view and
        // throws if a required id is missing.
        ButterKnife.bind(this);
        mContext = this;
        txtTitle.setText("快捷登录");
    }

    @OnClick({R.id.iv_back, R.id.tv_getCode, R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_getCode:
                // Type 3 asks the server for a login code. The same helper is shared with the
                // register screen.
                sendCode(this, etPhone, tvGetCode, 3);
                break;
            case R.id.bt_login:
                // The text is trimmed first, so a field holding only spaces counts as empty. The
                // checks stop at the first empty field, so only one toast shows per tap.
                if (etPhone.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入您的手机号码");
                    return;
                }
                if (etCode.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入验证码");
                    return;
                }
                login();
                break;
        }
    }

    private void login() {
        HttpParams mParams = new HttpParams();
        mParams.put("mobile", etPhone.getText().toString().trim());
        mParams.put("mobile_code", etCode.getText().toString().trim());
        mParams.put("device_type", 1);// 设备类型：1安卓
        mParams.put("device_id", MyApplication.getInstance().getREG_ID());
        SSOKHttpUtils.getInstance().post(mContext, "http://api.example/api/Login/mobileLogin", mParams, new RequestCallBack<LoginResultBean>() {
            @Override
            public void onSuccess(JsonResult<LoginResultBean> response) {
                // The server's code is compared as the string "200". Any other code shows the
                // server's msg instead.
                if (response.getCode().equals("200")) {
                    // The activity is passed so that loginSuccess sets the result on this screen
                    // and finishes it.
                    loginSuccess(LoginFastActivity.this, response.getData().getToken());
                } else {
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                }
            }

            // Both failure callbacks only toast the message, so the typed phone and code stay in
            // place for a retry.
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
     * 获取验证码; type 1 registers, 2 resets the password, 3 logs in.
     */
    static void sendCode(final Activity activity, EditText etPhone, final TextView tvGetCode, int type) {
        // The phone must be non-blank and exactly 11 characters after trimming. For example, "
        // 1380013800 " trims to 10 characters and gets the second toast before any request is
        // sent.
        if (etPhone.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(activity, "请输入您的手机号码");
            return;
        } else if (etPhone.getText().toString().trim().length() != 11) {
            ToastUtil.getInstant().show(activity, "请输入正确的手机号码");
            return;
        }
        HttpParams mParams = new HttpParams();
        mParams.put("mobile", etPhone.getText().toString().trim());
        // The code type is sent as an int chosen by the caller: 1 for register, 3 for login.
        mParams.put("type", type);
        SSOKHttpUtils.getInstance().post(activity, "http://api.example/api/login/sendNote", mParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> response) {
                if (response.getCode().equals("200")) {
                    ToastUtil.getInstant().show(activity, "发送成功，请注意查收！");
                    // The countdown is created only after the server accepts the request: 60000 ms
                    // in 1000 ms ticks, which makes 60 ticks on tvGetCode. A refused request
                    // leaves tvGetCode untouched.
                    new TimerCount(activity, 60000, 1000, tvGetCode).start();
                } else {
                    ToastUtil.getInstant().show(activity, response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(activity, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(activity, msg);
            }
        });
    }

    /**
     * Keeps the token, loads the user as LoginActivity does, then closes with RESULT_OK.
     */
    static void loginSuccess(final Activity activity, String token) {
        // The token is saved before the profile request. If that request fails, the saved token is
        // kept while the screen stays open.
        TokenManager.getInstance().setToken(activity, token);
        // This overload is given no HttpParams, only the URL and the callback.
        SSOKHttpUtils.getInstance().post(activity, "http://api.example/api/v2/user.user/info", new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(JsonResult<UserInfo> response) {
                if (response.getCode().equals("200")) {
                    MyApplication myApplication = MyApplication.getInstance();
                    // The profile's id and mobile become the login info. The whole profile is also
                    // kept as a JSON string made by Gson.
                    myApplication.setLoginInfo(response.getData().getId(), response.getData().getCus_mobile());
                    myApplication.setUserInfo(new Gson().toJson(response.getData()));
                    ToastUtil.getInstant().show(activity, "登录成功！");
                    // setResult must come before finish for the caller to receive RESULT_OK.
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else {
                    ToastUtil.getInstant().show(activity, response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(activity, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(activity, msg);
            }
        });
    }
}

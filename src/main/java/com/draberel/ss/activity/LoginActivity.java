/*
 * Signs a user in with phone and password, then loads their profile and closes. On opening, it
 * drops any stored token and prefills the remembered phone and password. A successful login saves
 * or clears the remembered pair, stores the new token, then requests user info. The user info is
 * saved to MyApplication before the screen finishes. The screen also opens the forgot-password,
 * fast-login and register screens, and closing happens when either of the latter two returns
 * RESULT_OK. Pressing back twice within two seconds exits the app.
 */
package com.draberel.ss.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.draberel.ss.widgets.LoadingDialog;
import com.draberel.ss.widgets.MyToast;
import com.draberel.ss.widgets.ToastUtil;

public class LoginActivity extends Activity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.forget_password)
    TextView tvForgetPwd;
    @BindView(R.id.verify_login)
    TextView tvFastLogin;
    @BindView(R.id.remember_password)
    CheckBox rememberPassword;
    @BindView(R.id.create_account)
    TextView createAccount;
    /**
     * Set to this in onCreate; the requests, the loading dialog and the toasts all use it.
     */
    Context mContext;
    /**
     * Preferences file "ID_info" holds the remembered phone and password. It is opened in initData
     * and reopened by rememberPsd if still null.
     */
    private SharedPreferences IdInfoSP;
    //按键监听——用于双击退出程序(currentTimeMillis()自从 1970 年 1 月 1 日午夜)
    private long mExitTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ExitApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        mContext = this;
        initData();
    }

    private void initData() {
        // Opening the login screen removes any stored token, so nothing of an earlier session's
        // token remains until the next login succeeds.
        String token = TokenManager.getInstance().getToken(this);
        if (!TextUtils.isEmpty(token)) {
            TokenManager.getInstance().removeToken(this);
        }
        IdInfoSP = getSharedPreferences("ID_info", MODE_PRIVATE);
        //获取保存的账号
        String account = IdInfoSP.getString("phone", "");
        String password = IdInfoSP.getString("password", "");
        // Fields are prefilled and the box is checked only when both values are non-empty. A saved
        // phone with no password leaves every field blank.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            etPhone.setText(account);
            etPwd.setText(password);
            rememberPassword.setChecked(true);
        }
    }

    /**
     * 登录
     */
    public void login(final String name, final String pwd) {
        // On success the dialog stays up through both requests. Each failure path here dismisses
        // it, and otherwise getUserInfo's callbacks do.
        LoadingDialog.showLoadingDialog(mContext, "正在登录");
        HttpParams mParams = new HttpParams();
        mParams.put("mobile", name);
        mParams.put("password", pwd);
        mParams.put("device_type", 1);// 设备类型：1安卓
        mParams.put("device_id", MyApplication.getInstance().getREG_ID());
        SSOKHttpUtils.getInstance().post(mContext, "http://api.example/api/Login/appLogin", mParams, new RequestCallBack<LoginResultBean>() {
            @Override
            public void onSuccess(JsonResult<LoginResultBean> response) {
                if (response.getCode().equals("200")) {
                    // Credentials are saved or cleared only after the server answers with code
                    // "200", so a failed login never changes what is remembered.
                    rememberPsd(name, pwd);
                    //更新用户token
                    loginSuccess(response.getData().getToken());
                } else {
                    LoadingDialog.dismiss();
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                LoadingDialog.dismiss();
                Log.w("什么问题", msg);
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                LoadingDialog.dismiss();
                Log.w("onConnectFailure", "网络不行:" + msg);
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    /**
     * 记住密码
     */
    private void rememberPsd(String account, String password) {
        if (IdInfoSP == null) {
            IdInfoSP = getSharedPreferences("ID_info", MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = IdInfoSP.edit();
        // Logging in successfully with the box unchecked erases the saved pair, so the next visit
        // starts with empty fields.
        if (rememberPassword.isChecked()) {
            edit.putString("phone", account);
            edit.putString("password", password);
        } else {
            edit.remove("phone");
            edit.remove("password");
        }
        // commit writes synchronously, so the preferences are updated before loginSuccess runs.
        edit.commit();
    }

    /**
     * 登陆成功
     *
     */
    public void loginSuccess(String token) {
        ToastUtil.getInstant().show(mContext, "登录成功！");
        //保存token
        TokenManager.getInstance().setToken(mContext, token);
        getUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Sends no parameters. On code "200" it stores the user's id and mobile as login info and
        // the whole object as Gson JSON in MyApplication, then closes the screen.
        SSOKHttpUtils.getInstance().post(mContext, "http://api.example/api/v2/user.user/info", new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(JsonResult<UserInfo> response) {
                if (response.getCode().equals("200")) {
                    LoadingDialog.dismiss();
                    MyApplication myApplication = MyApplication.getInstance();
                    myApplication.setLoginInfo(response.getData().getId(), response.getData().getCus_mobile());
                    myApplication.setUserInfo(new Gson().toJson(response.getData()));
                    LoginActivity.this.finish();
                } else {
                    LoadingDialog.dismiss();
                    ToastUtil.getInstant().show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(mContext, msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                LoadingDialog.dismiss();
                ToastUtil.getInstant().show(mContext, msg);
            }
        });
    }

    @OnClick({R.id.bt_login, R.id.forget_password, R.id.verify_login, R.id.create_account})
    public void onClickView(View view) {
        switch (view.getId()) {
            // 登录
            case R.id.bt_login:
                // These checks do not trim, so input of only spaces passes and is sent exactly as
                // typed.
                if (etPhone.getText().toString().equals("")) {
                    MyToast.showCenterToast(mContext, "请输入登录账号");
                    return;
                }
                if (etPwd.getText().toString().equals("")) {
                    MyToast.showCenterToast(mContext, "请输入登录密码");
                    return;
                }
                login(etPhone.getText().toString(), etPwd.getText().toString());
                break;
            // 忘记密码
            case R.id.forget_password:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            // 快捷登录
            case R.id.verify_login:
                // Fast login and register share request code 200, and onActivityResult handles
                // either one the same way.
                startActivityForResult(new Intent(mContext,
                        LoginFastActivity.class), 200);
                break;
            //注册
            case R.id.create_account:
                startActivityForResult(new Intent(this,
                        RegisterActivity.class), 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK closes this screen; a cancelled fast login or
        // register leaves it open.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Log.i("onActivityResult", "requestCode = " + resultCode);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: mExitTime is 0, so the first press gives a large difference, shows the
            // prompt, records the time and consumes the event. A second press 1500 ms later gives
            // 1500, which is not over 2000, so exit() runs. A gap of exactly 2000 also counts as a
            // second press.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtil.getInstant().show(this, "再次点击退出应用");
                mExitTime = System.currentTimeMillis();
                return true;
            } else {
                ExitApplication.getInstance().exit();
            }
        }
        // Reached by non-back keys and by the exiting back press, which is also passed on to the
        // default handling.
        return super.onKeyDown(keyCode, event);
    }
}

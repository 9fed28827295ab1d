/*
 * Registers a new user face to face from a form holding a username, a phone number and an SMS
 * code. Clicks on back, the get-code text and the save button all go through onClickView. sendCode
 * checks the phone field and posts it with type 1 to request a code; on code "200" it starts a
 * 60-second countdown on the get-code view. register checks that all three fields are filled,
 * posts them, and closes the screen when the server answers "200". Every error path only shows a
 * toast.
 */
package com.draberel.ss.profit.activity;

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
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.TimerCount;
import com.draberel.ss.widgets.ToastUtil;

public class InvitationRegistetActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.edit_user)
    EditText editUser;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.bt_save)
    Button btSave;

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_invitation_register);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    public void initView() {
        // Only the title is set here; click handling comes from the @OnClick method.
        txtTitle.setText("面对面注册");
    }

    public void sendCode() {
        // Input is trimmed before each check, so a field holding only spaces counts as empty.
        if (editPhone.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(mContext, "请输入您的手机号码");
            return;
        }
        // Only the length is checked: exactly 11 characters after trimming, with no check that
        // they are digits.
        if (editPhone.getText().toString().trim().length() != 11) {
            ToastUtil.getInstant().show(mContext, "请输入正确的手机号码");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("mobile", editPhone.getText().toString().trim());
        // type 1 is sent with every code request from this screen.
        params.put("type", 1);
        SSOKHttpUtils.getInstance().post(mContext, "http://server.example/api/login/sendNote", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    // Runs for 60000 ms and ticks every 1000 ms, which gives 60 one-second steps
                    // shown on tvGetCode; each successful send creates a new TimerCount.
                    TimerCount timerCount = new TimerCount(mContext, 60000, 1000, tvGetCode);
                    timerCount.start();
                    ToastUtil.getInstant().show(mContext, "发送成功，请注意查收！");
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

    public void register() {
        // Checks run in the order username, phone, code and stop at the first empty field; unlike
        // sendCode, this method does not check the phone length.
        if (editUser.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(mContext, "请输入用户名");
            return;
        }
        if (editPhone.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(mContext, "请输入注册手机号码");
            return;
        }
        if (editCode.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(mContext, "请输入验证码");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("username", editUser.getText().toString().trim());
        params.put("mobile", editPhone.getText().toString().trim());
        params.put("mobile_code", editCode.getText().toString().trim());
        SSOKHttpUtils.getInstance().post(mContext, "http://server.example/api/income/faceRegister", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                // The server message is shown for any code, and the screen closes only on "200".
                ToastUtil.getInstant().show(mContext, result.getMsg());
                if (result.getCode().equals("200")) {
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

    @OnClick({R.id.iv_back, R.id.tv_getCode, R.id.bt_save})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_getCode:
                sendCode();
                break;
            case R.id.bt_save:
                register();
                break;
        }
    }

}

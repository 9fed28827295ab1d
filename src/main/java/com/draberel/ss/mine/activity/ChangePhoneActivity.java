package com.draberel.ss.mine.activity;

import android.view.View;

/**
 * 更换手机号: an SMS code to the new number, confirmed with the login password.
 */
public class ChangePhoneActivity extends ChangeLoginPwdActivity {

    @Override
    public void initView() {
        txtTitle.setText("更换手机号");
        codeType = "1";
        url = "http://api.example/api/user/modifyMobile";
        etPhone.setHint("请输入新手机号");
        etPwd.setHint("请输入登录密码");
        etPwd2.setVisibility(View.GONE);
    }
}

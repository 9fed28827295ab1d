package com.draberel.ss.mine.activity;

import android.text.InputType;

/**
 * 修改支付密码: as the login password, for the 6-digit password that withdrawals ask for.
 */
public class ChangePayPwdActivity extends ChangeLoginPwdActivity {

    @Override
    public void initView() {
        super.initView();
        txtTitle.setText("修改支付密码");
        url = "http://api.example/api/user/modifyPayPwd";
        etPwd.setHint("请输入6位数字支付密码");
        etPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etPwd2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}

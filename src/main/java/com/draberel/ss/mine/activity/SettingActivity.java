/*
 * Settings screen that opens account pages and agreement pages and handles logout. initView reads
 * the signed-in user's mobile number once into phone, and onClickView passes it on to the login
 * and payment password screens. The other rows open their screens, and logout clears stored user
 * info through MyApplication and closes this screen.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.mine.bean.UserInfo;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyApplication;

public class SettingActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.rl_change_phone)
    RelativeLayout rlChangePhone;
    @BindView(R.id.rl_change_pwd)
    RelativeLayout rlChangePwd;
    @BindView(R.id.rl_change_pay)
    RelativeLayout rlChangePay;
    @BindView(R.id.bt_logout)
    Button btLogout;
    @BindView(R.id.rl_identify)
    RelativeLayout rlIdentify;
    @BindView(R.id.rl_privacy_agreement)
    RelativeLayout rlPrivacyAgreement;
    @BindView(R.id.rl_user_agreement)
    RelativeLayout rlUserAgreement;

    /**
     * Stays empty when no user info is present, so the password screens then receive an empty
     * phone extra.
     */
    String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        txtTitle.setText("设置");
        // Read once at creation; a number changed elsewhere is not seen until this screen is
        // created again.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        if(userInfo!=null){
            phone = userInfo.getMobile();
        }

    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_back, R.id.rl_change_phone, R.id.rl_change_pwd, R.id.rl_change_pay,
            R.id.bt_logout,R.id.rl_privacy_agreement,R.id.rl_user_agreement,R.id.rl_identify})
    public void onClickView(View view) {
        // Each case matches one bound id; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.rl_change_phone:
                // The phone change screen gets no phone extra, unlike the two password screens.
                Intent intent = new Intent(this, ChangePhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_change_pwd:
                Intent intent2 = new Intent(this, ChangeLoginPwdActivity.class);
                intent2.putExtra("phone",phone);
                startActivity(intent2);
                break;
            case R.id.rl_change_pay:
                Intent intent3 = new Intent(this, ChangePayPwdActivity.class);
                intent3.putExtra("phone",phone);
                startActivity(intent3);
                break;
            case R.id.rl_identify:
                Intent intent4 = new Intent(this, IdentifyActivity.class);
                startActivity(intent4);
                break;
            case R.id.bt_logout:

                // Clears stored user info, then finishes only this screen; no other screen is
                // started here.
                MyApplication.getInstance().removeInfo();
                this.finish();
                break;
            case R.id.rl_privacy_agreement:
                //隐私协议
                Intent intent5 = new Intent(this, ArticleActivity.class);
                // Both agreement rows open ArticleActivity with an empty title; only the url
                // differs.
                intent5.putExtra("title","");
                intent5.putExtra("url", "http://app.app-service.example/#/pages/treaty/secret");
                startActivity(intent5);

                break;
            case R.id.rl_user_agreement:
                //用户协议
                Intent intent6 = new Intent(this, ArticleActivity.class);
                intent6.putExtra("title","");
                intent6.putExtra("url","http://app.app-service.example/#/pages/treaty/service");
                startActivity(intent6);
                break;
        }
    }

}

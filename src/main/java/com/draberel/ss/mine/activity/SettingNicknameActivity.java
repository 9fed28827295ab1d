/*
 * Lets the user edit their nickname and submit it to the server. onCreate registers the screen
 * with ExitApplication, inflates the layout and binds the views, then initView wires the back
 * arrow to close the screen and the confirm button to confirm. confirm checks the trimmed text
 * locally before posting it. A "200" reply hands result code 201 back to the caller and closes the
 * screen; any other reply or failure is shown as a toast.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

public class SettingNicknameActivity extends Activity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.edit_nickname)
    EditText editNickname;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_setting_nickname);
        // Binding must follow setContentView so the annotated fields resolve against the inflated
        // layout, and it must precede initView, which dereferences those fields.
        ButterKnife.bind(this);
        mContext = this;

        initView();
    }

    public void initView() {
        txtTitle.setText("修改昵称");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });
    }

    public void confirm() {
        // All checks use the trimmed text, so whitespace-only input counts as empty, and "  abc  "
        // is sent as "abc".
        if (editNickname.getText().toString().trim().equals("")) {
            ToastUtil.getInstant().show(mContext, "请输入昵称");
        } else if (editNickname.getText().toString().trim().length() > 10) {
            ToastUtil.getInstant().show(mContext, "已超过昵称最大长度");
        } else {
            HttpParams params = new HttpParams();
            params.put("nickname", editNickname.getText().toString().trim());
            SSOKHttpUtils.getInstance().post(mContext, "https://app.example/api/user/modifyNickname", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(JsonResult<String> result) {
                    // Only the code "200" counts as success. The empty Intent carries no data; the
                    // caller learns of the change only through result code 201 in
                    // onActivityResult.
                    if (result.getCode().equals("200")) {
                        Intent its = new Intent();
                        setResult(201, its);
                        finish();
                    } else {
                        ToastUtil.getInstant().show(mContext, result.getMsg());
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
    }
}

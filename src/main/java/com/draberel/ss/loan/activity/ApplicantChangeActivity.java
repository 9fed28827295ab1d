/*
 * Collects an applicant's name, ID card number and phone number, checks them, and posts them
 * together with fields of the BankInfo passed in the launching intent. onCreate binds the layout's
 * views, and initView then fills the title and hint and turns three bracketed titles in the
 * agreement text into links that open ArticleActivity. The apply button checks the inputs and the
 * checkbox, and postApply sends them. A reply code of 200 opens the returned url with request code
 * 200, and when that screen returns, this activity finishes.
 */
package com.draberel.ss.loan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.integral.bean.BankInfos;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicantChangeActivity extends Activity {

    /**
     * Set to this activity in onCreate; the spans, network callbacks and toasts all use it.
     */
    Context mContext;
    /**
     * Read from the "info" extra in initView; postApply reads its id and name, so it must be
     * non-null before the apply button is pressed.
     */
    BankInfos.BankInfo bankInfo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_applicant)
    EditText etApplicant;
    @BindView(R.id.et_idCardNo)
    EditText etIdCardNo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_activity_rule)
    TextView tvActivityRule;
    @BindView(R.id.tv_security)
    TextView tvSecurity;
    @BindView(R.id.bt_apply)
    Button btApply;

    /**
     * The spans in initView are placed by character offsets into this text: 《活动规则》 at 11–17,
     * 《信息安全说明》 at 18–26 and the last bracketed title at 27–40, with each end exclusive.
     */
    String rule = "勾选免费领取出行意外险《活动规则》、《信息安全说明》、《联名卡申请须知-重要!》。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ExitApplication.getInstance().addActivity(this);

        setContentView(R.layout.activity_applicant_change);
        // Binding must follow setContentView so the views exist, and must come before initView,
        // which uses the bound fields.
        ButterKnife.bind(this);

        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText(getResources().getText(R.string.no_oneself));

        tvHint.setText(Html.fromHtml("填写的申卡表单<font color='#408ce9'>必须与您信用卡申请信息保持一致</font>，请仔细确认，否则将无法查询订单。"));

        bankInfo = (BankInfos.BankInfo) this.getIntent().getSerializableExtra("info");
        // A transparent highlight keeps a tapped link from showing a colored background.
        tvActivityRule.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Each span keeps the default link styling from super, then recolors the text blue
                // and removes the underline.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_color_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // The three spans differ only in the page url they pass to ArticleActivity, and
                // each passes an empty title.
                Intent intent = new Intent(mContext, ArticleActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", "http://app.cardsite.example/#/pages/cardloan/activityrules");
                startActivity(intent);
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_color_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, ArticleActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", "http://app.cardsite.example/#/pages/cardloan/safeexplain");
                startActivity(intent);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_color_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, ArticleActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", "http://app.cardsite.example/#/pages/cardloan/operate");
                startActivity(intent);
            }
        };

        SpannableStringBuilder buider = new SpannableStringBuilder();
        buider.append(rule);
        // indexOf finds the first 《 at 11, and the span ends at 17, covering the six characters 11
        // to 16, the first title with both brackets.
        int start = rule.indexOf("《");
        buider.setSpan(clickableSpan, start, start + 6, 0);
        // The fixed range 18 to 26 covers 《信息安全说明》 only while rule keeps its current wording up to
        // that point.
        buider.setSpan(clickableSpan1, 18, 26, 0);
        // lastIndexOf gives 27, and 27 + 13 = 40 ends just before the closing full stop, so the
        // span covers the third title.
        int startmore1 = rule.lastIndexOf("《");
        buider.setSpan(clickableSpan2, startmore1, startmore1 + 13, 0);
        //将这部分文本框的点击事件设置为全局默认的点击事件
        tvActivityRule.setMovementMethod(LinkMovementMethod.getInstance());
        //将修改好的文字赋值给文本框
        tvActivityRule.setText(buider, TextView.BufferType.SPANNABLE);
    }


    private void postApply(String applyName, String idCardNo, String phone) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", phone);
        httpParams.put("true_name", applyName);
        httpParams.put("id_card", idCardNo);
        // bankInfo supplies the channel id and the bank name; apply_type is always sent as 2.
        httpParams.put("station_channel_id", bankInfo.getId());
        httpParams.put("apply_type", 2);
        httpParams.put("bank_site", bankInfo.getName());

        // The callback runs later. A result whose code is the string "200" carries data that is
        // itself a JSON object holding a url.
        SSOKHttpUtils.getInstance().post(mContext, "http://fast.cardsite.example/api/lion_bank/save_bank_info", httpParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.getData());
                        String url = jsonObject.getString("url");
                        // Data without a url key throws a JSONException, which is only printed, so
                        // the user stays on this screen with no message.
                        applySuccess(url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other code shows the server's msg as a toast.
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            @Override
            public void onFailure(String mag) {
                // Request failures and connection failures both show the callback's text as a
                // toast.
                ToastUtil.getInstant().show(mContext, mag);
            }

            @Override
            public void onConnectFailure(String connectFailure) {
                ToastUtil.getInstant().show(mContext, connectFailure);
            }
        });
    }

    private void applySuccess(String url) {
        Intent intent = new Intent(mContext, ArticleActivity.class);
        intent.putExtra("title", "");
        intent.putExtra("url", url);
        // Request code 200 routes the return to onActivityResult, which closes this screen.
        startActivityForResult(intent, 200);
    }

    @OnClick({R.id.iv_back, R.id.bt_apply})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_apply:
                // The checks run in the order name, ID card, phone, checkbox; the first failure
                // shows its own toast and stops, and trimming makes input of only spaces count as
                // empty.
                if (etApplicant.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入申请人姓名");
                    return;
                }
                if (etIdCardNo.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入申请人身份证号码");
                    return;
                }
                if (etPhone.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入申请人手机号码");
                    return;
                }
                if (checkbox.isChecked() == false) {
                    ToastUtil.getInstant().show(mContext, "请勾选免费领取福利");
                    return;
                }

                // Values are trimmed again here, so the server receives them without surrounding
                // spaces.
                postApply(etApplicant.getText().toString().trim(), etIdCardNo.getText().toString().trim(), etPhone.getText().toString().trim());
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code finishes the activity, including a cancel, as long as the request code
        // is 200.
        if (requestCode == 200) {
            finish();
        }
    }
}

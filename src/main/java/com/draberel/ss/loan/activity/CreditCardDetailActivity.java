/*
 * Shows one bank card's detail image and lets the user apply either for themselves or for someone
 * else. The bank and user records arrive as serializable intent extras and stay in fields. The
 * self-apply button builds a dialog prefilled from the user record, checks its inputs and the
 * consent box, then posts them with the bank's id and name. A successful post returns a JSON
 * string whose url opens in ArticleActivity, while the other button forwards the bank record to
 * ApplicantChangeActivity.
 */
package com.draberel.ss.loan.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.find.activity.ArticleActivity;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.integral.bean.BankInfos;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.SoftKeyboardUtil;
import com.draberel.ss.widgets.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardDetailActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.iv_details)
    ImageView ivDetails;
    @BindView(R.id.bt_oneself)
    Button btOneself;
    @BindView(R.id.bt_no_oneself)
    Button btNoOneself;
    @BindView(R.id.webview)
    WebView webview;

    Context mContext;

    /**
     * Both records come from the launching intent under "info" and "user". bankInfo is read in
     * initView and postApply; userinfo is read only when the dialog is built.
     */
    BankInfos.BankInfo bankInfo;
    BankInfos.Userinfo userinfo;
    /**
     * The dialog and its input views are rebuilt each time initDialog runs, so these fields always
     * refer to the most recently built dialog.
     */
    Dialog dialog;
    Button btCancel;
    Button btApply;
    EditText etApplicant;
    EditText etIdCardNo;
    EditText etPhone;
    CheckBox checkbox;

    TextView tvActivityRule;
    TextView tvSecurity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_creditcard_detail);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    //初始化
    public void initView() {
        txtTitle.setText(getResources().getText(R.string.apply_credit));
        // The intent must carry "info", because the next line reads it without a null check.
        bankInfo = (BankInfos.BankInfo) getIntent().getSerializableExtra("info");
        userinfo = (BankInfos.Userinfo) getIntent().getSerializableExtra("user");
        Glide.with(mContext).load(bankInfo.getDetail_icon_path()).into(ivDetails);
    }

    public void initWebViewSettings(WebView webView) {
        // Clears cached pages before configuring, so content is fetched again rather than served
        // from the cache.
        webView.clearCache(true);
        webView.requestFocusFromTouch();
        webView.setHapticFeedbackEnabled(false);

        WebSettings webSettings = webView.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Mixed content mode exists only from API 21, so older versions skip the call.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    public void initDialog(){
        dialog = new Dialog(mContext, R.style.dialog);
        View view = View.inflate(mContext, R.layout.dialog_apply_creditcard, null);
        dialog.setContentView(view);
        // Touches outside do not close the dialog; it closes only through Cancel or a server
        // reply.
        dialog.setCanceledOnTouchOutside(false);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The dialog width is 90 percent of the display; on a 1080-pixel-wide display, 972.0 is
        // cast to 972.
        lp.width = (int) (display.getWidth() * 0.9);
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        btCancel = view.findViewById(R.id.bt_cancel);
        btApply = view.findViewById(R.id.bt_apply);
        etApplicant = view.findViewById(R.id.et_applicant);
        etIdCardNo = view.findViewById(R.id.et_idCardNo);
        etPhone = view.findViewById(R.id.et_phone);
        checkbox = view.findViewById(R.id.checkbox);
        tvActivityRule = view.findViewById(R.id.tv_activity_rule);
        tvActivityRule.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A transparent highlight hides the tap background on the clickable spans.
        tvActivityRule.setHighlightColor(getResources().getColor(android.R.color.transparent));

        // Prefills the three inputs from the user record; the user may edit them before applying.
        etApplicant.setText(userinfo.getTrue_name());
        etIdCardNo.setText(userinfo.getId_card());
        etPhone.setText(userinfo.getMobile());

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order (name, ID number, phone, consent) and stop at the
                // first failure with a toast. Values are trimmed, so whitespace-only input counts
                // as empty, and the trimmed text is what gets sent.
                if (etApplicant.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入申请人名字");
                    return;
                }
                if (etIdCardNo.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入您的身份证号码");
                    return;
                }
                if (etPhone.getText().toString().trim().equals("")) {
                    ToastUtil.getInstant().show(mContext, "请输入您的手机号码");
                    return;
                }
                if (!checkbox.isChecked()) {
                    ToastUtil.getInstant().show(mContext, "请勾选免费领取福利");
                    return;
                }
                SoftKeyboardUtil.hideSoftKeyboard(CreditCardDetailActivity.this);
                postApply(etApplicant.getText().toString().trim(), etIdCardNo.getText().toString().trim(), etPhone.getText().toString().trim());
            }
        });

        //活动规则，信息安全
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The span offsets below index into this exact text, so changing the text means recounting
        // them.
        builder.append("勾选免费领取出行意外险《活动规则》、《信息安全说明》");
        // Offsets are start inclusive and end exclusive. 11 to 17 covers the six characters of the
        // first bracketed title, and 18 to 26 covers the eight characters of the second, ending at
        // the text's last character. The separator at index 17 stays plain.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, ArticleActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", "http://app.service.example/#/pages/cardloan/activityrules");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.main_color_blue)); //设置字体颜色
                ds.setUnderlineText(false); //设置该字体没有下划线
            }
        }, 11, 17, 0); //使用setSpan 传入字体的坐标点来单独设置字体
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, ArticleActivity.class);
                intent.putExtra("title", "申请信用卡");
                intent.putExtra("url", "http://app.service.example/#/pages/cardloan/safeexplain");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.main_color_blue));
                ds.setUnderlineText(false);
            }
        }, 18, 26, 0);
                // This replaces the scrolling movement method set above, since a TextView holds
                // only one movement method at a time.
                tvActivityRule.setMovementMethod(LinkMovementMethod.getInstance());//不设置 点击不会之星点击事件
        tvActivityRule.setText(builder, TextView.BufferType.SPANNABLE);
        dialog.show();
    }

    /**
     * Sends apply_type 1 with the bank record's id as station_channel_id and its name as
     * bank_site, so bankInfo must be present when the request is built.
     */
    private void postApply(String applicant, String idCardNo, String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("true_name", applicant);
        params.put("id_card", idCardNo);
        params.put("station_channel_id", bankInfo.getId());
        params.put("apply_type", 1); //1是自己申请银行卡
        params.put("bank_site", bankInfo.getName());

        SSOKHttpUtils.getInstance().post(mContext, "https://fast.service.example/api/lion_bank/save_bank_info", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                // The dialog is dismissed before the code check, so any server reply closes it.
                // Transport and connection failures leave it open for another try.
                dialog.dismiss();
                if (result.getCode().equals("200")) {
                    try {
                        // On code 200 the data is itself a JSON string. If the url key is missing
                        // or the text is malformed, JSONException is only printed, so no page
                        // opens and no toast appears.
                        JSONObject jsonObject = new JSONObject(result.getData());
                        String url = jsonObject.getString("url");
                        applySuccess(url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else ToastUtil.getInstant().show(mContext, result.getMsg());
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

    //申卡成功
    private void applySuccess(String url) {
        // Opens the returned url in ArticleActivity with an empty title.
        Intent intent = new Intent(mContext, ArticleActivity.class);
        intent.putExtra("title", "");
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.bt_oneself, R.id.bt_no_oneself})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_oneself:
                initDialog();
                break;
            case R.id.bt_no_oneself:
                // Only the bank record is forwarded; the user record stays in this activity.
                Intent intent = new Intent(mContext, ApplicantChangeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", bankInfo);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}

/*
 * Shows the code a user presents to redeem a coupon. onCreate binds the views, reads the "id"
 * extra and calls initView. initView sets the title, wires the back and copy buttons and starts an
 * asynchronous request keyed by that id. A response with code "200" is stored in cardCouponDetails
 * and pushed into the views by setViewData; any other code or a failure only shows a toast. The
 * copy button reads the same cardCouponDetails field, so it has data only after a successful
 * response.
 */
package com.draberel.ss.coupon.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.coupon.bean.CardCouponDetails;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.CustomRoundAngleImageView;
import com.draberel.ss.widgets.ToastUtil;

public class CheckCouponCodeActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_term)
    TextView tvTerm;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_product)
    CustomRoundAngleImageView ivProduct;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.iv_bar_code)
    ImageView ivBarCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    Context mContext;
    /**
     * Holds the last successful response. It is null until getData's callback succeeds, and both
     * setViewData and the copy listener read it.
     */
    CardCouponDetails cardCouponDetails;
    /**
     * Replaced in onCreate by the "id" extra, which is null when the launching intent carries no
     * such extra.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_check_coupon_code);
        // Must come after setContentView: binding looks up each @BindView id in the inflated
        // layout and fails if a required view is absent.
        ButterKnife.bind(this);
        // Read before initView because initView passes it straight to getData.
        id = getIntent().getStringExtra("id");
        mContext = this;
        initView();

    }

    public void initView() {
        txtTitle.setText("使用代金券");
        getData(id);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text code from the stored response, which holds data only once
                // getData has succeeded.
                copy(cardCouponDetails.getText_code());
                ToastUtil.getInstant().show(mContext, "复制成功");
            }
        });
    }

    private void getData(String id) {
        HttpParams params = new HttpParams();
        // The id is sent as the "code_id" query parameter of a GET request.
        params.put("code_id", id);
        SSOKHttpUtils.getInstance().get(mContext, "https://api.example/api/life.discticket_v2/showCode", params, new RequestCallBack<CardCouponDetails>() {
            @Override
            public void onSuccess(JsonResult<CardCouponDetails> result) {
                // The server's status is compared as the string "200"; any other code shows the
                // server's own message instead of filling the views.
                if (result.getCode().equals("200")) {
                    cardCouponDetails = result.getData();
                    setViewData();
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

    private void setViewData() {
        Glide.with(mContext)
                .load(cardCouponDetails.getGoods_img())
                .placeholder(R.drawable.img_default)
                .dontAnimate()
                .into(ivProduct);
        tvProduct.setText(cardCouponDetails.getGoods_title());
        tvTerm.setText("适用于：" + cardCouponDetails.getGoods_info());
        tvDate.setText("有效期：" + cardCouponDetails.getEnd_time());
        // Each code image is made visible only when its value is non-empty; with an empty value
        // the view keeps the visibility set by the layout.
        if (!cardCouponDetails.getQr_code().equals("")) {
            ivQrCode.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(cardCouponDetails.getQr_code())
                    .placeholder(R.drawable.img_default)
                    .dontAnimate()
                    .into(ivQrCode);
        }

        if (!cardCouponDetails.getBar_code().equals("")) {
            ivBarCode.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(cardCouponDetails.getBar_code())
                    .placeholder(R.drawable.img_default)
                    .dontAnimate()
                    .into(ivBarCode);
        }
        // The text-code row is shown and filled only for a non-empty text code, the same value the
        // copy button later copies.
        if (!cardCouponDetails.getText_code().equals("")) {
            llCode.setVisibility(View.VISIBLE);
            tvCode.setText(cardCouponDetails.getText_code());
        }
    }


    /**
     * 复制
     *
     * @param copyStr
     */
    private void copy(String copyStr) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, copyStr);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }
}

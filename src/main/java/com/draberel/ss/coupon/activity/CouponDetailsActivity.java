/*
 * Shows a coupon product and lets the user choose a quantity and create an order for it. onCreate
 * reads the "id" extra into coupon_id, and getDetails fetches the product; on success, setViewData
 * fills the views and prices the current count. The reduce and add buttons change count and
 * reprice through countAndTotal. The pay button posts coupon_id and count, then opens
 * PayOrderActivity with the returned order id and total. When that screen returns with request
 * code 201, this activity finishes.
 */
package com.draberel.ss.coupon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.coupon.bean.CouponDetails;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponDetailsActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.bt_reduce)
    Button btReduce;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.bt_gopay)
    Button btGopay;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    Context mContext;
    CouponDetails couponDetails;
    String coupon_id = "";
    /**
     * Formats with exactly two decimals and at least one integer digit, e.g. 5 becomes "5.00" and
     * 0.5 becomes "0.50".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    float total = 0.00f;
    /**
     * Quantity chosen by the user; it starts at 1, and the reduce button never takes it below 1.
     */
    int count = 1;

    /**
     * The binding class routes clicks on these four ids here.
     */
    @OnClick({R.id.iv_back, R.id.bt_reduce, R.id.bt_add, R.id.bt_gopay})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_reduce:
                // At the floor of 1 the click is ignored: count and the views stay unchanged.
                if (count == 1) {
                    return;
                }
                count--;
                countAndTotal(count);
                break;
            case R.id.bt_add:
                // No upper limit is applied to the quantity here.
                count++;
                countAndTotal(count);
                break;
            case R.id.bt_gopay:
                createOrder();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_coupon_detail);
        ButterKnife.bind(this);
        mContext = this;

        coupon_id = getIntent().getStringExtra("id");
        initView();
    }

    public void initView() {
        txtTitle.setText("商品详情");
        getDetails();
    }

    private void setViewData() {
        Glide.with(mContext)
                .load(couponDetails.getImage())
                .placeholder(R.drawable.img_default)
                .dontAnimate()
                .into(imageView);
        // The market price is shown as delivered, without the two-decimal format used for the
        // selling price below.
        tvOldPrice.setText("市场价" + couponDetails.getOriginal_price());
        // Strike-through is added to the paint's flags, crossing out the market price.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice.setText(decimalFormat.format(couponDetails.getPrice()));
        tvCoupon.setText(couponDetails.getTitle());
        // The content arrives as HTML markup and is rendered as styled text by Html.fromHtml.
        tvContent.setText(Html.fromHtml(couponDetails.getContent()));
        // Reprices the current count, which may already be above 1 if add was tapped before the
        // details arrived; those earlier taps only updated the count text.
        countAndTotal(count);

    }

    private void getDetails() {
        HttpParams params = new HttpParams();
        params.put("disc_id", coupon_id);
        SSOKHttpUtils.getInstance().get(mContext, "https://api.example/api/life.discticket_v2/showTicket", params, new RequestCallBack<CouponDetails>() {
            @Override
            public void onSuccess(JsonResult<CouponDetails> result) {
                if (result.getCode().equals("200")) {
                    couponDetails = result.getData();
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

    private void createOrder() {
        HttpParams params = new HttpParams();
        params.put("disc_id", coupon_id);
        // num is the count at the moment pay is tapped; the server receives the quantity, not a
        // price.
        params.put("num", count);
        SSOKHttpUtils.getInstance().post(mContext, "https://api.example/api/life.discticket_v2/createApplyOrder", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    try {
                        // On success the data field is itself a JSON string, and its "order_id"
                        // and "total_price" values are passed on as strings. If parsing fails, the
                        // stack trace is printed and no payment screen opens.
                        JSONObject jsonObj = new JSONObject(result.getData());
                        intentPay(jsonObj.getString("order_id"), jsonObj.getString("total_price"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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

    public void intentPay(String id, String total) {
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("total", total);
        intent.putExtra("type", "coupon");
        // Request code 201 is the one onActivityResult checks to close this screen after payment.
        startActivityForResult(intent, 201);
    }

    /**
     * Updates the count text first so it works before details arrive; the total is computed only
     * once couponDetails is set.
     */
    public void countAndTotal(int num) {
        tvCount.setText("" + num);
        if (couponDetails == null) {
            return;
        }
        // Unit price times quantity, stored as a float: a price of 12 with num 3 gives 36, shown
        // as "36.00".
        total = couponDetails.getPrice() * num;
        tvTotal.setText(decimalFormat.format(total));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes for any result code, so returning from the payment screen, even by cancelling,
        // also closes this one.
        if (requestCode == 201) {
            finish();
        }
    }
}

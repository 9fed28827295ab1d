/*
 * Loads one coupon using the "id" intent extra and shows it. Its images appear in a rounded,
 * auto-playing banner, alongside the title, the member price and a struck-through original price.
 * The user picks a quantity and taps buy; this creates an order and opens PayOrderActivity with
 * the returned order id and total. onCreate binds the views, reads id and calls getDetails.
 * setViewData and initBanner run only after a "200" response has stored couponDetails. The
 * quantity lives in count and is sent together with id to createOrder.
 */
package com.draberel.ss.life.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.activity.PayOrderActivity;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.life.bean.CouponDetails;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyLoader;
import com.draberel.ss.widgets.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponDetailsActivity extends Activity implements OnBannerListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.bt_buy)
    Button btBuy;
    Context mContext;
    /**
     * Rebuilt from the coupon's thumbnails each time initBanner runs.
     */
    List<String> paths;
    private String id = "";
    CouponDetails couponDetails;
    /**
     * Quantity to order. It starts at 1, the reduce button never lowers it below 1, and the add
     * button has no upper limit here.
     */
    int count=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_coupon_details);
        ButterKnife.bind(this);
        mContext = this;
        // Null if the launching intent carries no "id" extra; the same value is later sent as
        // disc_id.
        id=getIntent().getStringExtra("id");
        getDetails();
    }

    /**
     * Requires couponDetails to be set; it is called only from the success branch of getDetails.
     */
    private void setViewData() {
        // Moves the back button to the top of its parent's drawing order, so it stays visible over
        // any overlapping sibling.
        ivBack.bringToFront();
        initBanner();
        tvProduct.setText(couponDetails.getTitle());
        tvPrice.setText(couponDetails.getVip_price());
        // The original price gets a currency-sign prefix, while the member price is shown as
        // received.
        tvOldPrice.setText("￥" + couponDetails.getOriginal_price());
        // The OR keeps the paint's existing flags and adds strike-through on top of them.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void getDetails() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        SSOKHttpUtils.getInstance().get(mContext, "https://api.example/api/life.discticket_v2/show", params, new RequestCallBack<CouponDetails>() {
            @Override
            public void onSuccess(JsonResult<CouponDetails> result) {
                // As in the other screens, only the string "200" counts as success; otherwise the
                // server message is shown as a toast.
                if (result.getCode().equals("200")) {
                    couponDetails = result.getData();
                    setViewData();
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

    private void initBanner() {
        paths = new ArrayList<>();
        // Copies the thumbnail paths into a new list. An empty thumbnail list gives a banner with
        // no images.
        for (int i = 0; i < couponDetails.getThumbs().size(); i++) {
            paths.add(couponDetails.getThumbs().get(i));
        }
        //设置圆角
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(1);
        banner.setImageLoader(new MyLoader());
        banner.setImages(paths);
        banner.setBannerAnimation(Transformer.Default);
        // Slides change every 3000 ms while autoplay is on.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6).setOnBannerListener(this);
        // Called last, so the loader, images, animation and timing set above are all in place when
        // the banner starts.
        banner.start();
    }

    /**
     * Banner clicks are delivered here but have no effect.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    @OnClick({R.id.iv_back, R.id.tv_reduce, R.id.tv_add, R.id.bt_buy})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reduce:
                // Reduce stops at 1: from 3, taps give 2 and then 1, and further taps are ignored.
                if(count==1||count==0){
                    return;
                }
                count=count-1;
                tvCount.setText(""+count);
                break;
            case R.id.tv_add:
                count=count+1;
                tvCount.setText(""+count);
                break;
            case R.id.bt_buy:
                // Orders the current count of the coupon identified by the intent id.
                createOrder(id,count);
                break;
        }
    }

    private void createOrder(String discId, int num) {
        HttpParams params = new HttpParams();
        params.put("disc_id",discId);
        params.put("num",num);
        // The data arrives as a string and is parsed as a JSON object. It must contain order_id
        // and total_price, otherwise a JSONException is printed and no payment screen opens.
        SSOKHttpUtils.getInstance().get(mContext, "https://api.example/api/life.discticket_v2/createApplyOrder", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                if (result.getCode().equals("200")) {
                    try {
                        JSONObject object=new JSONObject(result.getData());
                        String orderId = object.getString("order_id");
                        String totalPrice = object.getString("total_price");
                        createSuccess(orderId,totalPrice);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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

    /**
     * Passes the order id, the total and an empty type to PayOrderActivity. That screen is started
     * for a result with request code 201.
     */
    private void createSuccess(String orderId, String total) {
        Intent intent=new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("id",orderId);
        intent.putExtra("total",total);
        intent.putExtra("type","");
        startActivityForResult(intent,201);
    }
}

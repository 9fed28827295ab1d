/*
 * Presents a coupon hub screen whose tiles open the recharge notes, phone recharge, coupon notes,
 * coupon taking and shopping coupon screens. Tile clicks arrive through onClickView, while the
 * back icon gets a plain listener in initView. getData fetches a list of image entries into imags
 * and reports a non-200 code or any failure with a toast.
 */
package com.draberel.ss.life.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.coupon.activity.TakeCouponsActivity;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.life.bean.QSSLifeImages;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class QSSLifeActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.ll_recharge_notes)
    LinearLayout llRechargeNotes;
    @BindView(R.id.iv_recharge)
    ImageView ivRecharge;
    @BindView(R.id.ll_buy_notes)
    LinearLayout llBuyNotes;
    @BindView(R.id.iv_but_coupon)
    ImageView ivButCoupon;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.iv_coupon)
    ImageView ivCoupon;
    /**
     * Holds this activity; used as the Context for intents, requests and toasts.
     */
    Context mContext;
    List<ImageView> imageViews=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_ss_life);
        // Binding must come after setContentView so the layout's views exist to be found.
        ButterKnife.bind(this);


        mContext=this;
        initView();

    }

    /**
     * Filled only by a getData response with code 200; otherwise it keeps its previous value,
     * which is null at first.
     */
    List<QSSLifeImages> imags;
    public void initView(){
        txtTitle.setText("优惠领券");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void getData(){
        SSOKHttpUtils.getInstance().get(mContext, "http://app.example/api/life.life/index", new RequestCallBack<List<QSSLifeImages>>() {
            @Override
            public void onSuccess(JsonResult<List<QSSLifeImages>> result) {
                // The code is compared as a string, so this callback needs a non-null result with
                // a non-null code.
                if(result.getCode().equals("200")){
                    imags=result.getData();

                }else{
                    ToastUtil.getInstant().show(mContext,result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(mContext,message);
            }
        });

    }
    /**
     * llCheck is not listed, so it gets no click handling here; ivBack is handled in initView
     * instead.
     */
    @OnClick({R.id.ll_recharge_notes, R.id.iv_recharge, R.id.ll_buy_notes, R.id.iv_but_coupon, R.id.iv_coupon})
    public void onClickView(View v){
        switch (v.getId()){
            case R.id.ll_recharge_notes:
              // Only this tile starts its screen for a result, using request code 200.
              startActivityForResult(new Intent(mContext,RechargeNotesActivity.class),200);
                break;
            case R.id.iv_recharge:
                startActivity(new Intent(mContext,TelephoneChargeActivity.class));
                break;
            case R.id.ll_buy_notes:
                startActivity(new Intent(mContext,CouponNotesActivity.class));
                break;
            case R.id.iv_but_coupon:
                startActivity(new Intent(mContext,TakeCouponsActivity.class));
                break;
            case R.id.iv_coupon:
                startActivity(new Intent(mContext,ShoppingCouponActivity.class));
                break;
        }
    }
}

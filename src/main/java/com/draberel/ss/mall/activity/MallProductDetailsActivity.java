/*
 * Shows one mall product. On creation it binds the layout views, sets the title text and requests
 * the product with the "id" extra of the launching intent. A response whose code is "200" fills
 * the image, name, price and HTML description. Any other code, or a request or connection failure,
 * shows the message in a toast and leaves the views empty. The back button only finishes the
 * screen.
 */
package com.draberel.ss.mall.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mall.bean.Product;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;

/**
 * 商品详情，商品 id 由 "id" 传入
 */
public class MallProductDetailsActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Activity context used for Glide, the toasts and the request call, all of which run after
     * onCreate sets it.
     */
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_mall_product_details);
        // Must follow setContentView, because binding looks the views up in the layout just set;
        // the fields stay null until this call.
        ButterKnife.bind(this);
        mContext = this;
        txtTitle.setText("商品详情");
        // The extra is read as a string, so callers pass the numeric id as text, as the search
        // screen does.
        getDetails(getIntent().getStringExtra("id"));
    }

    private void getDetails(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        SSOKHttpUtils.getInstance().get(mContext, "http://fast.mall.example/api/goods/goodsDetail", params, new RequestCallBack<Product>() {
            @Override
            public void onSuccess(JsonResult<Product> response) {
                // The code is compared as text, so only exactly "200" counts as success.
                if (response.getCode().equals("200")) {
                    Product product = response.getData();
                    // The default image shows until the thumbnail loads, and dontAnimate skips the
                    // fade-in.
                    Glide.with(mContext).load(product.getThumb()).placeholder(R.drawable.img_default).dontAnimate().into(ivProduct);
                    tvProduct.setText(product.getTitle());
                    // A full-width yen sign is put in front of the price text, e.g. "99.00" shows
                    // as "￥99.00".
                    tvPrice.setText("￥" + product.getPrice());
                    // The content is HTML, so fromHtml turns its tags into styled text instead of
                    // showing them literally.
                    tvContent.setText(Html.fromHtml(product.getContent()));
                } else {
                    ToastUtil.getInstant().show(mContext, response.getMsg());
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

    @OnClick(R.id.iv_back)
    public void onClickView(View view) {
        finish();
    }
}

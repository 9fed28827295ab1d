/*
 * Shows one product's detail page in a WebView and offers a buy button. The product arrives as a
 * serializable Goods extra under "product", and its detail URL is loaded only after the WebView is
 * configured. Tapping buy passes that same Goods object to POSConfirmOrderActivity under the same
 * key.
 */
package com.draberel.ss.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.Goods;
import com.draberel.ss.utlis.ExitApplication;

public class POSProductDetailActivity extends Activity {
    Context mContext;
    Goods goods;
    String loadUrl;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.bt_buy)
    Button btBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_product_detail);
        // Binding has to happen before initView, which writes to txtTitle and webview.
        ButterKnife.bind(this);
        ExitApplication.getInstance().addActivity(this);
        mContext = this;
        initView();
    }

    public void initView() {
        txtTitle.setText("产品详情");
        // The "product" extra is required: without it goods is null and the next line throws.
        goods = (Goods) getIntent().getSerializableExtra("product");
        loadUrl = goods.getGoods_detail_url();
        // Settings are applied before loadUrl so the first page load already uses them.
        initWebViewSettings(webview);
        webview.loadUrl(loadUrl);
    }

    @OnClick({R.id.iv_back, R.id.bt_buy})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_buy:
                Intent intent = new Intent(mContext, POSConfirmOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("product", goods);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

        }
    }

    public void initWebViewSettings(android.webkit.WebView webview) {
        // Passing true also clears cached files on disk, so the detail page is fetched afresh.
        webview.clearCache(true);
        webview.requestFocusFromTouch();
        webview.setHapticFeedbackEnabled(false);
        {
            WebSettings settings = webview.getSettings();
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDefaultTextEncodingName("UTF-8");
            // A wide viewport with overview mode fits the page to the screen width, and the
            // single-column layout reflows text to that width.
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportMultipleWindows(true);
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(true);
            settings.setAllowFileAccess(false);
            settings.setNeedInitialFocus(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            // setMixedContentMode only exists from API 21, so older devices keep their default.
            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }
    }
}

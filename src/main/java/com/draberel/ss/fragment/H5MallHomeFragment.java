/*
 * Shows the mall page in a WebView whose address comes from the server: on view creation the
 * settings are applied, an HTTP GET with source=android is sent, and a successful reply's data is
 * loaded as the page. Any other reply code, a failed request or a failed connection shows its
 * message as a toast and leaves the WebView blank.
 */
package com.draberel.ss.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.HttpParams;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.widgets.ToastUtil;

/**
 * 商城 tab: asks the server for the H5 mall address and shows it in a WebView, like
 * H5MallHomeActivity.
 */
public class H5MallHomeFragment extends Fragment {
    @BindView(R.id.myWebView)
    WebView myWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_h5_mall, container, false);
        ButterKnife.bind(this, view);
        WebSettings setting = myWebView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        // Settings and the client are applied before the request starts, so the loaded page
        // already gets JavaScript, DOM storage and in-view navigation.
        myWebView.setWebViewClient(new WebViewClient());
        getMallUrl();
        return view;
    }

    private void getMallUrl() {
        HttpParams params = new HttpParams();
        params.put("source", "android");
        SSOKHttpUtils.getInstance().get(getContext(), "http://api.server.example/api/index/shopmall", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> result) {
                // Success is the string code "200"; its data field is loaded as the page address.
                if ("200".equals(result.getCode())) {
                    myWebView.loadUrl(result.getData());
                } else {
                    ToastUtil.getInstant().show(getContext(), result.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstant().show(getContext(), msg);
            }

            @Override
            public void onConnectFailure(String msg) {
                ToastUtil.getInstant().show(getContext(), msg);
            }
        });
    }
}

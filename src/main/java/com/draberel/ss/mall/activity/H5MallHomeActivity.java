/*
 * Hosts a mall web page in a WebView and links it to native code: page script, through the
 * JavaScript object named app, can close this screen or ask to pick and crop a gallery image. A
 * cropped image goes through TakePhoto, is uploaded over HTTP, and the returned fullurl is handed
 * back to the page by calling its global getImageurl function. Lifecycle, activity-result and
 * permission callbacks are all forwarded to the one TakePhoto instance that getTakePhoto builds
 * lazily. invoke parks a call that waits on a permission in invokeParam, so
 * onRequestPermissionsResult can hand it back.
 */
package com.draberel.ss.mall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.widgets.ToastUtil;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5商城页面
 */
public class H5MallHomeActivity extends Activity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.myWebView)
    WebView myWebView;
    /**
     * Address from the launching intent's "url" extra; it is null when the extra is absent, and
     * then initView loads nothing.
     */
    String url = "";
    /**
     * Built on the first getTakePhoto call, which onCreate makes; chooseFile reads this field
     * directly and relies on that earlier call.
     */
    TakePhoto takePhoto;
    private String realm = "http://uni.mall.example";
    Context context;
    /**
     * Call held by invoke while a runtime permission request is pending, then passed to
     * PermissionManager with the permission result.
     */
    InvokeParam invokeParam;
    String imagePath;
    boolean loadEnd = false;
    /**
     * Shorter screen side in pixels, used for both crop output dimensions.
     */
    int size;
    CropOptions cropOptions;
    /**
     * Target of the latest crop, rebuilt on every chooseFile call.
     */
    Uri uri;
    File file;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        // getTakePhoto runs before super.onCreate, so the TakePhoto instance exists and gets the
        // saved state before anything else in this screen runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_h5_mall);
        // Binding must come before initView, which uses myWebView.
        ButterKnife.bind(this);
        YCAppBar.setStatusBarColor(H5MallHomeActivity.this, ContextCompat.getColor(this, R.color.gray_afafaf));
        context = H5MallHomeActivity.this;
        url = getIntent().getStringExtra("url");
        initView();

    }


    public void initView() {
        initWebViewSettings(myWebView);
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            myWebView.loadUrl(url);
        }
        // Example: a 1080 x 2340 screen gives size 1080, so the crop output is 1080 x 1080.
        size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        cropOptions = new CropOptions.Builder().setOutputX(size).setOutputY(size).setWithOwnCrop(false).create();
    }


    /**
     * Page script calls app.actionFromJs on a WebView background thread; the message is ignored,
     * and finish is posted to the UI thread.
     */
    @JavascriptInterface
    public void actionFromJs(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });

    }


    /**
     * Starts a gallery pick plus crop for the page; the result comes back later through
     * onActivityResult to takeSuccess, not to this call.
     */
    @JavascriptInterface
    public void chooseFile(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Named by the current time in milliseconds, so each crop gets a new file in the
                // external cache directory.
                file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".png");
                uri = Uri.fromFile(file);
                takePhoto.onPickFromGalleryWithCrop(uri, cropOptions);
            }
        });
    }


    public void initWebViewSettings(WebView mWebView) {
        mWebView.requestFocusFromTouch();
        mWebView.setHapticFeedbackEnabled(false);
        // Exposes the @JavascriptInterface methods of this activity, actionFromJs and chooseFile,
        // to page script under the global name app.
        mWebView.addJavascriptInterface(this, "app");
        WebSettings setting = mWebView.getSettings();
        setting.setPluginState(WebSettings.PluginState.ON);
        // Cached responses are used whenever they exist, even stale ones, and the network is used
        // only on a cache miss; onDestroy clears this cache.
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        setting.setJavaScriptEnabled(true);//设置 JavaSript 是否允许运行.默认值是 false
        setting.setJavaScriptCanOpenWindowsAutomatically(true);//JavaScript 可以打开窗口.默认值是 false
        setting.setDefaultTextEncodingName("UTF-8");//设置编码格式
        setting.setUseWideViewPort(true);//设置此属性，可任意比例缩放。默认值是 false
        setting.setLoadWithOverviewMode(true);//页面是否以概览模式加载
        setting.setSupportMultipleWindows(true);//支持通过 JavaScript 打开的窗口
        setting.setBuiltInZoomControls(false);//设置内置的缩放控件.默认值是 false.
        setting.setSupportZoom(true);//是否支持缩放.默认值是 true.
        setting.setAllowFileAccess(false);
        setting.setNeedInitialFocus(true); //当 webview 调用 requestFocus 时是否需要设置焦点
        setting.setLoadsImagesAutomatically(true);//主要是设置网页内图片的自动加载。
        setting.setDomStorageEnabled(true);
        //自适应屏幕
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//MIXED_CONTENT_ALWAYS_ALLOW 是 5.0 以上允许加载 http 和 https 混合的页面
        }
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.w("打开的网页", url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.w("关闭网页", url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("5555555555", url);
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                // Any URL containing "tel:" opens the dialer with the text after the last colon,
                // e.g. "tel:5550100" dials 5550100.
                if (url.contains("tel:")) {
                    Uri uri = Uri.parse("tel:" + url.substring(url.lastIndexOf(":") + 1));
                    Intent it = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(it);
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // The browsable category and the cleared component and selector make the
                        // intent resolve only through normal intent filters of activities that
                        // accept links.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        });
    }

    /**
     * Sends the image as multipart part "file", keyed by its file name; on code "200" the data is
     * parsed as JSON and its fullurl goes to the page, otherwise the server message or failure
     * text is shown as a toast.
     */
    private void upload(String imagePath) {
        File file = new File(imagePath);
        Map<String, File> map = new HashMap<>();
        map.put(file.getName(), file);
        SSOKHttpUtils.getInstance().uploadFile(context, "http://fast.mall.example/api/tasks.task/upload", "file", map, new RequestCallBack<String>() {
            @Override
            public void onSuccess(JsonResult<String> response) {
                if (response.getCode().equals("200")) {
                    try {
                        // Bad JSON or a missing fullurl field is only printed, and the page then
                        // receives no call.
                        JSONObject jsonObject = new JSONObject(response.getData());
                        String url = jsonObject.getString("fullurl");
                        uploadUrlToJs(url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstant().show(context, response.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.getInstant().show(context, message);
            }

            @Override
            public void onConnectFailure(String message) {
                ToastUtil.getInstant().show(context, message);
            }
        });
    }

    private void uploadUrlToJs(String url) {

        Log.i("javascript:getImageurl", url);
        // evaluateJavascript needs API 19, so older devices load a javascript: URL instead;
        // JSONObject.quote keeps the URL one string literal, e.g. a"b becomes "a\"b".
        if (Build.VERSION.SDK_INT < 19) {
            myWebView.loadUrl("javascript:getImageurl(" + JSONObject.quote(url) + ")");
        } else {
            // The script's return value is ignored.
            myWebView.evaluateJavascript("getImageurl(" + JSONObject.quote(url) + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    /**
     * 监听回退键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first; only when there is no earlier page does the
        // default handling close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
            myWebView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("H5MallHomeActivity", "onDestroy");
        // true also deletes the disk cache, which the cache-first mode set in initWebViewSettings
        // would otherwise keep reusing.
        myWebView.clearCache(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its pending pick state with the activity state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Wraps TakePhotoImpl in a proxy from TakePhotoInvocationHandler that calls this activity's
     * invoke before a call proceeds. Compression is set again on every call, with a limit of 800 *
     * 1024 = 819,200 bytes.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(800 * 1024)
                .create();
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // If no file exists at the original path, nothing is uploaded and the page gets no call.
        File file = new File(result.getImage().getOriginalPath());
        if (file.exists()) {
            upload(result.getImage().getOriginalPath());
        }

    }

    /**
     * A cancelled or failed pick is ignored, so the page gets no callback in either case.
     */
    @Override
    public void takeCancel() {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //处理动态权限请求结果
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the stored invokeParam back with the resolved permission type, so the held
        // TakePhoto call can go on or be reported.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only WAIT, a permission request still in flight, stores the call for
        // onRequestPermissionsResult; any other type is returned to the proxy unchanged.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and crop results reach TakePhoto here, and TakePhoto then reports through
        // takeSuccess, takeCancel or takeFail.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }
}

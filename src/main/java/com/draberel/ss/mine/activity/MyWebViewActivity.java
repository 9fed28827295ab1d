/*
 * Shows one of three server-provided web pages in a WebView and lets the user save images from it.
 * onCreate binds the views and calls initView, which takes the page key from the "title" extra,
 * configures the WebView and calls getData; the link response then reaches setLoadUrl, which maps
 * the title to one link and loads it. A long press on an image opens a dialog whose confirm button
 * stores the image address in picUrl and calls saveImage. saveImage either downloads the image on
 * a new thread (url2bitmap, then save2Album) or decodes an inline data: URI and writes a
 * timestamped JPEG to DCIM. Toasts and media-scanner broadcasts from worker code are posted
 * through runOnUiThread.
 */
package com.draberel.ss.mine.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.http.SSOKHttpUtils;
import com.draberel.ss.http.base.JsonResult;
import com.draberel.ss.http.callback.RequestCallBack;
import com.draberel.ss.mine.bean.Links;
import com.draberel.ss.utlis.ExitApplication;
import com.draberel.ss.utlis.MyApplication;
import com.draberel.ss.widgets.ToastUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyWebViewActivity extends Activity {

    /**
     * Filled by ButterKnife.bind in onCreate; these fields are null until then, so nothing may
     * touch the views before that call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Set to this activity in onCreate before initView; the request callbacks, the dialog builder
     * and several toasts use it.
     */
    Context mContext;
    String url;
    /**
     * Also the key that setLoadUrl switches on: the default "商务合作" selects the business link when
     * no title extra is given, and a title matching none of the three cases leaves the WebView
     * blank.
     */
    String title="商务合作";
    Links links;
    /**
     * Written by the dialog's confirm button just before saveImage; the one-argument save2Album
     * reads it again to build the file name, so it must still hold the address of the image being
     * saved.
     */
    String picUrl="";
      @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_article);

        // Must follow setContentView, because binding looks the ids up in the inflated layout;
        // initView then relies on the bound fields.
        ButterKnife.bind(this);
        mContext=this;
          initView();


    }
    public void initView()
    {
        // An empty or missing extra keeps the default title.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("title")))
        {
            title=getIntent().getStringExtra("title");
        }
        txtTitle.setText(title);
        // Settings are applied before getData starts the request, so the page loaded from the
        // response uses them.
        initWebViewSettings(webview);
        getData();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getData() {
        // Asynchronous GET for the link set; the result arrives in the callback below.
        SSOKHttpUtils.getInstance().get(mContext, "http://api.example/api/user/getLink", new RequestCallBack<Links>() {
            @Override
            public void onSuccess(JsonResult<Links> result) {
                // Only a code of exactly "200" counts as success; any other code shows the
                // server's message and nothing is loaded.
                if (result.getCode().equals("200")) {
                    setLoadUrl(result.getData());
                } else {
                    ToastUtil.getInstant().show(mContext, result.getMsg());
                }
            }

            // Both failure callbacks only toast the message, leaving the WebView empty.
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

    private void setLoadUrl(Links links) {
        this.links = links;
        // Example: title "推广海报" with poster link P and user id 42 loads "P?user_id=42"; only that
        // case appends the user id.
        switch (title){
            case "商务合作":
                Log.w("商务合作",this.links.getBusiness());
                webview.loadUrl(this.links.getBusiness());
                break;
            case "推广海报":
                webview.loadUrl(this.links.getPoster()+"?user_id="+ MyApplication.getInstance().getUserid());
                break;
            case "关于我们":
                webview.loadUrl(this.links.getAboutus());
                break;
        }
    }

    /**
     * 配置WebView的各项设置
     */
    public void initWebViewSettings(WebView webView) {
        // Clears the cache including disk files each time the page is set up, so every visit
        // reloads from the network.
        webView.clearCache(true);
        webView.requestFocusFromTouch();
        webView.setHapticFeedbackEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setDefaultTextEncodingName("UTF-8");
        // Wide viewport together with overview mode makes a page start zoomed out to fit the
        // screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //是否需要多窗口支持
        webSettings.setSupportMultipleWindows(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes for the application cache, which is kept in the app's
        // cache directory set below.
        webSettings.setAppCacheMaxSize(8* 1024* 1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // setMixedContentMode and its constants exist only from API 21, hence the version check;
        // the mode lets HTTPS pages load HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The long-press handler is attached here, so it exists only once initWebViewSettings has
        // run.
        setWebviewOnLongClickListener();
    }
    /*
    webview长按事件
     */
    private void setWebviewOnLongClickListener() {
        //注册一个长按事件
        ((WebView) webview).setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {

                // The hit test describes the element under the last touch; for the two image types
                // getExtra holds the image address.
                final WebView.HitTestResult hitTestResult = ((WebView)webview).getHitTestResult();
                // 判断被长按的类型，如果是图片类型就弹出对话框，保存图片
                if ((hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) ||//图片类型
                        (hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {//带有超链接的图片类型

                    //AlertDialog对象的创建
                    final AlertDialog.Builder aBuilder = new AlertDialog.Builder(mContext);
                    //设置一个title
                    aBuilder.setTitle("提示");
                    //设置一个message
                    aBuilder.setMessage("保存图片到本地");

                    //设置一个确认按钮，点击后保存图片
                    aBuilder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Read when the user confirms; the hit result itself was captured at
                            // the moment of the long press.
                            picUrl = hitTestResult.getExtra();

                            Log.i("webview picUrl", picUrl);
                            saveImage(picUrl);

                        }
                    });


                    //加一个否定按钮点击之后取消对话框
                    aBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        // Empty handler: the button still dismisses the dialog.
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    AlertDialog msgDialog = aBuilder.create();
                    msgDialog.show();

                    // Returning true consumes the long press; other element types return false so
                    // the WebView keeps its default behaviour.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Runs on the worker thread started by saveImage, since Android forbids network I/O on the
     * main thread; any exception, including a non-HTTP URL failing the cast, ends in the "保存失败"
     * toast.
     */
    public void url2bitmap(String urlString){
        try {
            URL url = new URL(urlString);
            URLConnection urlConnection = url.openConnection();
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
            // Reading the content length already opens the connection, so connect() below has no
            // further effect; the length then sizes the buffer, and a length of -1 or 0 makes the
            // BufferedInputStream constructor throw into the catch.
            int length = httpURLConnection.getContentLength();
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            // 将内容转换为bitmap
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, length);
            // decodeStream returns null for data it cannot decode, in which case nothing is saved
            // and no toast appears.
            Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            // 关闭数据流
            bufferedInputStream.close();
            inputStream.close();

            // 得到图片
            if (bitmap != null) {
                // 保存至相册
                save2Album(bitmap);
            }
        }catch (Exception e){
            // The catch runs on the worker thread, so the toast is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
        }

    }

    private void save2Album(Bitmap bitmap){
        // Saves into a single-level folder named "相册名称" at the root of external storage; mkdir
        // creates it when absent.
        File file = new File(Environment.getExternalStorageDirectory(), "相册名称");
        if(!file.exists()){
            file.mkdir();
        }
        // The file name is the last path segment of picUrl: for "a/b/pic.png" it is "pic.png", and
        // JPEG data is written under that name.
        String[] str=picUrl.split("/");
        String fileName= str[str.length-1];
        File fileReal = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(fileReal);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            onSaveSuccess(fileReal);
        }catch (IOException e){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
        }
    }

    /**
     * Posts the media-scanner broadcast, which lets gallery apps index the new file, and the
     * success toast to the UI thread because save2Album runs on the download thread.
     */
    private void onSaveSuccess(final File file){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Dispatches on the scheme: anything not starting with "data:" is downloaded on a new thread,
     * while an inline data URI is decoded and written on the calling thread.
     */
    public void saveImage(String picUrl) {
        if (!picUrl.startsWith("data:")) {
            new Thread(() -> url2bitmap(picUrl)).start();
            return;
        }
        try {
            //base64转bitmap
            Bitmap bitmap = webData2bitmap(picUrl);

            // 得到图片
            if (bitmap != null) {
                // 以时间戳作为文件名
                SimpleDateFormat dateFormat =new SimpleDateFormat("SXS_yyyyMMddHHmmss", Locale.getDefault());
                Date now =new Date();
                String fileName=dateFormat.format(now)+".jpg";
                // 保存至相册
                save2Album(bitmap,fileName);

            } else {
                // 对保存的反馈进行提示
                runOnUiThread(() -> {
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                });
            }
        } catch (Exception e) {
            // Also reached for a data URI without a comma, whose split in webData2bitmap has no
            // element 1.
            runOnUiThread(() -> {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            });
            e.printStackTrace();
        }
    }

    //将位图插入系统图库并返回其 Uri
    public Uri getImageUri(Context context, Bitmap image){
        // Inserts the bitmap into MediaStore under the title "Title" and parses the returned path
        // into a Uri.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG,100,baos);
        String path = MediaStore.Images.Media.insertImage(
                context.getContentResolver(),image,"Title",null);
        return Uri.parse(path);
    }
    //base64转bitmap
    public Bitmap webData2bitmap(String qrCode) {
        // Takes the text after the first comma, which in a data URI such as
        // "data:image/png;base64,<payload>" is the Base64 payload.
        String base64 = qrCode.split(",")[1];
        byte[] codeByte = Base64.decode(base64, Base64.DEFAULT);
        // Returns null when the decoded bytes are not an image, which saveImage turns into the
        // failure toast.
        return BitmapFactory.decodeByteArray(codeByte, 0, codeByte.length);
    }
    /**
     * 保存方法
     */
    private void save2Album(Bitmap bitmap,String fileName) {
        // Writes directly into the public DCIM directory, not a subfolder, using the timestamp
        // name from saveImage.
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fileOutputStream= null;
        try {
            fileOutputStream = new FileOutputStream(appDir);
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            //通知系统相册刷新
            runOnUiThread(()->{
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(appDir)));
                ToastUtil.getInstant().show(this, "保存成功");
            });

        }catch (Exception e){
            runOnUiThread(() -> {
                // 保存失败的提示
                ToastUtil.getInstant().show(this, "保存失败");
            });
            e.printStackTrace();
        }finally {
            // Repeats the close from the try block; any exception here, including the
            // NullPointerException when the stream constructor failed, is ignored.
            try {
                fileOutputStream.close();
            }catch (Exception ignored){

            }
        }
    }

}

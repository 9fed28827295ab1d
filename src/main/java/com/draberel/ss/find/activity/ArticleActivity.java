/*
 * Shows one web page: the intent supplies address and title, and the WebView loads the address
 * with JavaScript and DOM storage on and the page fitted to the screen width. The back key first
 * walks the WebView's history and only otherwise falls to default handling, while the back image
 * finishes at once. The activity registers itself with ExitApplication on creation.
 */
package com.draberel.ss.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.utlis.ExitApplication;

/**
 * 文章详情: shows the "url" extra in a WebView under the "title" extra (the page's own title when
 * none is given). "showShare" = "s" shows the share button.
 */
public class ArticleActivity extends Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.txtRight)
    TextView txtRight;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_article);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        // Falls back to the "titel" extra when no "title" extra was passed; a null result leaves
        // the header empty until the page reports its title.
        final String title = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : getIntent().getStringExtra("titel");
        txtTitle.setText(title);
        // Only the exact string "s" shows the right-hand text; any other value, or none, hides it.
        txtRight.setVisibility("s".equals(getIntent().getStringExtra("showShare")) ? View.VISIBLE : View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is fixed at creation, so a non-empty title is never replaced by page
                // titles, even after navigating.
                if (TextUtils.isEmpty(title)) {
                    txtTitle.setText(pageTitle);
                }
            }
        });
        // Without a url the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    public void onViewClicked() {
        // Shares the current header text and the url as one plain-text message through the system
        // chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, txtTitle.getText() + " " + url);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

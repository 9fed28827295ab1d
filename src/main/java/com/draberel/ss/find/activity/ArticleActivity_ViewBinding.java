/*
 * Finds ArticleActivity's back icon, title, web view and right-hand text view, and routes clicks
 * on the right-hand view to target.onViewClicked through a debouncing listener. The one-argument
 * constructor searches the window's decor view. unbind clears the fields and the click listener,
 * and throws if called twice.
 */
package com.draberel.ss.find.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  private View txtRightView;

  public ArticleActivity_ViewBinding(ArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The raw view is fetched and then cast because it is also kept in txtRightView, so unbind can
    // remove its listener.
    View view = Utils.findRequiredView(source, R.id.txtRight, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txtRight, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.webview = null;
    target.txtRight = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // holds through target.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
  }
}

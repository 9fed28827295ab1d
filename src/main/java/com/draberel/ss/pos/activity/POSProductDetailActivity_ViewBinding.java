/*
 * Binds POSProductDetailActivity's back button, title, WebView and buy button. Both buttons are
 * wired to the one onClickView method through debounced listeners, which then switches on the view
 * id. Each clickable view is kept in its own field so that unbind can detach its listener. unbind
 * also nulls the activity's four view fields and throws if the bindings were already cleared.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class POSProductDetailActivity_ViewBinding implements Unbinder {
  private POSProductDetailActivity target;

  private View view7f0901c6;

  private View view7f090070;

  public POSProductDetailActivity_ViewBinding(POSProductDetailActivity target) {
    // The decor view is the root in which every id below is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public POSProductDetailActivity_ViewBinding(final POSProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The local view variable is reused here; the back-button view was already saved in
    // view7f0901c6 before being overwritten.
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'btBuy' and method 'onClickView'");
    target.btBuy = Utils.castView(view, R.id.bt_buy, "field 'btBuy'", Button.class);
    view7f090070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    POSProductDetailActivity target = this.target;
    // target is nulled just after this check, so any repeat call fails here instead of touching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.webview = null;
    target.btBuy = null;

    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    // Both stored views are detached so that neither keeps a listener referring to the activity.
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
  }
}

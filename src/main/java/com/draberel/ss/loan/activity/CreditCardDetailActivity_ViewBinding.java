/*
 * Binds CreditCardDetailActivity's views and click handlers to the layout and releases them
 * afterwards. The constructor finds each required view and casts it to its field type. For the
 * back button and the two apply buttons, it also installs a debouncing listener that forwards to
 * onClickView and keeps those three views here so unbind can detach the listeners. unbind clears
 * every bound field and listener and can run only once.
 */
package com.draberel.ss.loan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class CreditCardDetailActivity_ViewBinding implements Unbinder {
  private CreditCardDetailActivity target;

  private View ivBackView;
  private View btOneselfView;
  private View btNoOneselfView;

  public CreditCardDetailActivity_ViewBinding(CreditCardDetailActivity target) {
    // With no source given, the activity's decor view is searched, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CreditCardDetailActivity_ViewBinding(final CreditCardDetailActivity target, View source) {
    this.target = target;

    // One local is reused for every view that has both a field and a click method.
    View view;
    // findRequiredView throws if the id is absent, and its message names the field and method, so
    // a layout lacking this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it, so a
    // rapid double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views without a click method are found and cast in one call and are not kept in this class.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.ivDetails = Utils.findRequiredViewAsType(source, R.id.iv_details, "field 'ivDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_oneself, "field 'btOneself' and method 'onClickView'");
    target.btOneself = Utils.castView(view, R.id.bt_oneself, "field 'btOneself'", Button.class);
    btOneselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_no_oneself, "field 'btNoOneself' and method 'onClickView'");
    target.btNoOneself = Utils.castView(view, R.id.bt_no_oneself, "field 'btNoOneself'", Button.class);
    btNoOneselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    CreditCardDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.ivDetails = null;
    target.btOneself = null;
    target.btNoOneself = null;
    target.webview = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btOneselfView.setOnClickListener(null);
    btOneselfView = null;
    btNoOneselfView.setOnClickListener(null);
    btNoOneselfView = null;
  }
}

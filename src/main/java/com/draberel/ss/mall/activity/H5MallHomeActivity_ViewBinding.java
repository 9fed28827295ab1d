/*
 * Puts the view with id myWebView into H5MallHomeActivity's field, throwing when that view is
 * missing; unbind sets the field to null, and a second unbind throws IllegalStateException.
 */
package com.draberel.ss.mall.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class H5MallHomeActivity_ViewBinding implements Unbinder {
  private H5MallHomeActivity target;

  public H5MallHomeActivity_ViewBinding(H5MallHomeActivity target) {
    // Without a view argument, the lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public H5MallHomeActivity_ViewBinding(H5MallHomeActivity target, View source) {
    this.target = target;

    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    H5MallHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
  }
}

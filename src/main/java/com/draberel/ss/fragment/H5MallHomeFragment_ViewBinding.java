/*
 * Links H5MallHomeFragment's myWebView field to the WebView with id myWebView inside a given root
 * view, failing if it is missing, and sets that field back to null on unbind, which may run only
 * once per binder.
 */
package com.draberel.ss.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class H5MallHomeFragment_ViewBinding implements Unbinder {
  private H5MallHomeFragment target;

  public H5MallHomeFragment_ViewBinding(H5MallHomeFragment target, View source) {
    this.target = target;

    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    H5MallHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
  }
}

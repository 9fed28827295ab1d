package com.draberel.ss.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

/**
 * Connects LoginFastActivity's annotated view fields and its onViewClicked handler to the views in
 * its layout, and undoes this in unbind. The one-argument constructor searches the window's decor
 * view, so the content view must be set first. Each clickable view is kept in a field so that
 * unbind can remove its listener.
 */
public class LoginFastActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null target means unbind has already run.
   */
  private LoginFastActivity target;

  private View ivBackView;
  private View tvGetCodeView;
  private View btLoginView;

  public LoginFastActivity_ViewBinding(LoginFastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginFastActivity_ViewBinding(final LoginFastActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and the
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap does
    // not send two code or login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFastActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.ivBack = null;
    target.txtTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btLogin = null;

    // Removing each listener drops its reference to the activity; the view fields are then cleared
    // as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
  }
}

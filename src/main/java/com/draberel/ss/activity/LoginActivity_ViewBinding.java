/*
 * Connects LoginActivity's annotated fields to views found under a root view. Clicks on the login
 * button, forgot-password text, fast-login text and create-account text all go to the activity's
 * onClickView. The binding holds the target and those four views until unbind, which clears fields
 * and listeners and may run only once.
 */
package com.draberel.ss.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * cleared.
   */
  private LoginActivity target;

  /**
   * The four clickable views are held only so that unbind can remove their listeners.
   */
  private View btLoginView;
  private View tvForgetPwdView;
  private View tvFastLoginView;
  private View createAccountView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Takes the decor view as the root, so setContentView must have been called before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The two input fields take no listener, so each is found and cast in one required lookup,
    // which throws if the id is missing.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClickView'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap on login sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'tvForgetPwd' and method 'onClickView'");
    target.tvForgetPwd = Utils.castView(view, R.id.forget_password, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_login, "field 'tvFastLogin' and method 'onClickView'");
    target.tvFastLogin = Utils.castView(view, R.id.verify_login, "field 'tvFastLogin'", TextView.class);
    tvFastLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The checkbox is bound between the click views because lookups follow field declaration
    // order; it takes no listener.
    target.rememberPassword = Utils.findRequiredViewAsType(source, R.id.remember_password, "field 'rememberPassword'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.create_account, "field 'createAccount' and method 'onClickView'");
    target.createAccount = Utils.castView(view, R.id.create_account, "field 'createAccount'", TextView.class);
    createAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws here rather than touching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.btLogin = null;
    target.tvForgetPwd = null;
    target.tvFastLogin = null;
    target.rememberPassword = null;
    target.createAccount = null;

    // Listeners are detached after the fields are nulled, using the views held by this binding.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvFastLoginView.setOnClickListener(null);
    tvFastLoginView = null;
    createAccountView.setOnClickListener(null);
    createAccountView = null;
  }
}

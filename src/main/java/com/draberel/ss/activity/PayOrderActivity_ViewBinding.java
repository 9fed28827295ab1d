/*
 * Connects PayOrderActivity's fields to its layout and routes its clicks. The constructor looks up
 * each bound id under the root view, casts it into the matching activity field, and gives the five
 * clickable views listeners that forward to onClickView. unbind reverses all of this: it nulls the
 * fields, detaches the listeners, and can succeed only once per binding.
 */
package com.draberel.ss.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated call.
   */
  private PayOrderActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the activity
   * fields have been nulled.
   */
  private View ivBackView;
  private View rlWxpayView;
  private View rlAlipayView;
  private View rlBalanceView;
  private View btPayView;

  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message, so
    // a missing layout view fails at bind time instead of at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap cannot fire onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views without click handlers only need lookup and cast in one step.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tvPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_total, "field 'tvPayTotal'", TextView.class);
    target.ivWxpay = Utils.findRequiredViewAsType(source, R.id.iv_wxpay, "field 'ivWxpay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onClickView'");
    target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
    rlWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivAilpay = Utils.findRequiredViewAsType(source, R.id.iv_ailpay, "field 'ivAilpay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onClickView'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_balance, "field 'rlBalance' and method 'onClickView'");
    target.rlBalance = Utils.castView(view, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    rlBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onClickView'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayOrderActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.tvPayTotal = null;
    target.ivWxpay = null;
    target.rlWxpay = null;
    target.ivAilpay = null;
    target.rlAlipay = null;
    target.ivBalance = null;
    target.rlBalance = null;
    target.btPay = null;

    // Detaching listeners drops their references to the activity, so retained views do not keep it
    // alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlWxpayView.setOnClickListener(null);
    rlWxpayView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    rlBalanceView.setOnClickListener(null);
    rlBalanceView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}

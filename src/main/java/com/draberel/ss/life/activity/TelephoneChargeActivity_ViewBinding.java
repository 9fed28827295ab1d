/*
 * Connects TelephoneChargeActivity's annotated fields to its layout and its onClickView handler,
 * and undoes that in unbind. The constructor looks up each view by id under a root view, casts it
 * to the field's type and assigns it. The four clickable views (back, pay and the two payment
 * rows) also get a listener that forwards to onClickView. unbind nulls every field, then removes
 * those listeners through the four views it kept, and it can succeed only once.
 */
package com.draberel.ss.life.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyGridView;
import com.wj.refresh.PullRefreshLayout;

public class TelephoneChargeActivity_ViewBinding implements Unbinder {
  private TelephoneChargeActivity target;

  private View ivBackView;
  private View btPayView;
  private View rlWxpayView;
  private View rlAlipayView;

  /**
   * Uses the window's decor view as the root, so it works only after setContentView has installed
   * the layout.
   */
  public TelephoneChargeActivity_ViewBinding(TelephoneChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TelephoneChargeActivity_ViewBinding(final TelephoneChargeActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView fails with an error that uses this description to name
    // the field and method, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a fast
    // double tap does not reach onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView'", MyGridView.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.wxCheckbox = Utils.findRequiredViewAsType(source, R.id.wx_checkbox, "field 'wxCheckbox'", CheckBox.class);
    target.aliCheckbox = Utils.findRequiredViewAsType(source, R.id.ali_checkbox, "field 'aliCheckbox'", CheckBox.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_total, "field 'tvPayTotal'", TextView.class);
    target.tvDiscountTotal = Utils.findRequiredViewAsType(source, R.id.tv_discount_total, "field 'tvDiscountTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onClickView'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.gvLabel = Utils.findRequiredViewAsType(source, R.id.gv_label, "field 'gvLabel'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onClickView'");
    target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
    rlWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onClickView'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw rather than touch a released activity.
    TelephoneChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.editPhone = null;
    target.myGridView = null;
    target.tvActual = null;
    target.tvPayAmount = null;
    target.wxCheckbox = null;
    target.aliCheckbox = null;
    target.tvExplain = null;
    target.tvTips = null;
    target.pullRefreshLayout = null;
    target.tvDiscount = null;
    target.tvPayTotal = null;
    target.tvDiscountTotal = null;
    target.btPay = null;
    target.gvLabel = null;
    target.rlWxpay = null;
    target.rlAlipay = null;

    // The four clickable views are held in their own fields, so their listeners can still be
    // removed after the activity's fields are nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    rlWxpayView.setOnClickListener(null);
    rlWxpayView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
  }
}

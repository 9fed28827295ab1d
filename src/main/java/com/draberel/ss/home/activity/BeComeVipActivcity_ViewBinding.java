/*
 * Connects BeComeVipActivcity's nine view fields to views in its layout and routes clicks on the
 * back and confirm views to onClickView; unbind reverses all of it. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one does the lookups. Each
 * required lookup fails with an error naming the field if the view is missing or has the wrong
 * type.
 */
package com.draberel.ss.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyGridView;

public class BeComeVipActivcity_ViewBinding implements Unbinder {
  private BeComeVipActivcity target;

  /**
   * Keeps the two clickable views so unbind can detach their listeners after the target's fields
   * are nulled.
   */
  private View view7f0901c6;

  private View view7f090077;

  public BeComeVipActivcity_ViewBinding(BeComeVipActivcity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeComeVipActivcity_ViewBinding(final BeComeVipActivcity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView and then castView because the same view needs both the typed field and
    // a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901c6 = view;
    // ButterKnife's debouncing listener turns rapid repeated taps into a single onClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", ImageView.class);
    target.gvClassify = Utils.findRequiredViewAsType(source, R.id.gv_classify, "field 'gvClassify'", MyGridView.class);
    target.gvPrice = Utils.findRequiredViewAsType(source, R.id.gv_price, "field 'gvPrice'", MyGridView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClickView'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtC0ntent = Utils.findRequiredViewAsType(source, R.id.txtC0ntent, "field 'txtC0ntent'", TextView.class);
    target.tvQuanyi = Utils.findRequiredViewAsType(source, R.id.tv_quanyi, "field 'tvQuanyi'", TextView.class);
  }

  @Override
  public void unbind() {
    BeComeVipActivcity target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llTop = null;
    target.gvClassify = null;
    target.gvPrice = null;
    target.checkbox = null;
    target.tvLabel = null;
    target.btConfirm = null;
    target.txtC0ntent = null;
    target.tvQuanyi = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // listeners.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}

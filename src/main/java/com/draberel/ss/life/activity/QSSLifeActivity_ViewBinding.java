/*
 * Attaches QSSLifeActivity's eight annotated view fields to views in its layout and wires five of
 * them to onClickView. The constructor searches from the given root and fails on a missing id or a
 * wrong type. ivBack, txtTitle and llCheck are bound without listeners. unbind nulls every field,
 * detaches each of the five listeners, and may be called only once.
 */
package com.draberel.ss.life.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class QSSLifeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private QSSLifeActivity target;

  /**
   * Each of these five fields keeps one clickable view so unbind can remove its listener without
   * another lookup.
   */
  private View view7f090288;

  private View view7f090206;

  private View view7f0901d0;

  private View view7f090245;

  private View view7f0901dc;

  public QSSLifeActivity_ViewBinding(QSSLifeActivity target) {
    // Defaults the search root to the window's decor view, which requires setContentView to have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public QSSLifeActivity_ViewBinding(final QSSLifeActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // findRequiredView is used where a listener is also needed; the cast then checks that the view
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_recharge_notes, "field 'llRechargeNotes' and method 'onClickView'");
    target.llRechargeNotes = Utils.castView(view, R.id.ll_recharge_notes, "field 'llRechargeNotes'", LinearLayout.class);
    view7f090288 = view;
    // Every listener forwards the clicked view itself, so onClickView tells the tiles apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recharge, "field 'ivRecharge' and method 'onClickView'");
    target.ivRecharge = Utils.castView(view, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_notes, "field 'llBuyNotes' and method 'onClickView'");
    target.llBuyNotes = Utils.castView(view, R.id.ll_buy_notes, "field 'llBuyNotes'", LinearLayout.class);
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_but_coupon, "field 'ivButCoupon' and method 'onClickView'");
    target.ivButCoupon = Utils.castView(view, R.id.iv_but_coupon, "field 'ivButCoupon'", ImageView.class);
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Looked up with a type check only, since no method is bound to this id.
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_coupon, "field 'ivCoupon' and method 'onClickView'");
    target.ivCoupon = Utils.castView(view, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
    view7f0901dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QSSLifeActivity target = this.target;
    // Fails fast when called a second time, before any listener field is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.llRechargeNotes = null;
    target.ivRecharge = null;
    target.llBuyNotes = null;
    target.ivButCoupon = null;
    target.llCheck = null;
    target.ivCoupon = null;

    // Removing the listeners stops later taps from reaching an activity whose fields are now null.
    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0901dc.setOnClickListener(null);
    view7f0901dc = null;
  }
}

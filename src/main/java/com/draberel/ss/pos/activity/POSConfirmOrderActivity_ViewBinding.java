/*
 * Connects the views of the order confirmation layout to the matching fields of
 * POSConfirmOrderActivity and routes clicks on eight of them to its onClickView. The constructor
 * looks up each view by resource id, casts it to the field's type and assigns it, and for
 * clickable views also keeps the view and attaches a debouncing listener. unbind reverses this by
 * clearing the activity's fields, detaching every listener and dropping the kept views, and it may
 * be called only once.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

/**
 * Holds the bound activity until unbind sets it to null, which marks the bindings as cleared.
 */
public class POSConfirmOrderActivity_ViewBinding implements Unbinder {
  private POSConfirmOrderActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View ivBackView;
  private View btReduceView;
  private View btAddView;
  private View rlSceneView;
  private View rlExpressView;
  private View llNoAddrView;
  private View llAddrView;
  private View btConfirmView;

  /**
   * Binds against the activity's decor view, so every id is searched in the whole window.
   */
  public POSConfirmOrderActivity_ViewBinding(POSConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the view is missing, using the description string in the message, so a
   * layout lacking any of these ids fails at bind time rather than later.
   */
  public POSConfirmOrderActivity_ViewBinding(final POSConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched first as plain views, then cast, so the same reference can get
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
    // onClickView, which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views without click handling are found and cast in one call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_reduce, "field 'btReduce' and method 'onClickView'");
    target.btReduce = Utils.castView(view, R.id.bt_reduce, "field 'btReduce'", Button.class);
    btReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onClickView'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    target.ivScene = Utils.findRequiredViewAsType(source, R.id.iv_scene, "field 'ivScene'", ImageView.class);
    // Pickup option; the activity sets freight to 0 before switching.
    view = Utils.findRequiredView(source, R.id.rl_scene, "field 'rlScene' and method 'onClickView'");
    target.rlScene = Utils.castView(view, R.id.rl_scene, "field 'rlScene'", RelativeLayout.class);
    rlSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivExpress = Utils.findRequiredViewAsType(source, R.id.iv_express, "field 'ivExpress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_express, "field 'rlExpress' and method 'onClickView'");
    target.rlExpress = Utils.castView(view, R.id.rl_express, "field 'rlExpress'", RelativeLayout.class);
    rlExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The "no address" area is a RelativeLayout here, matching the field type in the activity.
    view = Utils.findRequiredView(source, R.id.ll_no_addr, "field 'llNoAddr' and method 'onClickView'");
    target.llNoAddr = Utils.castView(view, R.id.ll_no_addr, "field 'llNoAddr'", RelativeLayout.class);
    llNoAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Both address areas, with and without an address, forward to the same handler, which opens
    // the address picker.
    view = Utils.findRequiredView(source, R.id.ll_addr, "field 'llAddr' and method 'onClickView'");
    target.llAddr = Utils.castView(view, R.id.ll_addr, "field 'llAddr'", LinearLayout.class);
    llAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // Confirm button; onClickView checks for an address before sending the order.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClickView'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Calling this a second time throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    POSConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later call fails at the check above.
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.ivProduct = null;
    target.tvProduct = null;
    target.tvPrice = null;
    target.btReduce = null;
    target.tvCount = null;
    target.btAdd = null;
    target.tvFreight = null;
    target.editRemarks = null;
    target.ivScene = null;
    target.rlScene = null;
    target.ivExpress = null;
    target.rlExpress = null;
    target.llNoAddr = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddr = null;
    target.tvTotal = null;
    target.llAddress = null;
    target.btConfirm = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btReduceView.setOnClickListener(null);
    btReduceView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
    rlSceneView.setOnClickListener(null);
    rlSceneView = null;
    rlExpressView.setOnClickListener(null);
    rlExpressView = null;
    llNoAddrView.setOnClickListener(null);
    llNoAddrView = null;
    llAddrView.setOnClickListener(null);
    llAddrView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}

/*
 * Wires CouponOrderActivity's six @BindView fields to views looked up by id, and nulls them in
 * unbind. The one-argument constructor searches from the activity window's decor view.
 */
package com.draberel.ss.coupon.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class CouponOrderActivity_ViewBinding implements Unbinder {
  private CouponOrderActivity target;

  public CouponOrderActivity_ViewBinding(CouponOrderActivity target) {
    // Uses the full window view hierarchy as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CouponOrderActivity_ViewBinding(CouponOrderActivity target, View source) {
    this.target = target;

    // A missing id makes findRequiredViewAsType throw, with "field 'ivBack'" naming the field in
    // the error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponOrderActivity target = this.target;
    // Guards against unbinding twice: the first call sets target to null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each bound view reference from the activity.
    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.llNodata = null;
    target.listview = null;
    target.pullRefreshLayout = null;
  }
}

/*
 * Wires CouponListActivity's six @BindView fields to views looked up by id, and clears them again
 * in unbind. The one-argument constructor uses the activity window's decor view as the root for
 * the lookups.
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

public class CouponListActivity_ViewBinding implements Unbinder {
  private CouponListActivity target;

  public CouponListActivity_ViewBinding(CouponListActivity target) {
    // Passes the whole window hierarchy as the search root to the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
    this.target = target;

    // If the id is missing, findRequiredViewAsType fails with an exception, and the "field
    // 'ivBack'" text names the field in its message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponListActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the views.
    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.llNodata = null;
    target.listview = null;
    target.pullRefreshLayout = null;
  }
}

/*
 * ButterKnife binding that fills six view fields of MyCardCouponActivity from its layout and sets
 * no click listeners, so unbind only nulls the fields. The back icon is bound as a plain field, so
 * any click handling for it must be set by the activity.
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

public class MyCardCouponActivity_ViewBinding implements Unbinder {
  private MyCardCouponActivity target;

  /**
   * Searches the decor view, so it must run after setContentView.
   */
  public MyCardCouponActivity_ViewBinding(MyCardCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must exist with the right type, or construction throws.
   */
  public MyCardCouponActivity_ViewBinding(MyCardCouponActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCardCouponActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.llNodata = null;
    target.listview = null;
    target.pullRefreshLayout = null;
  }
}

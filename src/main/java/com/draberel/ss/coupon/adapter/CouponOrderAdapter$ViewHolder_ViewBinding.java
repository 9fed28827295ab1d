/*
 * Looks up each view of a coupon order row by id inside the row's root view and stores it in the
 * matching field of CouponOrderAdapter.ViewHolder, then nulls those fields on unbind. The
 * constructor fills every field or fails, and unbind works once per instance, because the second
 * call finds target already null and throws.
 */
package com.draberel.ss.coupon.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.CustomRoundAngleImageView;

public class CouponOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponOrderAdapter.ViewHolder target;

  public CouponOrderAdapter$ViewHolder_ViewBinding(CouponOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name only feeds that error message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", CustomRoundAngleImageView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tvState1'", TextView.class);
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.tvDate = null;
    target.tvStatus = null;
    target.ivProduct = null;
    target.tvProduct = null;
    target.tvOldPrice = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvState1 = null;
    target.tvState2 = null;
  }
}

/*
 * Fills a CouponGridViewAdapter.ViewHolder's image, title and price views from a row view,
 * throwing IllegalStateException on a missing or mistyped id, and nulls them on unbind; a second
 * unbind throws because target is cleared first.
 */
package com.draberel.ss.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class CouponGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponGridViewAdapter.ViewHolder target;

  public CouponGridViewAdapter$ViewHolder_ViewBinding(CouponGridViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoupon = null;
    target.tvTitle = null;
    target.tvPrice = null;
  }
}

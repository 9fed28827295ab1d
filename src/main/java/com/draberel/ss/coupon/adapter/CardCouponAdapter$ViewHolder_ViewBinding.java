/*
 * Fills a CardCouponAdapter.ViewHolder's three views from a row view, throwing
 * IllegalStateException if an id is absent or has the wrong type, and nulls them on unbind;
 * ButterKnife.bind finds this class by its name.
 */
package com.draberel.ss.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class CardCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardCouponAdapter.ViewHolder target;

  public CardCouponAdapter$ViewHolder_ViewBinding(CardCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CardCouponAdapter.ViewHolder target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvProduct = null;
    target.tvDate = null;
  }
}

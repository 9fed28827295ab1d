/*
 * Binds the nine fields of the shopping-coupon row holder to views in an inflated row, and clears
 * them on unbind. The constructor fails on the first id that is missing or of the wrong type.
 * unbind throws if it is called a second time.
 */
package com.draberel.ss.life.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class ShoppingCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which turns a repeated unbind into an IllegalStateException.
   */
  private ShoppingCouponAdapter.ViewHolder target;

  public ShoppingCouponAdapter$ViewHolder_ViewBinding(ShoppingCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    // The relativeLayout id is cast to LinearLayout, so the view with that id in the row layout
    // has to be a LinearLayout.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", LinearLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable while its fields are cleared.
    this.target = null;

    target.ivProduct = null;
    target.tvProduct = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.relativeLayout = null;
    target.tvCoupon = null;
    target.tvCount = null;
    target.tvLabel = null;
    target.tvData = null;
  }
}

/*
 * Binds the six views of one CouponNotesAdapter row to the holder's fields and later releases
 * them. The constructor looks up each view by id and casts it to its declared type. unbind clears
 * those fields and may run only once per binding.
 */
package com.draberel.ss.life.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class CouponNotesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponNotesAdapter.ViewHolder target;

  @UiThread
  public CouponNotesAdapter$ViewHolder_ViewBinding(CouponNotesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the row layout or the view
    // has a different type. The quoted field name appears in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponNotesAdapter.ViewHolder target = this.target;
    // Setting target to null first makes a second unbind throw here instead of clearing a holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivProduct = null;
    target.tvProduct = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvState = null;
  }
}

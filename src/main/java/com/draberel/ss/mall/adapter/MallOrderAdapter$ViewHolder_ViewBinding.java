/*
 * Connects each view field of an order row's ViewHolder to its view in the row layout, and clears
 * those fields again on unbind. The constructor looks up every id under the given row view and
 * assigns it with the expected type. Unbind can run only once, because it clears the stored holder
 * and a second call finds nothing to release.
 */
package com.draberel.ss.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class MallOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the holder's fields; it is set to null by the first unbind, which is
   * how a repeated call is detected.
   */
  private MallOrderAdapter.ViewHolder target;

  public MallOrderAdapter$ViewHolder_ViewBinding(MallOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required: if the id is missing from the row view or the view is not of
    // the given class, the call fails with a message naming the quoted field.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tvState1'", TextView.class);
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MallOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvProduct = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvState1 = null;
    target.tvState2 = null;
    target.tvNo = null;
    target.tvCopy = null;
    target.llLogistics = null;
  }
}

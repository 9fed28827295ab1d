/*
 * Fills the three view fields of one row holder in the order-detail adapter by looking each view
 * up by id under the given row view, and clears them in unbind.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class SubordinateOrderDetailsActicity$XBOrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubordinateOrderDetailsActicity.XBOrderDetailsAdapter.ViewHolder target;

  public SubordinateOrderDetailsActicity$XBOrderDetailsAdapter$ViewHolder_ViewBinding(SubordinateOrderDetailsActicity.XBOrderDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run against the row view passed in, not the activity window, so each inflated row
    // gets its own set of views.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubordinateOrderDetailsActicity.XBOrderDetailsAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvDate = null;
    target.llTitle = null;
  }
}

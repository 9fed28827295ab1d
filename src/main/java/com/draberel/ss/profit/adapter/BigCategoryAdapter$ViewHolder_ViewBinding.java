/*
 * Binds a BigCategoryAdapter.ViewHolder to its row. The constructor finds the name text view and
 * the child grid by id and writes them into the holder. Utils.findRequiredViewAsType fails, naming
 * the field, when a view is missing or of the wrong type. unbind nulls both fields and drops the
 * target.
 */
package com.draberel.ss.profit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyGridView;

public class BigCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BigCategoryAdapter.ViewHolder target;

  public BigCategoryAdapter$ViewHolder_ViewBinding(BigCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.gvItems = Utils.findRequiredViewAsType(source, R.id.gv_items, "field 'gvItems'", MyGridView.class);
  }

  @Override
  public void unbind() {
    BigCategoryAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of being ignored, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.gvItems = null;
  }
}

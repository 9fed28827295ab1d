/*
 * Binds an IntegralDetailsAdapter.ViewHolder to a detail row. The constructor looks up the
 * description, date and amount text views by id and stores them in the holder, failing with the
 * field's name when one is absent or is not a TextView. unbind nulls each of them and then clears
 * target, so calling it twice throws IllegalStateException.
 */
package com.draberel.ss.profit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class IntegralDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralDetailsAdapter.ViewHolder target;

  public IntegralDetailsAdapter$ViewHolder_ViewBinding(IntegralDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvDate = null;
    target.tvAmount = null;
  }
}

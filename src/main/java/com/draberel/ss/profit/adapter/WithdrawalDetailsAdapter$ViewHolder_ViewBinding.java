/*
 * Wires the four text views of one withdrawal row holder to the views found by id under the row's
 * root. unbind undoes that, so the holder no longer references those views.
 */
package com.draberel.ss.profit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class WithdrawalDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawalDetailsAdapter.ViewHolder target;

  public WithdrawalDetailsAdapter$ViewHolder_ViewBinding(WithdrawalDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the quoted name
    // appears in that error.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalDetailsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvDate = null;
    target.tvAmount = null;
    target.tvStatus = null;
  }
}

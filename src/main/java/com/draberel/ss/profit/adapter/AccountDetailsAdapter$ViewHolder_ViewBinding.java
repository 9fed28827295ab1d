/*
 * Fills the five TextView fields of an AccountDetailsAdapter.ViewHolder from the views inside one
 * row, and unbind nulls them again. This is how ButterKnife.bind(this, view) in the holder's
 * constructor populates the holder.
 */
package com.draberel.ss.profit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class AccountDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountDetailsAdapter.ViewHolder target;

  public AccountDetailsAdapter$ViewHolder_ViewBinding(AccountDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there is not a TextView.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvDate = null;
    target.tvCount = null;
    target.tvBalance = null;
    target.tvDesc = null;
  }
}

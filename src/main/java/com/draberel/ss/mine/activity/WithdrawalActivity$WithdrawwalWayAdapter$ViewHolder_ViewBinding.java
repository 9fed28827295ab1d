/*
 * Binds one row view of the withdrawal-way list to its ViewHolder. The constructor finds the
 * image, name, description and check views in the given row by id and stores them in the holder.
 * No listeners are attached, so unbind only nulls those fields, and it throws if called a second
 * time.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class WithdrawalActivity$WithdrawwalWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawalActivity.WithdrawwalWayAdapter.ViewHolder target;

  public WithdrawalActivity$WithdrawwalWayAdapter$ViewHolder_ViewBinding(
      WithdrawalActivity.WithdrawwalWayAdapter.ViewHolder target, View source) {
    this.target = target;

    // source is the row's own inflated view, not an activity window, so each id is looked up only
    // within that row.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.ivChcek = Utils.findRequiredViewAsType(source, R.id.iv_chcek, "field 'ivChcek'", ImageView.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity.WithdrawwalWayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.ivChcek = null;
  }
}

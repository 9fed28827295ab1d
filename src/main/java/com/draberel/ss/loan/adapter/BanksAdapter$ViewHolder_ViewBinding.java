/*
 * Binds a BanksAdapter.ViewHolder to its row view: the constructor looks up the icon and name
 * views by id and stores them in the holder, and unbind clears both references again.
 */
package com.draberel.ss.loan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class BanksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BanksAdapter.ViewHolder target;

  public BanksAdapter$ViewHolder_ViewBinding(BanksAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tBank'", TextView.class);
  }

  @Override
  public void unbind() {
    BanksAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call finds it null and throws; each
    // binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBank = null;
    target.tBank = null;
  }
}

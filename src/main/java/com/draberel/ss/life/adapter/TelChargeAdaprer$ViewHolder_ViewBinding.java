/*
 * Binds the single amount TextView of the charge-amount tile holder and clears it on unbind, which
 * throws if called twice.
 */
package com.draberel.ss.life.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class TelChargeAdaprer$ViewHolder_ViewBinding implements Unbinder {
  private TelChargeAdaprer.ViewHolder target;

  public TelChargeAdaprer$ViewHolder_ViewBinding(TelChargeAdaprer.ViewHolder target, View source) {
    this.target = target;

    // The tv_count id must resolve to a TextView or this lookup throws.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TelChargeAdaprer.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
  }
}

/*
 * Binds the five text views of a consumption detail row into the child adapter's holder by id and
 * type, and nulls them on unbind. A second unbind throws because the target is cleared first.
 */
package com.draberel.ss.cardmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class HistoryBillChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryBillChildAdapter.ViewHolder target;

  public HistoryBillChildAdapter$ViewHolder_ViewBinding(HistoryBillChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If any of these ids is missing from the row layout, or its view is not a TextView, the
    // lookup throws when the holder is created rather than leaving a null field.
    target.tvConsumeAmount = Utils.findRequiredViewAsType(source, R.id.tv_consume_amount, "field 'tvConsumeAmount'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvConsumeTpye = Utils.findRequiredViewAsType(source, R.id.tv_consume_tpye, "field 'tvConsumeTpye'", TextView.class);
    target.tvConsumeDate = Utils.findRequiredViewAsType(source, R.id.tv_consume_date, "field 'tvConsumeDate'", TextView.class);
    target.tvBusinessTpye = Utils.findRequiredViewAsType(source, R.id.tv_business_tpye, "field 'tvBusinessTpye'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryBillChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConsumeAmount = null;
    target.tvState = null;
    target.tvConsumeTpye = null;
    target.tvConsumeDate = null;
    target.tvBusinessTpye = null;
  }
}

/*
 * Binds a history card row's bank icon, bank text, check bill text and two total text views into
 * the history adapter's holder. unbind nulls them and throws if it runs twice.
 */
package com.draberel.ss.cardmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HistoryNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryNoteAdapter.ViewHolder target;

  public HistoryNoteAdapter$ViewHolder_ViewBinding(HistoryNoteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The icon must be a CircleImageView here. btCheckBill is only checked as a TextView, so any
    // TextView subclass, Button included, passes.
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", CircleImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.btCheckBill = Utils.findRequiredViewAsType(source, R.id.bt_check_bill, "field 'btCheckBill'", TextView.class);
    target.tvRepaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_repayment_total, "field 'tvRepaymentTotal'", TextView.class);
    target.tvConsumeTotal = Utils.findRequiredViewAsType(source, R.id.tv_consume_total, "field 'tvConsumeTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryNoteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBank = null;
    target.tvBank = null;
    target.btCheckBill = null;
    target.tvRepaymentTotal = null;
    target.tvConsumeTotal = null;
  }
}

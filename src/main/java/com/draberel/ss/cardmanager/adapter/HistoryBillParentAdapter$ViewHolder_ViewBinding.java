/*
 * Binds a bill row's date and amount text views, its state button and its nested list view into
 * the parent adapter's holder. unbind nulls all four and throws if it runs twice.
 */
package com.draberel.ss.cardmanager.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;

public class HistoryBillParentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryBillParentAdapter.ViewHolder target;

  public HistoryBillParentAdapter$ViewHolder_ViewBinding(HistoryBillParentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_repayment_amount, "field 'tvRepaymentAmount'", TextView.class);
    target.btState = Utils.findRequiredViewAsType(source, R.id.bt_state, "field 'btState'", Button.class);
    // The nested list is looked up as MyListView, so a plain ListView at this id fails the type
    // check and throws.
    target.lvPlanChild = Utils.findRequiredViewAsType(source, R.id.lv_plan_child, "field 'lvPlanChild'", MyListView.class);
  }

  @Override
  public void unbind() {
    HistoryBillParentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
    target.tvRepaymentAmount = null;
    target.btState = null;
    target.lvPlanChild = null;
  }
}

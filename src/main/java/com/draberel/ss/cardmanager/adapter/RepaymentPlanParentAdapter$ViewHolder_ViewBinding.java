/*
 * Binds the date, repayment amount, state button and nested child list of one parent
 * repayment-plan row into RepaymentPlanParentAdapter.ViewHolder, and clears those four fields on
 * unbind. Each lookup throws if its id is absent from the source view or the view has another
 * type.
 */
package com.draberel.ss.cardmanager.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;

public class RepaymentPlanParentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Unbind sets it to null first, so a second call throws
   * IllegalStateException.
   */
  private RepaymentPlanParentAdapter.ViewHolder target;

  public RepaymentPlanParentAdapter$ViewHolder_ViewBinding(RepaymentPlanParentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_repayment_amount, "field 'tvRepaymentAmount'", TextView.class);
    target.btState = Utils.findRequiredViewAsType(source, R.id.bt_state, "field 'btState'", Button.class);
    target.lvPlanChild = Utils.findRequiredViewAsType(source, R.id.lv_plan_child, "field 'lvPlanChild'", MyListView.class);
  }

  @Override
  public void unbind() {
    RepaymentPlanParentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
    target.tvRepaymentAmount = null;
    target.btState = null;
    target.lvPlanChild = null;
  }
}

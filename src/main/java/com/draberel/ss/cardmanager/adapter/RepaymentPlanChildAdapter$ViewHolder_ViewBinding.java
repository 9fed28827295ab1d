/*
 * Wires the eight views of one child repayment-plan row into a
 * RepaymentPlanChildAdapter.ViewHolder by id, and clears them again on unbind. The constructor
 * looks up each view under the given source view and casts it to the expected widget type. Unbind
 * may run only once, after which the held target is dropped.
 */
package com.draberel.ss.cardmanager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class RepaymentPlanChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null, so a non-null value means the bindings are still
   * live.
   */
  private RepaymentPlanChildAdapter.ViewHolder target;

  public RepaymentPlanChildAdapter$ViewHolder_ViewBinding(RepaymentPlanChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view has another class, so the row layout must contain all eight ids.
    target.tvConsumeAmount = Utils.findRequiredViewAsType(source, R.id.tv_consume_amount, "field 'tvConsumeAmount'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvConsumeTpye = Utils.findRequiredViewAsType(source, R.id.tv_consume_tpye, "field 'tvConsumeTpye'", TextView.class);
    target.tvConsumeDate = Utils.findRequiredViewAsType(source, R.id.tv_consume_date, "field 'tvConsumeDate'", TextView.class);
    target.tvBusinessTpye = Utils.findRequiredViewAsType(source, R.id.tv_business_tpye, "field 'tvBusinessTpye'", TextView.class);
    target.tvChangeConsume = Utils.findRequiredViewAsType(source, R.id.tv_change_consume, "field 'tvChangeConsume'", TextView.class);
    target.tvConfirmConsume = Utils.findRequiredViewAsType(source, R.id.tv_confirm_consume, "field 'tvConfirmConsume'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepaymentPlanChildAdapter.ViewHolder target = this.target;
    // A second unbind call ends here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConsumeAmount = null;
    target.tvState = null;
    target.tvConsumeTpye = null;
    target.tvConsumeDate = null;
    target.tvBusinessTpye = null;
    target.tvChangeConsume = null;
    target.tvConfirmConsume = null;
    target.llState = null;
  }
}

/*
 * Fills the five TextView fields of a MachineAdapter.ViewHolder from one inflated row, using view
 * IDs. Each lookup fails with the named field if the view is missing or is not a TextView. unbind
 * nulls the fields again and throws if it is called a second time.
 */
package com.draberel.ss.pos.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class MachineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MachineAdapter.ViewHolder target;

  @UiThread
  public MachineAdapter$ViewHolder_ViewBinding(MachineAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvModelNo = Utils.findRequiredViewAsType(source, R.id.tv_model_no, "field 'tvModelNo'", TextView.class);
    target.tvBindingState = Utils.findRequiredViewAsType(source, R.id.tv_binding_state, "field 'tvBindingState'", TextView.class);
    target.tvActivitionState = Utils.findRequiredViewAsType(source, R.id.tv_activition_state, "field 'tvActivitionState'", TextView.class);
    target.tvRateState = Utils.findRequiredViewAsType(source, R.id.tv_rate_state, "field 'tvRateState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw instead of silently doing
    // nothing.
    this.target = null;

    target.tvModel = null;
    target.tvModelNo = null;
    target.tvBindingState = null;
    target.tvActivitionState = null;
    target.tvRateState = null;
  }
}

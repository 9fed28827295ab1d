/*
 * Fills the eleven view fields of a MachineOrderAdapter.ViewHolder from one order row: text views,
 * two buttons, two linear layouts, the bottom bar and a plain colour strip view. Each lookup
 * throws if its ID is missing or the view has the wrong type. unbind nulls them all and may be
 * called only once.
 */
package com.draberel.ss.pos.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class MachineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MachineOrderAdapter.ViewHolder target;

  @UiThread
  public MachineOrderAdapter$ViewHolder_ViewBinding(MachineOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvMachineType1 = Utils.findRequiredViewAsType(source, R.id.tv_machine_type1, "field 'tvMachineType1'", TextView.class);
    target.tvMachineType2 = Utils.findRequiredViewAsType(source, R.id.tv_machine_type2, "field 'tvMachineType2'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.btState2 = Utils.findRequiredViewAsType(source, R.id.bt_state2, "field 'btState2'", Button.class);
    target.btState1 = Utils.findRequiredViewAsType(source, R.id.bt_state1, "field 'btState1'", Button.class);
    target.llText1 = Utils.findRequiredViewAsType(source, R.id.ll_text1, "field 'llText1'", LinearLayout.class);
    target.llText2 = Utils.findRequiredViewAsType(source, R.id.ll_text2, "field 'llText2'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The colour strip is fetched with findRequiredView and no type check, because the holder
    // declares it as a plain View.
    target.myView = Utils.findRequiredView(source, R.id.myView, "field 'myView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind reaches the IllegalStateException
    // instead of nulling twice.
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderState = null;
    target.tvMachineType1 = null;
    target.tvMachineType2 = null;
    target.tvTotal = null;
    target.btState2 = null;
    target.btState1 = null;
    target.llText1 = null;
    target.llText2 = null;
    target.rlBottom = null;
    target.myView = null;
  }
}

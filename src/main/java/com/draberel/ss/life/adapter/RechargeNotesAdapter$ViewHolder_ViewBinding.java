/*
 * Binds each field of the recharge-record row holder to its view inside an inflated row, and can
 * later clear those fields. The constructor looks up all sixteen views by id under source and
 * keeps the holder. unbind nulls the same fields and drops the holder, so a binding can be unbound
 * once.
 */
package com.draberel.ss.life.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class RechargeNotesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled by the constructor; set to null by unbind, which is how a
   * second unbind is detected.
   */
  private RechargeNotesAdapter.ViewHolder target;

  public RechargeNotesAdapter$ViewHolder_ViewBinding(RechargeNotesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class; the quoted
    // field name appears in the exception thrown when the view is missing or of another type.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.btState1 = Utils.findRequiredViewAsType(source, R.id.bt_state1, "field 'btState1'", Button.class);
    target.llState1 = Utils.findRequiredViewAsType(source, R.id.ll_state1, "field 'llState1'", LinearLayout.class);
    target.btState2 = Utils.findRequiredViewAsType(source, R.id.bt_state2, "field 'btState2'", Button.class);
    target.llState2 = Utils.findRequiredViewAsType(source, R.id.ll_state2, "field 'llState2'", LinearLayout.class);
    target.llState3 = Utils.findRequiredViewAsType(source, R.id.ll_state3, "field 'llState3'", LinearLayout.class);
    target.num_layout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'num_layout'", LinearLayout.class);
    target.title_image = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'title_image'", ImageView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.recharge_text = Utils.findRequiredViewAsType(source, R.id.recharge_text, "field 'recharge_text'", TextView.class);
    // date_layout is looked up as a TextView, so the view with this id in the row layout has to be
    // a TextView for the cast to succeed.
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'date_layout'", TextView.class);
    target.pay_layout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'pay_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RechargeNotesAdapter.ViewHolder target = this.target;
    // A repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable so its fields can still be cleared after the
    // shared reference is dropped.
    this.target = null;

    // Nulling every field leaves the holder with no references to the row's views.
    target.tvPhone = null;
    target.tvAmount = null;
    target.tvPayAmount = null;
    target.tvCreate = null;
    target.tvOrderNo = null;
    target.btState1 = null;
    target.llState1 = null;
    target.btState2 = null;
    target.llState2 = null;
    target.llState3 = null;
    target.num_layout = null;
    target.title_image = null;
    target.title_text = null;
    target.recharge_text = null;
    target.date_layout = null;
    target.pay_layout = null;
  }
}

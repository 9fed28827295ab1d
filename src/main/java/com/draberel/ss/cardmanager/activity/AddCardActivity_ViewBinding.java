/*
 * Binds AddCardActivity's eleven view fields from its layout and sends clicks on the bill-day row,
 * repayment-day row, save button and back icon to onClickView, which tells them apart by view id.
 * Each clickable view is also kept in a field here so unbind can later remove its listener. unbind
 * clears the target's fields and those listeners, and may run only once.
 */
package com.draberel.ss.cardmanager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  /**
   * These four hold the clickable views only so unbind can detach their listeners.
   */
  private View rlBillDayView;
  private View rlRepaymentDayView;
  private View btSaveView;
  private View ivBackView;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Views are found under the window's decor view, so setContentView must run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class,
    // naming the field in the error.
    target.editCardNo = Utils.findRequiredViewAsType(source, R.id.edit_card_no, "field 'editCardNo'", EditText.class);
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.tvBillDay = Utils.findRequiredViewAsType(source, R.id.tv_bill_day, "field 'tvBillDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bill_day, "field 'rlBillDay' and method 'onClickView'");
    target.rlBillDay = Utils.castView(view, R.id.rl_bill_day, "field 'rlBillDay'", RelativeLayout.class);
    rlBillDayView = view;
    // The debouncing listener filters clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClickView can switch on its id.
        target.onClickView(p0);
      }
    });
    target.tvRepaymentDay = Utils.findRequiredViewAsType(source, R.id.tv_repayment_day, "field 'tvRepaymentDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_repayment_day, "field 'rlRepaymentDay' and method 'onClickView'");
    target.rlRepaymentDay = Utils.castView(view, R.id.rl_repayment_day, "field 'rlRepaymentDay'", RelativeLayout.class);
    rlRepaymentDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.editQuota = Utils.findRequiredViewAsType(source, R.id.edit_quota, "field 'editQuota'", EditText.class);
    // The save button shares onClickView with the other clickable views; its case there runs
    // validation and the post.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClickView'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardActivity target = this.target;
    // Throws on a second call, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including the non-clickable ones, so the activity no longer
    // holds the views.
    target.editCardNo = null;
    target.editBankName = null;
    target.editName = null;
    target.editPhone = null;
    target.tvBillDay = null;
    target.rlBillDay = null;
    target.tvRepaymentDay = null;
    target.rlRepaymentDay = null;
    target.editQuota = null;
    target.btSave = null;
    target.ivBack = null;

    // Listeners are removed before the references are dropped, so no view keeps calling back into
    // the old activity.
    rlBillDayView.setOnClickListener(null);
    rlBillDayView = null;
    rlRepaymentDayView.setOnClickListener(null);
    rlRepaymentDayView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Connects MakePlanActivity's annotated fields and its click handler to views in a layout. The
 * constructor finds each required view by id, casts it and stores it in the activity, and it
 * routes taps on the back and next views to onClickView. unbind reverses all of this once,
 * clearing the fields and detaching both listeners.
 */
package com.draberel.ss.cardmanager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MakePlanActivity_ViewBinding implements Unbinder {
  private MakePlanActivity target;

  /**
   * Holds the view behind ivBack so unbind can remove its click listener. view7f090082 does the
   * same for btNext.
   */
  private View view7f0901c6;

  private View view7f090082;

  /**
   * Searches from the window's decor view, so it only finds the views after the activity's content
   * view has been set.
   */
  public MakePlanActivity_ViewBinding(MakePlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakePlanActivity_ViewBinding(final MakePlanActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and serves both as the field and as a click source.
    // findRequiredView throws, naming the field and method, if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901c6 = view;
    // The debouncing listener drops rapid repeat taps and forwards the rest to onClickView, which
    // tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Views without a click handler are found and cast in one call. A missing id or a wrong view
    // type throws an error that names the field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", CircleImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tvBillDate'", TextView.class);
    target.tvRepaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_repayment_date, "field 'tvRepaymentDate'", TextView.class);
    target.editDillAmount = Utils.findRequiredViewAsType(source, R.id.edit_dill_amount, "field 'editDillAmount'", EditText.class);
    target.editPlanPrincipal = Utils.findRequiredViewAsType(source, R.id.edit_plan_principal, "field 'editPlanPrincipal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClickView'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    MakePlanActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.ivBank = null;
    target.tvBank = null;
    target.tvCardNo = null;
    target.tvQuota = null;
    target.tvBillDate = null;
    target.tvRepaymentDate = null;
    target.editDillAmount = null;
    target.editPlanPrincipal = null;
    target.btNext = null;

    // Detaching the listeners drops the references that the anonymous listeners hold back to the
    // activity.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}

/*
 * Links CheckPlanActivity's annotated view fields to views found under a root view, and routes
 * clicks on three of them to onClickView. The one-argument constructor searches the activity
 * window's decor view. The back button and the two plan rows are also kept in their own fields so
 * unbind can remove their listeners. unbind clears every bound field and can run only once.
 */
package com.draberel.ss.cardmanager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CheckPlanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private CheckPlanActivity target;

  /**
   * The three clickable views are kept here only so unbind can detach their listeners.
   */
  private View view2131296710;

  private View view2131296839;

  private View view2131296897;

  public CheckPlanActivity_ViewBinding(CheckPlanActivity target) {
    // The lookup covers the whole window, so it must run after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CheckPlanActivity_ViewBinding(final CheckPlanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, using the description string in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The cast checks that the bank icon view really is a CircleImageView, matching the field's
    // declared type.
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", CircleImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tvBillDate'", TextView.class);
    target.tvRepaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_repayment_date, "field 'tvRepaymentDate'", TextView.class);
    target.tvRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_repayment_amount, "field 'tvRepaymentAmount'", TextView.class);
    target.tvRepaymentCycle = Utils.findRequiredViewAsType(source, R.id.tv_repayment_cycle, "field 'tvRepaymentCycle'", TextView.class);
    target.tvConsumes = Utils.findRequiredViewAsType(source, R.id.tv_consumes, "field 'tvConsumes'", TextView.class);
    target.tvPlanAmount = Utils.findRequiredViewAsType(source, R.id.tv_plan_amount, "field 'tvPlanAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancel_plan, "field 'llCancelPlan' and method 'onClickView'");
    target.llCancelPlan = Utils.castView(view, R.id.ll_cancel_plan, "field 'llCancelPlan'", LinearLayout.class);
    view2131296839 = view;
    // Each listener captures target and passes the clicked view to onClickView, which chooses the
    // action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plan_detail, "field 'llPlanDetail' and method 'onClickView'");
    target.llPlanDetail = Utils.castView(view, R.id.ll_plan_detail, "field 'llPlanDetail'", LinearLayout.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckPlanActivity target = this.target;
    // Calling unbind twice throws here, because target was set to null the first time.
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
    target.tvRepaymentAmount = null;
    target.tvRepaymentCycle = null;
    target.tvConsumes = null;
    target.tvPlanAmount = null;
    target.llCancelPlan = null;
    target.llPlanDetail = null;

    // Without this, the views would keep referencing the activity through their click listeners
    // after unbinding.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
  }
}

/*
 * ButterKnife binding for ImplementPlanActivity that fills its eight view fields and sends clicks
 * on the back icon and the implement button to onViewClicked, passing the clicked view. The
 * activity tells the two apart by id. Neither clickable view has a field in the activity, so each
 * is kept here for unbind to detach.
 */
package com.draberel.ss.cardmanager.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImplementPlanActivity_ViewBinding implements Unbinder {
  private ImplementPlanActivity target;

  private View ivBackView;
  private View btImplementView;

  /**
   * Searches the decor view, so it must run after setContentView.
   */
  public ImplementPlanActivity_ViewBinding(ImplementPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the layout, or a view of the wrong type, throws during construction and
   * leaves the activity partly bound.
   */
  public ImplementPlanActivity_ViewBinding(final ImplementPlanActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", CircleImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'tvBillAmount'", TextView.class);
    target.tvPlanAmount = Utils.findRequiredViewAsType(source, R.id.tv_plan_amount, "field 'tvPlanAmount'", TextView.class);
    target.tvRepaymentCycle = Utils.findRequiredViewAsType(source, R.id.tv_repayment_cycle, "field 'tvRepaymentCycle'", TextView.class);
    target.tvConsumes = Utils.findRequiredViewAsType(source, R.id.tv_consumes, "field 'tvConsumes'", TextView.class);
    target.lvPlans = Utils.findRequiredViewAsType(source, R.id.lv_plans, "field 'lvPlans'", ListView.class);
    // Passing the view lets onViewClicked switch on its id, since both clickable views share the
    // one method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks within the same moment as a previous one are dropped by DebouncingOnClickListener, so
    // the result cannot be set twice from a double tap.
    view = Utils.findRequiredView(source, R.id.bt_implement, "method 'onViewClicked'");
    btImplementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImplementPlanActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.ivBank = null;
    target.tvBank = null;
    target.tvBillAmount = null;
    target.tvPlanAmount = null;
    target.tvRepaymentCycle = null;
    target.tvConsumes = null;
    target.lvPlans = null;

    // Detaching the listeners ends their references to the activity, and then the kept views are
    // released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btImplementView.setOnClickListener(null);
    btImplementView = null;
  }
}

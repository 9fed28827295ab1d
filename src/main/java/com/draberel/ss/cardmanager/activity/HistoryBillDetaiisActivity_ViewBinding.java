/*
 * Connects the views of HistoryBillDetaiisActivity to its fields and sends clicks to one handler.
 * The handler is onClickView, which receives the clicked view, and four views feed it: the back
 * icon, the planed row, the date row and the delete-bill row. The constructor looks up each id
 * under a source view and casts it to the field's type. unbind later nulls those fields and
 * detaches the four listeners. The four private View fields keep the clickable views so unbind can
 * still reach them after the activity's fields are cleared. Each instance can be unbound once.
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
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class HistoryBillDetaiisActivity_ViewBinding implements Unbinder {
  private HistoryBillDetaiisActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View ivBackView;

  private View llPlanedView;

  private View llDateView;

  private View llDeteleBillView;

  /**
   * Searches the window's decor view, so it must run after setContentView, or the required lookups
   * find nothing and throw.
   */
  public HistoryBillDetaiisActivity_ViewBinding(HistoryBillDetaiisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryBillDetaiisActivity_ViewBinding(final HistoryBillDetaiisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, using this description
    // in the message. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive again before the previous
    // one has finished, so a fast double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.tvAllRepayment = Utils.findRequiredViewAsType(source, R.id.tv_all_repayment, "field 'tvAllRepayment'", TextView.class);
    target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
    target.tvPlans = Utils.findRequiredViewAsType(source, R.id.tv_plans, "field 'tvPlans'", TextView.class);
    target.tvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'tvFinished'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.lvPlans = Utils.findRequiredViewAsType(source, R.id.lv_plans, "field 'lvPlans'", MyListView.class);
    // Same pattern as the back icon: keep the view, cast it into the field, and route its clicks
    // to onClickView with the view itself.
    view = Utils.findRequiredView(source, R.id.ll_planed, "field 'llPlaned' and method 'onClickView'");
    target.llPlaned = Utils.castView(view, R.id.ll_planed, "field 'llPlaned'", LinearLayout.class);
    llPlanedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClickView'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_detele_bill, "field 'llDeteleBill' and method 'onClickView'");
    target.llDeteleBill = Utils.castView(view, R.id.ll_detele_bill, "field 'llDeteleBill'", LinearLayout.class);
    llDeteleBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryBillDetaiisActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the old view tree.
    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.tvAllRepayment = null;
    target.tvQuota = null;
    target.tvPlans = null;
    target.tvFinished = null;
    target.tvDate = null;
    target.lvPlans = null;
    target.llPlaned = null;
    target.llDate = null;
    target.pullRefreshLayout = null;
    target.llDeteleBill = null;

    // Removing each listener drops its anonymous class's reference to the activity, and then the
    // kept view is released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llPlanedView.setOnClickListener(null);
    llPlanedView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    llDeteleBillView.setOnClickListener(null);
    llDeteleBillView = null;
  }
}

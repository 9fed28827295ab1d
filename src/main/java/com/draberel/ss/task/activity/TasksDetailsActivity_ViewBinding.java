/*
 * Connects TasksDetailsActivity's fifteen view fields to views found by id under a root, checking
 * each view's type. Clicks on the back, submit and take views are forwarded to onClickView with
 * the clicked view. Each of the three clickable views is looked up once, cast for its field and
 * kept privately. unbind uses those saved views to detach the listeners after clearing the fields,
 * and unbinding twice throws.
 */
package com.draberel.ss.task.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.CustomRoundAngleImageView;

public class TasksDetailsActivity_ViewBinding implements Unbinder {
  private TasksDetailsActivity target;
  private View ivBackClick;
  private View tvSubmitClick;
  private View tvTakeClick;

  public TasksDetailsActivity_ViewBinding(TasksDetailsActivity target) {
    // The window's decor view is the search root, so ids are resolved across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TasksDetailsActivity_ViewBinding(final TasksDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and it appears in the exception if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The found view must be a CustomRoundAngleImageView, or the type check throws.
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", CustomRoundAngleImageView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvTaskTip = Utils.findRequiredViewAsType(source, R.id.tv_task_tip, "field 'tvTaskTip'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
    target.tvSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tvSubsidy'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    target.llSteps = Utils.findRequiredViewAsType(source, R.id.ll_steps, "field 'llSteps'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClickView'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClick = view;
    // Each listener is a debouncing listener that passes the view through, so one onClickView
    // handles all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // tv_take is bound last, but the lookup is still required and throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.tv_take, "field 'tvTake' and method 'onClickView'");
    target.tvTake = Utils.castView(view, R.id.tv_take, "field 'tvTake'", TextView.class);
    tvTakeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    TasksDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw.
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.ivTask = null;
    target.tvTask = null;
    target.tvCommission = null;
    target.tvLabel1 = null;
    target.tvTaskTip = null;
    target.tvNumber = null;
    target.tvPrincipal = null;
    target.tvSubsidy = null;
    target.tvStep = null;
    target.llSteps = null;
    target.tvSubmit = null;
    target.llBottom = null;
    target.tvTake = null;

    // The saved views are used here because the target's matching fields were already nulled
    // above.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
    tvTakeClick.setOnClickListener(null);
    tvTakeClick = null;
  }
}

/*
 * Finds each view the repayment plan screen needs inside a source view and stores it in the
 * matching field of the activity. Clicks on four of those views are sent to the activity's
 * onClickView. The constructor does every lookup and wires every listener in one pass, so it must
 * run after the activity's layout is set. unbind undoes all of it and works only once: a second
 * call finds the target already cleared and throws.
 */
package com.draberel.ss.cardmanager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;

public class RepaymentPlanActivity_ViewBinding implements Unbinder {
  private RepaymentPlanActivity target;

  /**
   * The clickable views are also kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View ivBackView;

  private View llPlanedView;

  private View llDateView;

  private View btCheckView;

  /**
   * Uses the window's decor view as the lookup root, which holds the activity's whole content
   * layout.
   */
  public RepaymentPlanActivity_ViewBinding(RepaymentPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepaymentPlanActivity_ViewBinding(final RepaymentPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the field and method named in the description string, when the
    // id is absent. A layout without iv_back therefore stops binding here instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled it
    // after the first one, so a quick double tap reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call this same handler, so onClickView must tell them apart by
        // the view it is passed, for example by its id.
        target.onClickView(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tvAllRepayment = Utils.findRequiredViewAsType(source, R.id.tv_all_repayment, "field 'tvAllRepayment'", TextView.class);
    target.tvRepaymented = Utils.findRequiredViewAsType(source, R.id.tv_repaymented, "field 'tvRepaymented'", TextView.class);
    target.tvWaitRepayment = Utils.findRequiredViewAsType(source, R.id.tv_wait_repayment, "field 'tvWaitRepayment'", TextView.class);
    target.tvPlans = Utils.findRequiredViewAsType(source, R.id.tv_plans, "field 'tvPlans'", TextView.class);
    target.tvFinishPlans = Utils.findRequiredViewAsType(source, R.id.tv_finish_plans, "field 'tvFinishPlans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_planed, "field 'llPlaned' and method 'onClickView'");
    target.llPlaned = Utils.castView(view, R.id.ll_planed, "field 'llPlaned'", LinearLayout.class);
    llPlanedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClickView'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.llFinished = Utils.findRequiredViewAsType(source, R.id.ll_finished, "field 'llFinished'", LinearLayout.class);
    target.lvPlans = Utils.findRequiredViewAsType(source, R.id.lv_plans, "field 'lvPlans'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.bt_check, "field 'btCheck' and method 'onClickView'");
    target.btCheck = Utils.castView(view, R.id.bt_check, "field 'btCheck'", Button.class);
    btCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled first, so a repeated unbind hits the null check
    // and throws rather than clearing twice.
    RepaymentPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.tvAllRepayment = null;
    target.tvRepaymented = null;
    target.tvWaitRepayment = null;
    target.tvPlans = null;
    target.tvFinishPlans = null;
    target.llPlaned = null;
    target.llDate = null;
    target.llFinished = null;
    target.lvPlans = null;
    target.btCheck = null;
    target.tvDate = null;

    // Each anonymous listener captures target, so removing the listeners drops the views'
    // references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llPlanedView.setOnClickListener(null);
    llPlanedView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    btCheckView.setOnClickListener(null);
    btCheckView = null;
  }
}

/*
 * Connects TaskMainActivity's annotated fields to views found in a given root view and wires seven
 * clickable views so their clicks go to target.onClickView. The constructor does all lookups and
 * listener setup in one pass. unbind reverses it by clearing the fields and detaching the
 * listeners, and can succeed only once per instance.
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
import com.draberel.ss.widgets.MyGridView;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class TaskMainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private TaskMainActivity target;

  /**
   * Each of these view fields keeps one clickable view so unbind can detach its listener.
   */
  private View view7f0901b8;

  private View view7f090411;

  private View view7f090466;

  private View view7f090305;

  private View view7f090310;

  private View view7f09034b;

  private View view7f09047a;

  /**
   * Uses the activity's decor view as the root for all lookups.
   */
  public TaskMainActivity_ViewBinding(TaskMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskMainActivity_ViewBinding(final TaskMainActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and handler, for use when the view is absent or of
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901b8 = view;
    // Clicks reach the activity through doClick, which forwards the clicked view so onClickView
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Views without a click handler are found and cast in a single call and are not kept here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gifImageview, "field 'gifImageview' and method 'onClickView'");
    target.gifImageview = Utils.castView(view, R.id.gifImageview, "field 'gifImageview'", ImageView.class);
    view7f090411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_today_task, "field 'llTodayTask' and method 'onClickView'");
    target.llTodayTask = Utils.castView(view, R.id.ll_today_task, "field 'llTodayTask'", LinearLayout.class);
    view7f090466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_application_task, "field 'llApplicationTask' and method 'onClickView'");
    target.llApplicationTask = Utils.castView(view, R.id.ll_application_task, "field 'llApplicationTask'", LinearLayout.class);
    view7f090305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_task, "field 'llSystemTask' and method 'onClickView'");
    target.llSystemTask = Utils.castView(view, R.id.ll_system_task, "field 'llSystemTask'", LinearLayout.class);
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_task, "field 'llMyTask' and method 'onClickView'");
    target.llMyTask = Utils.castView(view, R.id.ll_my_task, "field 'llMyTask'", LinearLayout.class);
    view7f09034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onClickView'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    view7f09047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // These four are only assigned; no listener is attached to them here.
    target.gvTasks = Utils.findRequiredViewAsType(source, R.id.gv_tasks, "field 'gvTasks'", MyGridView.class);
    target.lvTasks = Utils.findRequiredViewAsType(source, R.id.lv_tasks, "field 'lvTasks'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.noTask = Utils.findRequiredViewAsType(source, R.id.no_task, "field 'noTask'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and nulling target before clearing makes a second unbind throw instead of clearing
    // twice.
    TaskMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.gifImageview = null;
    target.llTodayTask = null;
    target.llApplicationTask = null;
    target.llSystemTask = null;
    target.llMyTask = null;
    target.tvRefresh = null;
    target.gvTasks = null;
    target.lvTasks = null;
    target.pullRefreshLayout = null;
    target.noTask = null;

    // Each listener is removed and its view reference dropped, so the views no longer refer back
    // to the activity through this object.
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f090411.setOnClickListener(null);
    view7f090411 = null;
    view7f090466.setOnClickListener(null);
    view7f090466 = null;
    view7f090305.setOnClickListener(null);
    view7f090305 = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
    view7f09047a.setOnClickListener(null);
    view7f09047a = null;
  }
}

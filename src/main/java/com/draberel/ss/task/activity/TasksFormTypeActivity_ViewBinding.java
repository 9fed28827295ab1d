/*
 * Connects TasksFormTypeActivity's six view fields to views found by id, checking each one's type,
 * and nulls them again on unbind. No click listeners are set here; the activity attaches its own
 * after binding.
 */
package com.draberel.ss.task.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class TasksFormTypeActivity_ViewBinding implements Unbinder {
  private TasksFormTypeActivity target;

  public TasksFormTypeActivity_ViewBinding(TasksFormTypeActivity target) {
    // The decor view is the search root, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public TasksFormTypeActivity_ViewBinding(TasksFormTypeActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GridView.class);
    target.lvTasks = Utils.findRequiredViewAsType(source, R.id.lv_tasks, "field 'lvTasks'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TasksFormTypeActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.gvTitle = null;
    target.lvTasks = null;
    target.pullRefreshLayout = null;
    target.llNodata = null;
  }
}

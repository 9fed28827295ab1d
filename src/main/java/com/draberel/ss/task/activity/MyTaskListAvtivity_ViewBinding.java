/*
 * Connects MyTaskListAvtivity's view fields to the views in its layout and later clears them. The
 * one-argument constructor searches the activity window's decor view, while the other takes any
 * root view. Both fill the six fields by id, and each lookup requires the view to exist and have
 * the stated type. unbind nulls the fields and can run only once per binding.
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

public class MyTaskListAvtivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MyTaskListAvtivity target;

  public MyTaskListAvtivity_ViewBinding(MyTaskListAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTaskListAvtivity_ViewBinding(MyTaskListAvtivity target, View source) {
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
    MyTaskListAvtivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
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

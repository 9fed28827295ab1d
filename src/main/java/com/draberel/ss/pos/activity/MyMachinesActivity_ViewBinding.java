/*
 * Connects MyMachinesActivity's annotated fields to views found under a root view, and routes
 * clicks on the back icon and the filter row to onClickView. The one-argument constructor uses the
 * activity window's decor view as that root. The two clickable views are kept in fields so unbind
 * can remove their listeners; unbind also clears every bound field on the activity.
 */
package com.draberel.ss.pos.activity;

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

public class MyMachinesActivity_ViewBinding implements Unbinder {
  private MyMachinesActivity target;

  private View ivBackView;

  private View llScreenView;

  /**
   * Searches the whole window, so the activity must have called setContentView before binding.
   */
  public MyMachinesActivity_ViewBinding(MyMachinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMachinesActivity_ViewBinding(final MyMachinesActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener hands the clicked view on, so onClickView can tell the two targets
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views with no click handler are looked up and cast to their type in one step.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvYixiaobo = Utils.findRequiredViewAsType(source, R.id.tv_yixiaobo, "field 'tvYixiaobo'", TextView.class);
    target.tvWeixiaobo = Utils.findRequiredViewAsType(source, R.id.tv_weixiaobo, "field 'tvWeixiaobo'", TextView.class);
    target.tvBinding = Utils.findRequiredViewAsType(source, R.id.tv_binding, "field 'tvBinding'", TextView.class);
    target.tvActivition = Utils.findRequiredViewAsType(source, R.id.tv_activition, "field 'tvActivition'", TextView.class);
    target.myListview = Utils.findRequiredViewAsType(source, R.id.myListview, "field 'myListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onClickView'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMachinesActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views.
    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.tvTotal = null;
    target.tvYixiaobo = null;
    target.tvWeixiaobo = null;
    target.tvBinding = null;
    target.tvActivition = null;
    target.myListview = null;
    target.llScreen = null;
    target.pullRefreshLayout = null;

    // Removing the listeners drops the references that let the views call back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
  }
}

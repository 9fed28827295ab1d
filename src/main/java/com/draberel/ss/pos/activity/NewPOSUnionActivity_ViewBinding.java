/*
 * Connects NewPOSUnionActivity's annotated fields to views under a root view and wires three click
 * handlers: the back icon calls the no-argument onViewClicked, while the team and consume rows
 * call the View overload, which branches on the view id. Those three views are kept in fields so
 * unbind can detach their listeners after clearing every bound field.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

public class NewPOSUnionActivity_ViewBinding implements Unbinder {
  private NewPOSUnionActivity target;

  private View ivBackView;

  private View llTeamView;

  private View llConsumeView;

  /**
   * Uses the window's decor view, so setContentView must already have run when this constructor is
   * called.
   */
  public NewPOSUnionActivity_ViewBinding(NewPOSUnionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPOSUnionActivity_ViewBinding(final NewPOSUnionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back goes to the overload without arguments, which only finishes the activity.
        target.onViewClicked();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.ivPosBanner = Utils.findRequiredViewAsType(source, R.id.iv_pos_banner, "field 'ivPosBanner'", ImageView.class);
    // The field iconRecycler is bound to the view id pos_recycler; the field name and the id
    // differ.
    target.iconRecycler = Utils.findRequiredViewAsType(source, R.id.pos_recycler, "field 'iconRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam' and method 'onViewClicked'");
    target.llTeam = Utils.castView(view, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    llTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the shared handler tell the team row from the consume row.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consume, "field 'llConsume' and method 'onViewClicked'");
    target.llConsume = Utils.castView(view, R.id.ll_consume, "field 'llConsume'", LinearLayout.class);
    llConsumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The goods grid is bound to the view id pos_bottom_recycler.
    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.pos_bottom_recycler, "field 'listRecycler'", RecyclerView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewPOSUnionActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.ivPosBanner = null;
    target.iconRecycler = null;
    target.llTeam = null;
    target.llConsume = null;
    target.listRecycler = null;
    target.pullRefreshLayout = null;

    // Removing the three listeners drops the references that let these views call back into the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llTeamView.setOnClickListener(null);
    llTeamView = null;
    llConsumeView.setOnClickListener(null);
    llConsumeView = null;
  }
}

/*
 * Connects TeamListActivity's fields to views found by id under a source view. Clicks on the back
 * icon and the search area are routed to onClickView through debouncing listeners. unbind reverses
 * this: it nulls the fields and detaches both click listeners, and it can succeed only once.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class TeamListActivity_ViewBinding implements Unbinder {
  private TeamListActivity target;

  private View ivBackView;

  private View rlSearchView;

  public TeamListActivity_ViewBinding(TeamListActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TeamListActivity_ViewBinding(final TeamListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing id reports what
    // depended on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept here so unbind can remove its listener after the target's field is cleared.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClickView'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.gvLevel = Utils.findRequiredViewAsType(source, R.id.gv_level, "field 'gvLevel'", GridView.class);
  }

  @Override
  public void unbind() {
    TeamListActivity target = this.target;
    // target is cleared before anything else, so a second call throws instead of touching nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.rlSearch = null;
    target.listview = null;
    target.pullRefreshLayout = null;
    target.gvLevel = null;

    // The listeners are removed through the saved views because the activity's fields were already
    // set to null above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}

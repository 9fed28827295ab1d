/*
 * Binds HistoryCycleListActivity's title, list, empty view and refresh layout by id in the given
 * root, which defaults to the window's decor view. Back-button clicks go through a debouncing
 * listener to onViewClicked. unbind undoes this once and throws if called again.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class HistoryCycleListActivity_ViewBinding implements Unbinder {
  private HistoryCycleListActivity target;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View ivBackView;

  public HistoryCycleListActivity_ViewBinding(HistoryCycleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryCycleListActivity_ViewBinding(final HistoryCycleListActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // Throws if the id is missing or the view is not a MyListView, naming the field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryCycleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.txtTitle = null;
    target.listview = null;
    target.llNodata = null;
    target.pullRefreshLayout = null;

    // Detaching the listener keeps clicks from reaching the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

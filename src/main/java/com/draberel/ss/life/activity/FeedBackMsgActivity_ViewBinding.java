/*
 * Connects FeedBackMsgActivity's annotated view fields to views in its layout, and routes clicks
 * on the back icon and the empty-state layout to onViewClicked. The constructor looks up each view
 * under the given root and fails if a required id is absent or has the wrong type. unbind reverses
 * every assignment, so the activity no longer holds the views.
 */
package com.draberel.ss.life.activity;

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

public class FeedBackMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private FeedBackMsgActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners.
   */
  private View view7f0901c6;

  private View view7f090312;

  public FeedBackMsgActivity_ViewBinding(FeedBackMsgActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackMsgActivity_ViewBinding(final FeedBackMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901c6 = view;
    // The debouncing listener suppresses rapid repeated taps before it forwards the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.msgRecycler = Utils.findRequiredViewAsType(source, R.id.msg_recycler, "field 'msgRecycler'", RecyclerView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onViewClicked'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackMsgActivity target = this.target;
    // A second unbind call fails here before it reaches the listener fields, which were nulled the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.msgRecycler = null;
    target.pullRefreshLayout = null;
    target.noDataLayout = null;

    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
  }
}

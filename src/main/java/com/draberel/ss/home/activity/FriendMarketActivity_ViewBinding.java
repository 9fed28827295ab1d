/*
 * Connects FriendMarketActivity's annotated fields to its views through ButterKnife: each field is
 * looked up by id in the source view and cast to its type, and the back button gets a debouncing
 * click listener that forwards to onClickView. unbind nulls every field, detaches that listener,
 * and may run only once.
 */
package com.draberel.ss.home.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.MyScrollView;
import com.wj.refresh.PullRefreshLayout;

public class FriendMarketActivity_ViewBinding implements Unbinder {
  private FriendMarketActivity target;

  private View view2131296710;

  /**
   * Using the window's decor view as the source lets lookups search the activity's whole content
   * view.
   */
  public FriendMarketActivity_ViewBinding(FriendMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendMarketActivity_ViewBinding(final FriendMarketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, using the description string in its
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Keeps the back-button view so unbind can still remove its listener after target.ivBack has
    // been nulled.
    view2131296710 = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, which
    // keeps a double tap from reaching onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvSeach = Utils.findRequiredViewAsType(source, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView'", GridView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.myListview = Utils.findRequiredViewAsType(source, R.id.myListview, "field 'myListview'", MyListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", MyScrollView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FriendMarketActivity target = this.target;
    // A second unbind call throws here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSeach = null;
    target.rlTop = null;
    target.top = null;
    target.myGridView = null;
    target.pullRefreshLayout = null;
    target.myListview = null;
    target.mScrollView = null;
    target.llNodata = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
  }
}

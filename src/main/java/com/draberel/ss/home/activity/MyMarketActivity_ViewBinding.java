/*
 * Binds MyMarketActivity's views by id into its fields and routes clicks on iv_back and ll_screen
 * to onClickView. The one-argument constructor searches the activity's decor view. The two
 * clickable views are found with findRequiredView and then cast to their field types, and they are
 * kept in view7f0901c6 and view7f09028c so unbind can remove their listeners; the other views go
 * through findRequiredViewAsType. Clicks pass through ButterKnife's DebouncingOnClickListener,
 * which drops rapid repeat clicks.
 */
package com.draberel.ss.home.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.MyScrollView;
import com.wj.refresh.PullRefreshLayout;

public class MyMarketActivity_ViewBinding implements Unbinder {
  private MyMarketActivity target;

  private View view7f0901c6;

  private View view7f09028c;

  public MyMarketActivity_ViewBinding(MyMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call onClickView on it.
   */
  public MyMarketActivity_ViewBinding(final MyMarketActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can clear this view's listener.
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onClickView'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    // Kept so unbind can clear this view's listener.
    view7f09028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView'", GridView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.myListview = Utils.findRequiredViewAsType(source, R.id.myListview, "field 'myListview'", MyListView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyMarketActivity target = this.target;
    // unbind works only once: target is nulled first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mScrollView = null;
    target.llScreen = null;
    target.rlSearch = null;
    target.top = null;
    target.myGridView = null;
    target.pullRefreshLayout = null;
    target.myListview = null;
    target.llNodata = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through target.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
  }
}

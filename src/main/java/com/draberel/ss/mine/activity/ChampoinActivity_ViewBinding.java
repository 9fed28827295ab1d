/*
 * Binds ChampoinActivity's views. The constructors look up each annotated view by id in the given
 * root, which defaults to the window's decor view, store it in the activity's field, and route
 * back-button clicks through a debouncing listener to onViewClicked. unbind reverses this once,
 * and the stored target doubles as the already-unbound flag.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

import com.wj.refresh.PullRefreshLayout;

public class ChampoinActivity_ViewBinding implements Unbinder {
  private ChampoinActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View ivBackView;

  public ChampoinActivity_ViewBinding(ChampoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChampoinActivity_ViewBinding(final ChampoinActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type, and the
    // message names the field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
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
    ChampoinActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.tvCount = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.llNodata = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Connects StockDetailsActivity's annotated view fields and its back-button click handler to views
 * in a layout, and releases them in unbind. The one-argument constructor looks views up under the
 * activity window's decor view. The two-argument one searches any root view passed in.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

public class StockDetailsActivity_ViewBinding implements Unbinder {
  private StockDetailsActivity target;

  private View ivBackView;

  public StockDetailsActivity_ViewBinding(StockDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockDetailsActivity_ViewBinding(final StockDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The back button is kept in ivBackView so unbind can detach its listener later, and its
    // clicks reach onClickView through a debouncing listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Each required lookup throws if the id is missing under source or the view is not of the
    // requested type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.mListview, "field 'mListview'", ListView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StockDetailsActivity target = this.target;
    // A second unbind call throws because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.mListview = null;
    target.llTitle = null;
    target.pullRefreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

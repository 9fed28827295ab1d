/*
 * Connects RecordActivity's annotated fields to views found by id under a source view, and routes
 * taps on the back arrow and the month label to onViewClicked. Each lookup requires the view to
 * exist and to be of the declared type. The two clickable views are kept in fields so unbind can
 * detach their listeners.
 */
package com.draberel.ss.mine.activity;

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

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  private View ivBackView;
  private View selectMonthView;

  public RecordActivity_ViewBinding(RecordActivity target) {
    // With only the activity given, views are looked up under its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops repeat taps that arrive close together before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_month, "field 'selectMonth' and method 'onViewClicked'");
    target.selectMonth = Utils.castView(view, R.id.select_month, "field 'selectMonth'", TextView.class);
    selectMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.countMoney = Utils.findRequiredViewAsType(source, R.id.count_money, "field 'countMoney'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // A second call fails, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.selectMonth = null;
    target.countMoney = null;
    target.recycler = null;
    target.refresh = null;
    target.noData = null;

    // Detaching the listeners stops them, and the activity they capture, from staying reachable
    // through the views after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    selectMonthView.setOnClickListener(null);
    selectMonthView = null;
  }
}

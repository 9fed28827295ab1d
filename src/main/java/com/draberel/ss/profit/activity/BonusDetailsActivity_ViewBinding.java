/*
 * Binds BonusDetailsActivity's fields to views in its layout and routes clicks on the back icon
 * and the date text to onClickView. Construction must follow setContentView because every lookup
 * is required; unbind nulls each field, detaches both listeners and throws if called a second
 * time.
 */
package com.draberel.ss.profit.activity;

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

public class BonusDetailsActivity_ViewBinding implements Unbinder {
  private BonusDetailsActivity target;

  private View ivBackView;
  private View tvDateView;

  /**
   * Searches from the window's decor view, which covers everything set by setContentView.
   */
  public BonusDetailsActivity_ViewBinding(BonusDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BonusDetailsActivity_ViewBinding(final BonusDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // txtRight is bound but gets no click listener from this binding.
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClickView'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Kept separately so unbind can remove the listener after tvDate has been nulled.
    tvDateView = view;
    // Debounced, so a burst of taps yields one onClickView call and opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BonusDetailsActivity target = this.target;
    // target is cleared right after this check, so a second unbind trips it and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.tvDate = null;
    target.tvMonthIncome = null;
    target.tvIncome = null;
    target.listview = null;
    target.llNodata = null;
    target.pullRefreshLayout = null;

    // Removing the listeners drops the views' references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
  }
}

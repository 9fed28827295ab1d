/*
 * Wires RichesFragment's annotated fields to the views of an inflated layout and routes taps on
 * four of those views to its onViewClicked. The constructor must run on the inflated view before
 * the fragment touches any bound field. unbind reverses this by nulling every field and removing
 * the four click listeners, and it may be called only once.
 */
package com.draberel.ss.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyWaveView;
import com.youth.banner.Banner;

public class RichesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then acts as the guard against a second call.
   */
  private RichesFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener later.
   */
  private View view7f090427;

  private View view7f0900e6;

  private View view7f090452;

  private View view7f0900df;

  /**
   * The "required" lookups fail with an exception naming the field when the layout lacks the id or
   * the view has another type, so a layout change shows up here.
   */
  public RichesFragment_ViewBinding(final RichesFragment target, View source) {
    this.target = target;

    View view;
    target.waveView = Utils.findRequiredViewAsType(source, R.id.waveView, "field 'waveView'", MyWaveView.class);
    target.countEarning = Utils.findRequiredViewAsType(source, R.id.count_earning, "field 'countEarning'", TextView.class);
    // This view is looked up untyped first, so the same instance can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.team_earning, "field 'teamEarning' and method 'onViewClicked'");
    target.teamEarning = Utils.castView(view, R.id.team_earning, "field 'teamEarning'", TextView.class);
    view7f090427 = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous tap's
    // debounce has reset, so quick double taps trigger only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myEarnings = Utils.findRequiredViewAsType(source, R.id.my_earnings, "field 'myEarnings'", TextView.class);
    target.todayEarnings = Utils.findRequiredViewAsType(source, R.id.today_earnings, "field 'todayEarnings'", TextView.class);
    target.monthEarnings = Utils.findRequiredViewAsType(source, R.id.month_earnings, "field 'monthEarnings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_image, "field 'dateImage' and method 'onViewClicked'");
    target.dateImage = Utils.castView(view, R.id.date_image, "field 'dateImage'", ImageView.class);
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.earningTitle = Utils.findRequiredViewAsType(source, R.id.earning_title, "field 'earningTitle'", TextView.class);
    target.myEarningsTitle = Utils.findRequiredViewAsType(source, R.id.my_earnings_title, "field 'myEarningsTitle'", TextView.class);
    target.earningDate = Utils.findRequiredViewAsType(source, R.id.earning_date, "field 'earningDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.today_layout, "field 'todayLayout' and method 'onViewClicked'");
    target.todayLayout = Utils.castView(view, R.id.today_layout, "field 'todayLayout'", LinearLayout.class);
    view7f090452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.curmonth_layout, "field 'curmonthLayout' and method 'onViewClicked'");
    target.curmonthLayout = Utils.castView(view, R.id.curmonth_layout, "field 'curmonthLayout'", LinearLayout.class);
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", Banner.class);
  }

  @Override
  public void unbind() {
    RichesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
    target.countEarning = null;
    target.teamEarning = null;
    target.myEarnings = null;
    target.todayEarnings = null;
    target.monthEarnings = null;
    target.dateImage = null;
    target.earningTitle = null;
    target.myEarningsTitle = null;
    target.earningDate = null;
    target.todayLayout = null;
    target.curmonthLayout = null;
    target.recycler = null;
    target.bannerLayout = null;

    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
    view7f090452.setOnClickListener(null);
    view7f090452 = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
  }
}

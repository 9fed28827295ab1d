/*
 * Connects a TakeCouponsActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields, and hooks six of them to the activity's one onClickView
 * handler. Those six clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after it has cleared the activity's fields. Lookups happen at
 * construction, so the activity's content must already be set, and unbind may run only once.
 */
package com.draberel.ss.coupon.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.HorizontalListView;
import com.wj.refresh.PullRefreshLayout;
import com.youth.banner.Banner;

public class TakeCouponsActivity_ViewBinding implements Unbinder {
  private TakeCouponsActivity target;
  /**
   * Views that carry click listeners, kept here so unbind can remove the listeners after the
   * matching activity fields are nulled.
   */
  private View llSearchClick;
  private View ivRight2Click;
  private View ivRight1Click;
  private View ivBackClick;
  private View llMoreBrandClick;
  private View llMoreHotClick;

  public TakeCouponsActivity_ViewBinding(TakeCouponsActivity target) {
    // Searches from the window's decor view, which contains the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TakeCouponsActivity_ViewBinding(final TakeCouponsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent from source or the view has
    // another type; the quoted text names the field in that message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.lvHot = Utils.findRequiredViewAsType(source, R.id.lv_hot, "field 'lvHot'", HorizontalListView.class);
    target.gvBrand = Utils.findRequiredViewAsType(source, R.id.gv_brand, "field 'gvBrand'", GridView.class);
    target.horizontalScorllView = Utils.findRequiredViewAsType(source, R.id.horizontalScorllView, "field 'horizontalScorllView'", HorizontalScrollView.class);
    target.llClassifyContent = Utils.findRequiredViewAsType(source, R.id.ll_classify_content, "field 'llClassifyContent'", LinearLayout.class);
    target.ivCentre = Utils.findRequiredViewAsType(source, R.id.iv_centre, "field 'ivCentre'", ImageView.class);
    // Clickable views are first found as plain View and then cast, so one reference goes both into
    // the activity field and into ivRight2Click.
    view = Utils.findRequiredView(source, R.id.iv_right2, "field 'ivRight2' and method 'onClickView'");
    target.ivRight2 = Utils.castView(view, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    ivRight2Click = view;
    // DebouncingOnClickListener drops clicks made before its re-enable, posted to the main thread,
    // has run, so a fast double tap reaches onClickView once; the clicked view is passed through
    // unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClickView'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.gvCoupons = Utils.findRequiredViewAsType(source, R.id.gv_coupons, "field 'gvCoupons'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_brand, "field 'llMoreBrand' and method 'onClickView'");
    target.llMoreBrand = Utils.castView(view, R.id.ll_more_brand, "field 'llMoreBrand'", LinearLayout.class);
    llMoreBrandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right1, "field 'ivRight1' and method 'onClickView'");
    target.ivRight1 = Utils.castView(view, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    ivRight1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_hot, "field 'llMoreHot' and method 'onClickView'");
    target.llMoreHot = Utils.castView(view, R.id.ll_more_hot, "field 'llMoreHot'", LinearLayout.class);
    llMoreHotClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    TakeCouponsActivity target = this.target;
    // target is read and cleared first, so a second unbind finds null and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields hits null.
    target.banner = null;
    target.lvHot = null;
    target.gvBrand = null;
    target.horizontalScorllView = null;
    target.llClassifyContent = null;
    target.ivCentre = null;
    target.ivRight2 = null;
    target.pullRefreshLayout = null;
    target.llSearch = null;
    target.gvCoupons = null;
    target.llMoreBrand = null;
    target.txtTitle = null;
    target.ivBack = null;
    target.ivRight1 = null;
    target.llMoreHot = null;

    // Each anonymous listener captures the activity, so it is removed to stop the view from
    // keeping the activity reachable.
    llSearchClick.setOnClickListener(null);
    llSearchClick = null;
    ivRight2Click.setOnClickListener(null);
    ivRight2Click = null;
    ivRight1Click.setOnClickListener(null);
    ivRight1Click = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    llMoreBrandClick.setOnClickListener(null);
    llMoreBrandClick = null;
    llMoreHotClick.setOnClickListener(null);
    llMoreHotClick = null;
  }
}

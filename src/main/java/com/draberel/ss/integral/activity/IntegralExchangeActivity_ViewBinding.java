/*
 * Binds the exchange activity's views into its fields and wires their clicks, then undoes both on
 * unbind. The constructor looks up each view under the given root view. A required lookup fails
 * with an error quoting the field description if the id is absent or the view has the wrong type.
 * Eight views get debouncing click listeners: the more link, the banner image, the back button,
 * four linear layouts and the estimate layout. All eight forward to the activity's single
 * onViewClicked, which must tell them apart by view id. They are also kept in this object's own
 * fields, so unbind can detach their listeners after the activity's fields are cleared.
 */
package com.draberel.ss.integral.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyGridView;
import com.youth.banner.Banner;

public class IntegralExchangeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private IntegralExchangeActivity target;

  /**
   * Click-wired views are held here and not only in the activity, because unbind nulls the
   * activity's fields before it removes the listeners.
   */
  private View llMoreView;

  private View bannerView;

  private View backView;

  private View linearlayout1View;

  private View linearlayout2View;

  private View linearlayout3View;

  private View linearlayout4View;

  private View gusuanLayoutView;

  public IntegralExchangeActivity_ViewBinding(IntegralExchangeActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralExchangeActivity_ViewBinding(final IntegralExchangeActivity target, View source) {
    this.target = target;

    // Scratch reference. Each click-wired view is first fetched as a plain View and then cast, so
    // the same reference can be stored and given a listener.
    View view;
    target.gvBank = Utils.findRequiredViewAsType(source, R.id.gv_bank, "field 'gvBank'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    // The debouncing listener ignores further clicks on bound views until the main thread
    // re-enables them, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gusuanText = Utils.findRequiredViewAsType(source, R.id.gusuan_text, "field 'gusuanText'", TextView.class);
    target.gusuanButton = Utils.findRequiredViewAsType(source, R.id.gusuan_button, "field 'gusuanButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'onViewClicked'");
    target.banner = Utils.castView(view, R.id.banner, "field 'banner'", ImageView.class);
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup only. No listener is attached, so unbind has no listener to clear for this view.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", Banner.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout1, "field 'linearlayout1' and method 'onViewClicked'");
    target.linearlayout1 = Utils.castView(view, R.id.linearlayout1, "field 'linearlayout1'", LinearLayout.class);
    linearlayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout2, "field 'linearlayout2' and method 'onViewClicked'");
    target.linearlayout2 = Utils.castView(view, R.id.linearlayout2, "field 'linearlayout2'", LinearLayout.class);
    linearlayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout3, "field 'linearlayout3' and method 'onViewClicked'");
    target.linearlayout3 = Utils.castView(view, R.id.linearlayout3, "field 'linearlayout3'", LinearLayout.class);
    linearlayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout4, "field 'linearlayout4' and method 'onViewClicked'");
    target.linearlayout4 = Utils.castView(view, R.id.linearlayout4, "field 'linearlayout4'", LinearLayout.class);
    linearlayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.gusuan_layout, "field 'gusuanLayout' and method 'onViewClicked'");
    target.gusuanLayout = Utils.castView(view, R.id.gusuan_layout, "field 'gusuanLayout'", LinearLayout.class);
    gusuanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralExchangeActivity target = this.target;
    // A second call throws rather than silently succeeding, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbinding.
    target.gvBank = null;
    target.llMore = null;
    target.gusuanText = null;
    target.gusuanButton = null;
    target.banner = null;
    target.viewpager = null;
    target.back = null;
    target.linearlayout1 = null;
    target.linearlayout2 = null;
    target.linearlayout3 = null;
    target.linearlayout4 = null;
    target.myToolbar = null;
    target.scrollView = null;
    target.gusuanLayout = null;

    // Each anonymous listener captured target, so removing the listeners also drops those
    // references to the activity.
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    backView.setOnClickListener(null);
    backView = null;
    linearlayout1View.setOnClickListener(null);
    linearlayout1View = null;
    linearlayout2View.setOnClickListener(null);
    linearlayout2View = null;
    linearlayout3View.setOnClickListener(null);
    linearlayout3View = null;
    linearlayout4View.setOnClickListener(null);
    linearlayout4View = null;
    gusuanLayoutView.setOnClickListener(null);
    gusuanLayoutView = null;
  }
}

/*
 * Connects ExchangeHistoryActivity's annotated fields to views found under a root view. It also
 * routes clicks on the exchange button, date row and back icon to onViewClicked. The constructor
 * must run after the layout is set, because every lookup is required. unbind reverses each step
 * and may be called only once.
 */
package com.draberel.ss.integral.activity;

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

public class ExchangeHistoryActivity_ViewBinding implements Unbinder {
  private ExchangeHistoryActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their click listeners.
   */
  private View view7f090131;

  private View view7f0900e7;

  private View view7f090044;

  public ExchangeHistoryActivity_ViewBinding(ExchangeHistoryActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeHistoryActivity_ViewBinding(final ExchangeHistoryActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, and the field
    // name appears in the message.
    target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
    target.topNum = Utils.findRequiredViewAsType(source, R.id.top_num, "field 'topNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchange_botton, "field 'exchangeBotton' and method 'onViewClicked'");
    target.exchangeBotton = Utils.castView(view, R.id.exchange_botton, "field 'exchangeBotton'", TextView.class);
    view7f090131 = view;
    // Debounced, so a second click that arrives before the first is handled is dropped and one tap
    // cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_layout, "field 'dateLayout' and method 'onViewClicked'");
    target.dateLayout = Utils.castView(view, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeHistoryActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countText = null;
    target.topNum = null;
    target.exchangeBotton = null;
    target.dateLayout = null;
    target.recycler = null;
    target.back = null;
    target.refresh = null;

    // The listeners are removed too, so the views stop holding the activity through the callback.
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f090044.setOnClickListener(null);
    view7f090044 = null;
  }
}

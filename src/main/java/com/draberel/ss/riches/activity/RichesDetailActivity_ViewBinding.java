/*
 * Connects RichesDetailActivity's title, total, time and recycler fields to views found by id.
 * Back-button taps reach onViewClicked through a debouncing listener. unbind clears those fields
 * and detaches the listener, and it may run only once.
 */
package com.draberel.ss.riches.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class RichesDetailActivity_ViewBinding implements Unbinder {
  private RichesDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back view.
   */
  private View ivBackView;

  public RichesDetailActivity_ViewBinding(RichesDetailActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RichesDetailActivity_ViewBinding(final RichesDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'total'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // This view is not stored in a target field; it is found only to attach the back-click
    // listener.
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
    RichesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
    this.target = null;

    target.txtTitle = null;
    target.total = null;
    target.time = null;
    target.recycler = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

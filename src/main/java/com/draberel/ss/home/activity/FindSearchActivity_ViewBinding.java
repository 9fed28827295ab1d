/*
 * Connects FindSearchActivity's five view fields to its layout and routes clicks on the back and
 * search views to onClick; unbind nulls the fields and detaches both listeners. The one-argument
 * constructor searches the window's decor view, and a missing or mistyped view fails with an error
 * naming the field.
 */
package com.draberel.ss.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class FindSearchActivity_ViewBinding implements Unbinder {
  private FindSearchActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View view7f0901c6;

  private View view7f090535;

  public FindSearchActivity_ViewBinding(FindSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindSearchActivity_ViewBinding(final FindSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901c6 = view;
    // The debouncing listener passes rapid repeated taps to onClick as a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myListview = Utils.findRequiredViewAsType(source, R.id.myListview, "field 'myListview'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FindSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.myListview = null;
    target.pullRefreshLayout = null;

    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f090535.setOnClickListener(null);
    view7f090535 = null;
  }
}

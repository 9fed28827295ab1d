/*
 * Connects MarKetSearchActivity's annotated fields to views in its layout and routes clicks on the
 * back, search and clear views to onViewClicked(View). The one-argument constructor uses the
 * window's decor view as the root for every lookup. The two-argument one finds each view, fails if
 * a required view is missing or of the wrong type, and keeps the three clickable views in fields
 * so unbind can later remove their listeners. unbind can run only once: it clears the target
 * reference, nulls every bound field and detaches the click listeners.
 */
package com.draberel.ss.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.WarpLinearLayout;
import com.wj.refresh.PullRefreshLayout;

public class MarKetSearchActivity_ViewBinding implements Unbinder {
  private MarKetSearchActivity target;

  private View view7f090044;

  private View view7f0903e7;

  private View view7f0900c1;

  @UiThread
  public MarKetSearchActivity_ViewBinding(MarKetSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarKetSearchActivity_ViewBinding(final MarKetSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090044 = view;
    // DebouncingOnClickListener drops taps that follow too closely after one just handled. It
    // passes the tapped view on, so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onViewClicked'");
    target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", TextView.class);
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.user_recycler, "field 'userRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear_image, "field 'clearImage' and method 'onViewClicked'");
    target.clearImage = Utils.castView(view, R.id.clear_image, "field 'clearImage'", ImageView.class);
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullRefreshLayout.class);
    target.warpLinear = Utils.findRequiredViewAsType(source, R.id.warpLinear, "field 'warpLinear'", WarpLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarKetSearchActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.searchEdit = null;
    target.searchText = null;
    target.userRecycler = null;
    target.clearImage = null;
    target.historyLayout = null;
    target.refresh = null;
    target.warpLinear = null;

    // Removing the listeners leaves these views with no reference back into the activity.
    view7f090044.setOnClickListener(null);
    view7f090044 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}

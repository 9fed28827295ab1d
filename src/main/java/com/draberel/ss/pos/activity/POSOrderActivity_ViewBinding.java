/*
 * Binds POSOrderActivity's back button, title, list and refresh layout from a root view, and sends
 * back-button taps to onClickView through a DebouncingOnClickListener. The one-argument
 * constructor uses the activity's decor view as that root. unbind nulls the four view fields,
 * detaches the click listener, and throws if it is called a second time.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class POSOrderActivity_ViewBinding implements Unbinder {
  private POSOrderActivity target;

  private View view7f0901c6;

  public POSOrderActivity_ViewBinding(POSOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public POSOrderActivity_ViewBinding(final POSOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout without iv_back fails
    // at bind time instead of at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    POSOrderActivity target = this.target;
    // target is nulled right after this check, so a second unbind always lands on this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.lvOrder = null;
    target.pullRefreshLayout = null;

    // The clicked view is kept in this field only so its listener can be removed here.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
  }
}

/*
 * Binds the five annotated view fields of SubordinateOrderDetailsActicity to views found by id,
 * and sets them to null in unbind. The one-argument constructor searches from the activity
 * window's decor view. No click listener is attached here, because the activity sets its own
 * back-button listener in initView.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class SubordinateOrderDetailsActicity_ViewBinding implements Unbinder {
  private SubordinateOrderDetailsActicity target;

  public SubordinateOrderDetailsActicity_ViewBinding(SubordinateOrderDetailsActicity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubordinateOrderDetailsActicity_ViewBinding(SubordinateOrderDetailsActicity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has another type; listview
    // must be a MyListView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubordinateOrderDetailsActicity target = this.target;
    // Unbinding twice throws because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.listview = null;
    target.pullRefreshLayout = null;
  }
}

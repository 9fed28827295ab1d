/*
 * Connects CouponNotesActivity's four view fields to views found by id, in either the window's
 * decor view or a given root, and nulls them again on unbind.
 */
package com.draberel.ss.life.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class CouponNotesActivity_ViewBinding implements Unbinder {
  private CouponNotesActivity target;

  public CouponNotesActivity_ViewBinding(CouponNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponNotesActivity_ViewBinding(CouponNotesActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The list must be a MyListView; another type or a missing id makes this lookup throw.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponNotesActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.listview = null;
    target.pullRefreshLayout = null;
  }
}

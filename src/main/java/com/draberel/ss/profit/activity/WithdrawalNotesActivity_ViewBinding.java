/*
 * Looks up each required view by id under a root view and assigns it to the matching field of
 * WithdrawalNotesActivity; unbind sets them all back to null. The one-argument constructor uses
 * the activity window's decor view as the root, so the content view must already be set when it
 * runs.
 */
package com.draberel.ss.profit.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class WithdrawalNotesActivity_ViewBinding implements Unbinder {
  private WithdrawalNotesActivity target;

  public WithdrawalNotesActivity_ViewBinding(WithdrawalNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalNotesActivity_ViewBinding(WithdrawalNotesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalNotesActivity target = this.target;
    // Bindings can be cleared only once; target is nulled below, so a second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.listview = null;
    target.pullRefreshLayout = null;
    target.llNodata = null;
  }
}

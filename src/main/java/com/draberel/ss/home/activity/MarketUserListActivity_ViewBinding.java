/*
 * Binds MarketUserListActivity's views by id into its fields, and clears them again. The
 * one-argument constructor searches the activity's decor view. findRequiredViewAsType fails when a
 * view is missing or is of the wrong type, and it names the field in its error text.
 */
package com.draberel.ss.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class MarketUserListActivity_ViewBinding implements Unbinder {
  private MarketUserListActivity target;

  public MarketUserListActivity_ViewBinding(MarketUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketUserListActivity_ViewBinding(MarketUserListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarketUserListActivity target = this.target;
    // unbind works only once: the target reference is dropped first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.listview = null;
    target.pullRefreshLayout = null;
  }
}

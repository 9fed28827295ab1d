/*
 * Looks up the back image, title, list view and refresh layout by id and assigns them to
 * MemberUpgradeAcrivity's fields. No click listener is attached here, because the activity wires
 * its own back click. unbind nulls the four fields and fails on a second call.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class MemberUpgradeAcrivity_ViewBinding implements Unbinder {
  private MemberUpgradeAcrivity target;

  public MemberUpgradeAcrivity_ViewBinding(MemberUpgradeAcrivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MemberUpgradeAcrivity_ViewBinding(MemberUpgradeAcrivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.myListview = Utils.findRequiredViewAsType(source, R.id.myListview, "field 'myListview'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberUpgradeAcrivity target = this.target;
    // Guards against a repeated unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.myListview = null;
    target.pullRefreshLayout = null;
  }
}

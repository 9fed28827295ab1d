/*
 * Finds each view that QuotaNotesActivity marks with @BindView by its resource id in the given
 * root view, and stores it in the matching field; unbind later nulls those fields.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type, so a layout
 * mismatch surfaces as soon as the activity binds. The one-argument constructor uses the window's
 * decor view as the root.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class QuotaNotesActivity_ViewBinding implements Unbinder {
  private QuotaNotesActivity target;

  public QuotaNotesActivity_ViewBinding(QuotaNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuotaNotesActivity_ViewBinding(QuotaNotesActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tvVipCount = Utils.findRequiredViewAsType(source, R.id.tv_vip_count, "field 'tvVipCount'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuotaNotesActivity target = this.target;
    // unbind may run only once; a second call fails fast because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.tvVipCount = null;
    target.tvMemberCount = null;
    target.llNodata = null;
    target.listview = null;
    target.pullRefreshLayout = null;
  }
}

/*
 * Assigns IntegralDetailsActivity's five view fields from views found by id, including the
 * PullRefreshLayout and the no-data container, and nulls them on unbind. With one argument, the
 * constructor searches the activity window's decor view. Each lookup uses findRequiredViewAsType,
 * which fails if the id is absent or the view is not of the expected class. The fields must be
 * bound before the activity's initView reads them.
 */
package com.draberel.ss.profit.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

public class IntegralDetailsActivity_ViewBinding implements Unbinder {
  private IntegralDetailsActivity target;

  public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lvIntegral = Utils.findRequiredViewAsType(source, R.id.lv_integral, "field 'lvIntegral'", ListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntegralDetailsActivity target = this.target;
    // The null check makes unbind one-shot: the first call clears target, so calling it again
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.lvIntegral = null;
    target.pullRefreshLayout = null;
    target.llNodata = null;
  }
}

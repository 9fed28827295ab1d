/*
 * Looks up the four views CreditCardListActivity declares with BindView, casts each to its field
 * type and assigns it, then nulls them in unbind. No click listeners are set here because the
 * activity installs its own. Each lookup throws if its id is missing from the layout.
 */
package com.draberel.ss.loan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;

public class CreditCardListActivity_ViewBinding implements Unbinder {
  private CreditCardListActivity target;

  public CreditCardListActivity_ViewBinding(CreditCardListActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CreditCardListActivity_ViewBinding(CreditCardListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditCardListActivity target = this.target;
    // Guards against a second unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.listview = null;
    target.llNodata = null;
  }
}

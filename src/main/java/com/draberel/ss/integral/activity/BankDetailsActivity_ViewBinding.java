/*
 * Connects BankDetailsActivity's annotated fields to views in a layout and routes back-button
 * clicks to onClickView; unbind reverses both. The one-argument constructor searches the
 * activity's decor view, the two-argument one any given root view. Every lookup is required, so a
 * missing view or one of the wrong type makes construction throw.
 */
package com.draberel.ss.integral.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;

public class BankDetailsActivity_ViewBinding implements Unbinder {
  private BankDetailsActivity target;

  /**
   * Kept so unbind can take the click listener off the back button.
   */
  private View view7f0901c6;

  public BankDetailsActivity_ViewBinding(BankDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankDetailsActivity_ViewBinding(final BankDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.lvBacnks = Utils.findRequiredViewAsType(source, R.id.lv_bacnks, "field 'lvBacnks'", MyListView.class);
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901c6 = view;
    // ButterKnife's debouncing listener passes a click on only when none was just handled, so a
    // rapid double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
  }

  @Override
  public void unbind() {
    BankDetailsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBank = null;
    target.lvBacnks = null;
    target.lvProduct = null;
    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;

    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
  }
}

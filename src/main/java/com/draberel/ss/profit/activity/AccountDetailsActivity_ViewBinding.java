/*
 * Connects AccountDetailsActivity's fields to views in its layout and routes clicks on the back
 * icon, the right-hand text and the date bar to onClickView. The one-argument constructor searches
 * the window's decor view; unbind later clears every field and listener and may run only once,
 * because a second call throws.
 */
package com.draberel.ss.profit.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
  private AccountDetailsActivity target;

  private View ivBackView;
  private View txtRightView;
  private View selectDateLayoutView;

  /**
   * Uses the whole window's decor view as the search root, so setContentView must already have
   * run.
   */
  public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountDetailsActivity_ViewBinding(final AccountDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string when the id is missing from the layout,
    // so layout ids and fields must stay in step.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The raw view is kept so unbind can detach its listener after the field itself has been
    // nulled.
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtRight, "field 'txtRight' and method 'onClickView'");
    target.txtRight = Utils.castView(view, R.id.txtRight, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.lvDetails = Utils.findRequiredViewAsType(source, R.id.lv_details, "field 'lvDetails'", MyListView.class);
    target.tvExpend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tvExpend'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.dateImage = Utils.findRequiredViewAsType(source, R.id.date_image, "field 'dateImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_date_layout, "field 'selectDateLayout' and method 'onClickView'");
    target.selectDateLayout = Utils.castView(view, R.id.select_date_layout, "field 'selectDateLayout'", LinearLayout.class);
    selectDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailsActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.ivRight = null;
    target.lvDetails = null;
    target.tvExpend = null;
    target.tvIncome = null;
    target.pullRefreshLayout = null;
    target.dateText = null;
    target.dateImage = null;
    target.selectDateLayout = null;

    // Listeners are removed before the saved views are dropped, so those views no longer hold the
    // activity through their click handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    selectDateLayoutView.setOnClickListener(null);
    selectDateLayoutView = null;
  }
}

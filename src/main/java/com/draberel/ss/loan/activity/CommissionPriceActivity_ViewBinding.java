/*
 * Wires CommissionPriceActivity's annotated fields to views looked up by id. Taps on the back
 * button and both tabs are routed to the activity's onClickView, which switches on the view id.
 * The constructor must run after the layout is set, because every lookup is required. unbind
 * reverses the work by nulling each bound field and detaching the three listeners, and it may run
 * only once.
 */
package com.draberel.ss.loan.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;

public class CommissionPriceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the bindings as already released.
   */
  private CommissionPriceActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackView;
  private View llCreditcardView;
  private View llLoanView;

  public CommissionPriceActivity_ViewBinding(CommissionPriceActivity target) {
    // The activity form searches the window's decor view, which contains the content installed by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CommissionPriceActivity_ViewBinding(final CommissionPriceActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method bound to this id and appears in the error
    // raised when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier tap on a debounced view is
    // still pending, so a quick double tap does not start two fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvCreditCard = Utils.findRequiredViewAsType(source, R.id.tv_creditCard, "field 'tvCreditCard'", TextView.class);
    // Plain View fields need no cast, so findRequiredView is used directly.
    target.viewCreditCard = Utils.findRequiredView(source, R.id.view_creditCard, "field 'viewCreditCard'");
    view = Utils.findRequiredView(source, R.id.ll_creditcard, "field 'llCreditcard' and method 'onClickView'");
    target.llCreditcard = Utils.castView(view, R.id.ll_creditcard, "field 'llCreditcard'", LinearLayout.class);
    llCreditcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvLoan = Utils.findRequiredViewAsType(source, R.id.tv_loan, "field 'tvLoan'", TextView.class);
    target.viewLoan = Utils.findRequiredView(source, R.id.view_loan, "field 'viewLoan'");
    view = Utils.findRequiredView(source, R.id.ll_loan, "field 'llLoan' and method 'onClickView'");
    target.llLoan = Utils.castView(view, R.id.ll_loan, "field 'llLoan'", LinearLayout.class);
    llLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.mListview, "field 'mListview'", MyListView.class);
    target.vBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    target.tvLv0 = Utils.findRequiredViewAsType(source, R.id.tv_lv0, "field 'tvLv0'", TextView.class);
    target.tvLv1 = Utils.findRequiredViewAsType(source, R.id.tv_lv1, "field 'tvLv1'", TextView.class);
    target.tvLv2 = Utils.findRequiredViewAsType(source, R.id.tv_lv2, "field 'tvLv2'", TextView.class);
    target.tvLv3 = Utils.findRequiredViewAsType(source, R.id.tv_lv3, "field 'tvLv3'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.tvLv4 = Utils.findRequiredViewAsType(source, R.id.tv_lv4, "field 'tvLv4'", TextView.class);
  }

  @Override
  public void unbind() {
    CommissionPriceActivity target = this.target;
    // Guards against a second unbind, which would otherwise run against fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCreditCard = null;
    target.viewCreditCard = null;
    target.llCreditcard = null;
    target.tvLoan = null;
    target.viewLoan = null;
    target.llLoan = null;
    target.ivBanner = null;
    target.tvTitle = null;
    target.mListview = null;
    target.vBottomLine = null;
    target.tvLv0 = null;
    target.tvLv1 = null;
    target.tvLv2 = null;
    target.tvLv3 = null;
    target.gridview = null;
    target.tvLv4 = null;

    // Listeners are detached after the fields are cleared; the saved view references still reach
    // the views even though the target's fields are now null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCreditcardView.setOnClickListener(null);
    llCreditcardView = null;
    llLoanView.setOnClickListener(null);
    llLoanView = null;
  }
}

/*
 * Connects CardManagerActivity's annotated fields and its onClickView handler to views in the
 * inflated layout. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor looks up each id, casts it, and assigns it to the target's field. For
 * the back button, add-card row, history row and top-left area it keeps the view and attaches a
 * debouncing listener that forwards the click to onClickView. unbind clears the fields and those
 * four listeners, and throws if called twice.
 */
package com.draberel.ss.cardmanager.activity;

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

public class CardManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there to reject a second call.
   */
  private CardManagerActivity target;

  /**
   * This and the next three fields keep the four clickable views, so unbind can detach their
   * listeners after the activity's fields are set to null.
   */
  private View view2131296710;

  private View view2131296828;

  private View view2131296862;

  private View view2131296929;

  public CardManagerActivity_ViewBinding(CardManagerActivity target) {
    // Searching from the decor view requires setContentView to have run first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CardManagerActivity_ViewBinding(final CardManagerActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296710 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on back does not reach
    // onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvRevertTotal = Utils.findRequiredViewAsType(source, R.id.tv_revert_total, "field 'tvRevertTotal'", TextView.class);
    target.tvTodayRevert = Utils.findRequiredViewAsType(source, R.id.tv_today_revert, "field 'tvTodayRevert'", TextView.class);
    // Cast to MyListView; the layout's view must be that class or the cast fails at bind time.
    target.lvCards = Utils.findRequiredViewAsType(source, R.id.lv_cards, "field 'lvCards'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_card, "field 'llAddCard' and method 'onClickView'");
    target.llAddCard = Utils.castView(view, R.id.ll_add_card, "field 'llAddCard'", LinearLayout.class);
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history_bill, "field 'llHistoryBill' and method 'onClickView'");
    target.llHistoryBill = Utils.castView(view, R.id.ll_history_bill, "field 'llHistoryBill'", LinearLayout.class);
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    // PullRefreshLayout is bound here, and the activity registers its refresh listener right after
    // binding.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_top_left, "field 'llTopLeft' and method 'onClickView'");
    target.llTopLeft = Utils.castView(view, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
    view2131296929 = view;
    // The top-left area is the view whose click finishes the activity in onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardManagerActivity target = this.target;
    // A second unbind is rejected because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.tvTotal = null;
    target.tvRevertTotal = null;
    target.tvTodayRevert = null;
    target.lvCards = null;
    target.llAddCard = null;
    target.llHistoryBill = null;
    target.llNodata = null;
    target.pullRefreshLayout = null;
    target.llTopLeft = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
  }
}

/*
 * Connects CardLoanRebateActivity to its layout. The constructor finds each required view by id,
 * stores the typed views in the activity's fields, and gives the clickable ones a listener that
 * forwards to onClickView. It keeps its own reference to each clickable view so that unbind can
 * remove the listeners after the activity's fields are nulled. unbind may run only once; a second
 * call throws.
 */
package com.draberel.ss.loan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class CardLoanRebateActivity_ViewBinding implements Unbinder {
  private CardLoanRebateActivity target;

  /**
   * Kept separately from the activity's fields because unbind clears those fields first and still
   * needs these views to detach listeners. rlExtensionView has no matching field at all.
   */
  private View ivBackView;
  private View rlCreditCardView;
  private View rlLoanView;
  private View rlPriceView;
  private View rlLoanApplyNotesView;
  private View rlCreditCardApplyNotesView;
  private View rlNotesView;
  private View rlExtensionView;

  public CardLoanRebateActivity_ViewBinding(CardLoanRebateActivity target) {
    // Defaults the search root to the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public CardLoanRebateActivity_ViewBinding(final CardLoanRebateActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The description names both, so a
    // missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener, a ButterKnife class, drops rapid repeated clicks before calling
    // doClick, so a quick double tap normally yields one onClickView call. p0 is the clicked view,
    // and onClickView switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // txtTitle and ivBanner have no click handler, so each is found and cast in one step.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_creditCard, "field 'rlCreditCard' and method 'onClickView'");
    target.rlCreditCard = Utils.castView(view, R.id.rl_creditCard, "field 'rlCreditCard'", RelativeLayout.class);
    rlCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_loan, "field 'rlLoan' and method 'onClickView'");
    target.rlLoan = Utils.castView(view, R.id.rl_loan, "field 'rlLoan'", RelativeLayout.class);
    rlLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onClickView'");
    target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_loan_apply_notes, "field 'rlLoanApplyNotes' and method 'onClickView'");
    target.rlLoanApplyNotes = Utils.castView(view, R.id.rl_loan_apply_notes, "field 'rlLoanApplyNotes'", RelativeLayout.class);
    rlLoanApplyNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_creditCard_apply_notes, "field 'rlCreditCardApplyNotes' and method 'onClickView'");
    target.rlCreditCardApplyNotes = Utils.castView(view, R.id.rl_creditCard_apply_notes, "field 'rlCreditCardApplyNotes'", RelativeLayout.class);
    rlCreditCardApplyNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notes, "field 'rlNotes' and method 'onClickView'");
    target.rlNotes = Utils.castView(view, R.id.rl_notes, "field 'rlNotes'", RelativeLayout.class);
    rlNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // rl_extension is bound only for clicks. The activity keeps no field for it, so the
    // description mentions the method alone.
    view = Utils.findRequiredView(source, R.id.rl_extension, "method 'onClickView'");
    rlExtensionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardLoanRebateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind fail fast instead of touching a released
    // activity.
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.ivBanner = null;
    target.rlCreditCard = null;
    target.rlLoan = null;
    target.rlPrice = null;
    target.rlLoanApplyNotes = null;
    target.rlCreditCardApplyNotes = null;
    target.rlNotes = null;

    // Removing the listeners drops their references to the activity through the captured target,
    // so the views no longer hold it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlCreditCardView.setOnClickListener(null);
    rlCreditCardView = null;
    rlLoanView.setOnClickListener(null);
    rlLoanView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;
    rlLoanApplyNotesView.setOnClickListener(null);
    rlLoanApplyNotesView = null;
    rlCreditCardApplyNotesView.setOnClickListener(null);
    rlCreditCardApplyNotesView = null;
    rlNotesView.setOnClickListener(null);
    rlNotesView = null;
    rlExtensionView.setOnClickListener(null);
    rlExtensionView = null;
  }
}

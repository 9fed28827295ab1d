/*
 * Wires IntegralProfitDetailsActivity's fields to views in its layout and routes clicks on the
 * back, begin and end views to its onClickView. The one-argument constructor searches the
 * activity's decor view, and the two-argument one searches any given root. Each lookup fails if
 * the id is missing or the view has the wrong type. The three clickable views are kept so that
 * unbind can detach their listeners, and unbind clears every field once; a second call throws.
 */
package com.draberel.ss.integral.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class IntegralProfitDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then acts as the marker that bindings have been cleared.
   */
  private IntegralProfitDetailsActivity target;

  /**
   * Held only so that unbind can remove the click listeners; the activity's fields are cleared
   * separately.
   */
  private View ivBackView;
  private View tvBeginView;
  private View tvEndView;

  public IntegralProfitDetailsActivity_ViewBinding(IntegralProfitDetailsActivity target) {
    // The decor view is the window's top view, so any id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralProfitDetailsActivity_ViewBinding(final IntegralProfitDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The text names the field and method and is used in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'onClickView'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    tvBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClickView'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvIntegrals = Utils.findRequiredViewAsType(source, R.id.tv_integrals, "field 'tvIntegrals'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvTeamIntegrals = Utils.findRequiredViewAsType(source, R.id.tv_team_integrals, "field 'tvTeamIntegrals'", TextView.class);
    target.tvTeamProfit = Utils.findRequiredViewAsType(source, R.id.tv_team_profit, "field 'tvTeamProfit'", TextView.class);
    target.tvPersonalIntegral = Utils.findRequiredViewAsType(source, R.id.tv_personal_integral, "field 'tvPersonalIntegral'", TextView.class);
    target.tvPersonalProfit = Utils.findRequiredViewAsType(source, R.id.tv_personal_profit, "field 'tvPersonalProfit'", TextView.class);
    target.tvTeamIntegral = Utils.findRequiredViewAsType(source, R.id.tv_team_integral, "field 'tvTeamIntegral'", TextView.class);
    target.tvTeamProfits = Utils.findRequiredViewAsType(source, R.id.tv_team_profits, "field 'tvTeamProfits'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralProfitDetailsActivity target = this.target;
    // Guards against unbinding twice; the target is read into a local before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.tvBegin = null;
    target.tvEnd = null;
    target.tvIntegrals = null;
    target.tvProfit = null;
    target.tvTeamIntegrals = null;
    target.tvTeamProfit = null;
    target.tvPersonalIntegral = null;
    target.tvPersonalProfit = null;
    target.tvTeamIntegral = null;
    target.tvTeamProfits = null;

    // Listeners are removed so the views no longer call back into the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBeginView.setOnClickListener(null);
    tvBeginView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
  }
}

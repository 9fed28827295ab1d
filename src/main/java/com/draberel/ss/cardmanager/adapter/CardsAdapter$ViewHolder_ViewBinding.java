/*
 * Fills a card list row's holder with seven views, each found by id in the row view and cast to
 * the type of its field. unbind clears those fields again and throws if it is called a second
 * time. No click listeners are attached here; the adapter sets them in getView.
 */
package com.draberel.ss.cardmanager.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class CardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardsAdapter.ViewHolder target;

  public CardsAdapter$ViewHolder_ViewBinding(CardsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, so a row
    // layout lacking any of these ids fails when the holder is built.
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.llCardManage = Utils.findRequiredViewAsType(source, R.id.ll_card_manage, "field 'llCardManage'", LinearLayout.class);
    target.tvShouldRepayment = Utils.findRequiredViewAsType(source, R.id.tv_should_repayment, "field 'tvShouldRepayment'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.btCheckPlan = Utils.findRequiredViewAsType(source, R.id.bt_check_plan, "field 'btCheckPlan'", Button.class);
  }

  @Override
  public void unbind() {
    CardsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBank = null;
    target.tvBank = null;
    target.llCardManage = null;
    target.tvShouldRepayment = null;
    target.tvDays = null;
    target.tvDate = null;
    target.btCheckPlan = null;
  }
}

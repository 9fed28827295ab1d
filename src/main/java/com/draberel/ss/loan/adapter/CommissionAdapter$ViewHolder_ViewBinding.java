/*
 * Binds a CommissionAdapter.ViewHolder to one commission row: the constructor finds six text views
 * by id in the source view and stores each in the holder, and unbind sets all six back to null so
 * the holder no longer references the row.
 */
package com.draberel.ss.loan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class CommissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommissionAdapter.ViewHolder target;

  public CommissionAdapter$ViewHolder_ViewBinding(CommissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view found is
    // not a TextView, and it names the quoted field in the message.
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvPriceMember = Utils.findRequiredViewAsType(source, R.id.tv_price_member, "field 'tvPriceMember'", TextView.class);
    target.tvPriceAgent = Utils.findRequiredViewAsType(source, R.id.tv_price_agent, "field 'tvPriceAgent'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tv_director, "field 'tvDirector'", TextView.class);
  }

  @Override
  public void unbind() {
    CommissionAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind reaches this check and throws,
    // rather than clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProduct = null;
    target.tvPriceMember = null;
    target.tvPriceAgent = null;
    target.tvManager = null;
    target.tvCompany = null;
    target.tvDirector = null;
  }
}

/*
 * Binds and unbinds the view fields of VIPPriceAdapter.ViewHolder for ButterKnife. The constructor
 * looks up each required view by id in the row and casts it to its type. Unbind drops the
 * reference to the holder and nulls every field.
 */
package com.draberel.ss.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class VIPPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VIPPriceAdapter.ViewHolder target;

  @UiThread
  public VIPPriceAdapter$ViewHolder_ViewBinding(VIPPriceAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here at bind time, with the field name in the
    // message.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VIPPriceAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.llVip = null;
  }
}

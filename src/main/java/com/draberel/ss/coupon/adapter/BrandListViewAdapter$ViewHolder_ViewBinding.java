package com.draberel.ss.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class BrandListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandListViewAdapter.ViewHolder target;

  public BrandListViewAdapter$ViewHolder_ViewBinding(BrandListViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandListViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvBrand = null;
  }
}

/*
 * Links the detail screen's fields to views found by id under a root view and sends back-button
 * taps to onClickView. The one-argument constructor uses the window's decor view as that root, so
 * it works only after the layout is set. unbind undoes this once: it clears each field and the
 * listener, and a second call throws.
 */
package com.draberel.ss.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class MallProductDetailsActivity_ViewBinding implements Unbinder {
  private MallProductDetailsActivity target;
  /**
   * Kept so unbind can remove the listener from the back button after the activity field is
   * cleared.
   */
  private View ivBackClick;

  public MallProductDetailsActivity_ViewBinding(MallProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallProductDetailsActivity_ViewBinding(final MallProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, and the message names the field and the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The debouncing listener drops further taps until the first has been handled, so a quick
    // double tap finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MallProductDetailsActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.ivProduct = null;
    target.tvProduct = null;
    target.tvPrice = null;
    target.tvContent = null;

    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}

/*
 * Connects CouponDetailsActivity's ten annotated fields to views under a root view, and forwards
 * clicks on the back, reduce, add and buy views to onClickView. The one-argument constructor takes
 * the window's decor view as the root, so it needs the content view in place first. unbind clears
 * the fields and the four listeners, and throws if it is called again.
 */
package com.draberel.ss.life.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.youth.banner.Banner;

public class CouponDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked so that a second unbind fails loudly.
   */
  private CouponDetailsActivity target;

  /**
   * The four clickable views are held here so their listeners can still be removed once the
   * target's fields are cleared.
   */
  private View ivBackView;

  private View tvReduceView;

  private View tvAddView;

  private View btBuyView;

  public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required views are looked up in turn; a missing id or wrong class throws with the field
   * description in the message.
   */
  public CouponDetailsActivity_ViewBinding(final CouponDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each click listener debounces repeat taps and then calls onClickView with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The banner is looked up and cast to the Banner type like the plain views.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onClickView'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    tvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClickView'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The buy button is cast to Button, whereas reduce and add are cast to TextView.
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'btBuy' and method 'onClickView'");
    target.btBuy = Utils.castView(view, R.id.bt_buy, "field 'btBuy'", Button.class);
    btBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponDetailsActivity target = this.target;
    // Guards against a double unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity cannot use them after unbind.
    target.ivBack = null;
    target.banner = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvLabel = null;
    target.tvProduct = null;
    target.tvReduce = null;
    target.tvCount = null;
    target.tvAdd = null;
    target.btBuy = null;

    // Listeners are removed last, using the kept view references rather than the already-nulled
    // fields.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    btBuyView.setOnClickListener(null);
    btBuyView = null;
  }
}

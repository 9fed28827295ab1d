/*
 * Connects ExplainMainActivity's view fields to the views in its layout and routes clicks on back,
 * pay and lianxikefu to its onViewClicked. The constructor looks up each view by id under a source
 * view and assigns it to the target. unbind later clears those fields and listeners, and the
 * binding holds the target until then.
 */
package com.draberel.ss.maker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class ExplainMainActivity_ViewBinding implements Unbinder {
  private ExplainMainActivity target;

  private View backView;

  private View payView;

  private View lianxikefuView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set;
   * ExplainMainActivity calls setContentView before binding.
   */
  public ExplainMainActivity_ViewBinding(ExplainMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExplainMainActivity_ViewBinding(final ExplainMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The view is kept so that unbind can detach its listener.
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.vipContent = Utils.findRequiredViewAsType(source, R.id.vip_content, "field 'vipContent'", TextView.class);
    target.bottomTilte = Utils.findRequiredViewAsType(source, R.id.bottom_tilte, "field 'bottomTilte'", TextView.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottomText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lianxikefu, "field 'lianxikefu' and method 'onViewClicked'");
    target.lianxikefu = Utils.castView(view, R.id.lianxikefu, "field 'lianxikefu'", TextView.class);
    lianxikefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExplainMainActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.viewpager = null;
    target.vipContent = null;
    target.bottomTilte = null;
    target.bottomText = null;
    target.pay = null;
    target.lianxikefu = null;
    target.bottomLayout = null;

    // Removing the listeners means the views no longer reference the activity through them.
    backView.setOnClickListener(null);
    backView = null;
    payView.setOnClickListener(null);
    payView = null;
    lianxikefuView.setOnClickListener(null);
    lianxikefuView = null;
  }
}

/*
 * Attaches MakerActivity's fourteen views to its fields and wires four of them, back, share, the
 * VIP background image and the pay button, to onViewClicked through debouncing listeners. Those
 * four views are also held here because unbind must remove their listeners after nulling the
 * activity's fields. Every other view is only found, cast and assigned. All lookups are required,
 * so a layout missing any id throws during construction, and unbind can be called once.
 */
package com.draberel.ss.maker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class MakerActivity_ViewBinding implements Unbinder {
  private MakerActivity target;

  /**
   * Kept only so unbind can detach the listeners; once the activity's fields are nulled, these are
   * the remaining handles.
   */
  private View backView;
  private View shareView;
  private View vipBackgroudView;
  private View payButtonView;

  public MakerActivity_ViewBinding(MakerActivity target) {
    // Using the decor view as the source means this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MakerActivity_ViewBinding(final MakerActivity target, View source) {
    this.target = target;

    // Reused for each view that has both a field and a click method.
    View view;
    // The description names both field and method, so a missing id reports both in the thrown
    // exception.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // All four listeners forward to the same onViewClicked and pass the clicked view, which is how
    // it tells the four apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are found and cast in a single call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_backgroud, "field 'vipBackgroud' and method 'onViewClicked'");
    target.vipBackgroud = Utils.castView(view, R.id.vip_backgroud, "field 'vipBackgroud'", ImageView.class);
    vipBackgroudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_button, "field 'payButton' and method 'onViewClicked'");
    // castView throws when the view under pay_button is not an ImageView, so a type change in the
    // layout fails at bind time.
    target.payButton = Utils.castView(view, R.id.pay_button, "field 'payButton'", ImageView.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ViewPager and RecyclerView are the AndroidX classes, so the layout must use those same
    // classes or the cast fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.recylcer = Utils.findRequiredViewAsType(source, R.id.recylcer, "field 'recylcer'", RecyclerView.class);
    target.vipPercent = Utils.findRequiredViewAsType(source, R.id.vip_percent, "field 'vipPercent'", TextView.class);
    target.vipContent = Utils.findRequiredViewAsType(source, R.id.vip_content, "field 'vipContent'", TextView.class);
    target.iconQuestion = Utils.findRequiredViewAsType(source, R.id.icon_question, "field 'iconQuestion'", ImageView.class);
    target.questionText = Utils.findRequiredViewAsType(source, R.id.question_text, "field 'questionText'", TextView.class);
    target.questionLayout = Utils.findRequiredViewAsType(source, R.id.question_layout, "field 'questionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MakerActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.share = null;
    target.title = null;
    target.vipBackgroud = null;
    target.price = null;
    target.oldPrice = null;
    target.payButton = null;
    target.viewpager = null;
    target.recylcer = null;
    target.vipPercent = null;
    target.vipContent = null;
    target.iconQuestion = null;
    target.questionText = null;
    target.questionLayout = null;

    // Each stored view loses its debouncing listener and then its reference, so none keeps the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    vipBackgroudView.setOnClickListener(null);
    vipBackgroudView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}

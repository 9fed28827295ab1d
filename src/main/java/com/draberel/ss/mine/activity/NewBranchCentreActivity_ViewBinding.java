/*
 * Wires NewBranchCentreActivity's views from its layout into the activity's fields and routes
 * clicks on five of them to the single onViewClicked(View) handler, which tells them apart by the
 * View it receives. The constructor looks up each view by id, and the clickable ones are also kept
 * in this object's own view fields so that unbind can detach their listeners. After unbind the
 * activity's bound fields are null, and a second unbind throws.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class NewBranchCentreActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that null as the sign that bindings
   * are already cleared.
   */
  private NewBranchCentreActivity target;

  /**
   * Holds the profit button so unbind can remove its click listener; the next four fields do the
   * same for the other clickable views.
   */
  private View view2131297092;

  private View view2131297702;

  private View view2131296648;

  private View view2131296324;

  private View view2131296569;

  public NewBranchCentreActivity_ViewBinding(NewBranchCentreActivity target) {
    // With no explicit root, the whole window decor view is searched, so the activity must already
    // have called setContentView or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public NewBranchCentreActivity_ViewBinding(final NewBranchCentreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message;
    // castView then checks the type, so a layout where profit_button is not a TextView fails here
    // rather than at first use.
    view = Utils.findRequiredView(source, R.id.profit_button, "field 'profitButton' and method 'onViewClicked'");
    target.profitButton = Utils.castView(view, R.id.profit_button, "field 'profitButton'", TextView.class);
    view2131297092 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, and it passes the
    // clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.countNum = Utils.findRequiredViewAsType(source, R.id.count_num, "field 'countNum'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.vipNum = Utils.findRequiredViewAsType(source, R.id.vip_num, "field 'vipNum'", TextView.class);
    target.huiyuanNum = Utils.findRequiredViewAsType(source, R.id.huiyuan_num, "field 'huiyuanNum'", TextView.class);
    target.vipCount = Utils.findRequiredViewAsType(source, R.id.vip_count, "field 'vipCount'", TextView.class);
    // vip_layout and huiyuan_layout are bound as CardView and, like the profit button, are both
    // fields and click sources.
    view = Utils.findRequiredView(source, R.id.vip_layout, "field 'vipLayout' and method 'onViewClicked'");
    target.vipLayout = Utils.castView(view, R.id.vip_layout, "field 'vipLayout'", CardView.class);
    view2131297702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.huiyuanCount = Utils.findRequiredViewAsType(source, R.id.huiyuan_count, "field 'huiyuanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huiyuan_layout, "field 'huiyuanLayout' and method 'onViewClicked'");
    target.huiyuanLayout = Utils.castView(view, R.id.huiyuan_layout, "field 'huiyuanLayout'", CardView.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
    target.mineIcon = Utils.findRequiredViewAsType(source, R.id.mine_icon, "field 'mineIcon'", ImageView.class);
    target.vipBgImage = Utils.findRequiredViewAsType(source, R.id.vip_bg_image, "field 'vipBgImage'", ImageView.class);
    target.huiyuanBgImage = Utils.findRequiredViewAsType(source, R.id.huiyuan_bg_image, "field 'huiyuanBgImage'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    // back and feed_back are only click sources: no activity field is assigned, so only the
    // listener reference is kept here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back, "method 'onViewClicked'");
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewBranchCentreActivity target = this.target;
    // Reading target first lets a second unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profitButton = null;
    target.countNum = null;
    target.startTime = null;
    target.endTime = null;
    target.vipNum = null;
    target.huiyuanNum = null;
    target.vipCount = null;
    target.vipLayout = null;
    target.huiyuanCount = null;
    target.huiyuanLayout = null;
    target.vipIcon = null;
    target.mineIcon = null;
    target.vipBgImage = null;
    target.huiyuanBgImage = null;
    target.titleText = null;

    // The listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture the activity.
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297702.setOnClickListener(null);
    view2131297702 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
  }
}

/*
 * Connects NewMineFragment's annotated fields to views found in the inflated layout, and routes
 * clicks on four of them to the fragment's onViewClicked. The constructor does all lookups and
 * listener wiring in one pass. unbind reverses this by nulling the fields and removing the
 * listeners, and it can run only once per instance.
 */
package com.draberel.ss.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment plus the four clickable views so unbind can detach their listeners later.
 */
public class NewMineFragment_ViewBinding implements Unbinder {
  private NewMineFragment target;

  private View headImageClickView;
  private View getMoneyClickView;
  private View iconSettingClickView;
  private View msgLayoutClickView;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, so a
   * layout change that drops one of these ids fails here at bind time.
   */
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", NestedScrollView.class);
    View view;
    // The description string names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.head_image, "field 'headImage' and method 'onViewClicked'");
    target.headImage = Utils.castView(view, R.id.head_image, "field 'headImage'", CircleImageView.class);
    headImageClickView = view;
    // DebouncingOnClickListener ignores clicks that follow the first in quick succession, so rapid
    // taps start only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.earningPrice = Utils.findRequiredViewAsType(source, R.id.earning_price, "field 'earningPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_money, "field 'getMoney' and method 'onViewClicked'");
    target.getMoney = Utils.castView(view, R.id.get_money, "field 'getMoney'", TextView.class);
    getMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.todayMoney = Utils.findRequiredViewAsType(source, R.id.today_money, "field 'todayMoney'", TextView.class);
    target.monthMoney = Utils.findRequiredViewAsType(source, R.id.month_money, "field 'monthMoney'", TextView.class);
    target.waitMoney = Utils.findRequiredViewAsType(source, R.id.wait_money, "field 'waitMoney'", TextView.class);
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.icon_setting, "field 'iconSetting' and method 'onViewClicked'");
    target.iconSetting = Utils.castView(view, R.id.icon_setting, "field 'iconSetting'", ImageView.class);
    iconSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.msgNum = Utils.findRequiredViewAsType(source, R.id.msg_num, "field 'msgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msg_layout, "field 'msgLayout' and method 'onViewClicked'");
    target.msgLayout = Utils.castView(view, R.id.msg_layout, "field 'msgLayout'", FrameLayout.class);
    msgLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vipLabel = Utils.findRequiredViewAsType(source, R.id.vip_label, "field 'vipLabel'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewMineFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollLayout = null;
    target.headImage = null;
    target.userName = null;
    target.earningPrice = null;
    target.getMoney = null;
    target.todayMoney = null;
    target.monthMoney = null;
    target.waitMoney = null;
    target.itemRecycler = null;
    target.iconSetting = null;
    target.msgNum = null;
    target.msgLayout = null;
    target.vipLabel = null;

    // Removing the listeners stops these views from holding references back to the fragment.
    headImageClickView.setOnClickListener(null);
    headImageClickView = null;
    getMoneyClickView.setOnClickListener(null);
    getMoneyClickView = null;
    iconSettingClickView.setOnClickListener(null);
    iconSettingClickView = null;
    msgLayoutClickView.setOnClickListener(null);
    msgLayoutClickView = null;
  }
}

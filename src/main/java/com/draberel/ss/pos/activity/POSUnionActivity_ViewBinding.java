/*
 * Connects POSUnionActivity's fields to views found under a root view, and sends clicks on eight
 * of those views to the activity's onClick. The constructor must run before the activity reads
 * these fields. For each field it looks up the view by id and casts it to the field's type. For
 * each clickable view it also keeps the view in a private field and installs a debouncing click
 * listener. unbind reverses this: it nulls every bound field on the activity, removes the eight
 * listeners and drops the kept views, and may be called only once.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.MyScrollView;
import com.wj.refresh.PullRefreshLayout;

public class POSUnionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private POSUnionActivity target;

  /**
   * The clickable views are kept in these fields only so that unbind can remove their listeners
   * after the activity's own fields have been cleared.
   */
  private View view2131296710;

  private View view2131296871;

  private View view2131296870;

  private View view2131296876;

  private View view2131296930;

  private View view2131296894;

  private View view2131296917;

  private View view2131296851;

  /**
   * Binds against the activity's window decor view, so the content view must already be set. A
   * required lookup throws if its id is not in that tree.
   */
  public POSUnionActivity_ViewBinding(POSUnionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id, or a view of a different type, throws with the
   * quoted field name in the message, so the layout and the activity's fields must stay in step.
   */
  public POSUnionActivity_ViewBinding(final POSUnionActivity target, View source) {
    this.target = target;

    View view;
    // For views that also get a listener, findRequiredView and castView are used as two steps,
    // because the untyped view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296710 = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession. Each
    // of the eight listeners passes the clicked view through, so the single onClick method can
    // tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not kept, because
    // unbind has no listener to remove from them.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.ivPosBanner = Utils.findRequiredViewAsType(source, R.id.iv_pos_banner, "field 'ivPosBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_lishua100, "field 'llLishua100' and method 'onClick'");
    target.llLishua100 = Utils.castView(view, R.id.ll_lishua100, "field 'llLishua100'", LinearLayout.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lipeng_hk, "field 'llLipengHk' and method 'onClick'");
    target.llLipengHk = Utils.castView(view, R.id.ll_lipeng_hk, "field 'llLipengHk'", LinearLayout.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_machine_manage, "field 'llMachineManage' and method 'onClick'");
    target.llMachineManage = Utils.castView(view, R.id.ll_machine_manage, "field 'llMachineManage'", LinearLayout.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_use_process, "field 'llUseProcess' and method 'onClick'");
    target.llUseProcess = Utils.castView(view, R.id.ll_use_process, "field 'llUseProcess'", LinearLayout.class);
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onClick'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", MyScrollView.class);
    target.lvLsCards = Utils.findRequiredViewAsType(source, R.id.lv_ls_cards, "field 'lvLsCards'", MyListView.class);
    target.lvLpCards = Utils.findRequiredViewAsType(source, R.id.lv_lp_cards, "field 'lvLpCards'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam' and method 'onClick'");
    target.llTeam = Utils.castView(view, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consume, "field 'llConsume' and method 'onClick'");
    target.llConsume = Utils.castView(view, R.id.ll_consume, "field 'llConsume'", LinearLayout.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first, then detaches the listeners. Because target is nulled at
   * the start, a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    POSUnionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.ivPosBanner = null;
    target.llLishua100 = null;
    target.llLipengHk = null;
    target.llMachineManage = null;
    target.llUseProcess = null;
    target.llOrder = null;
    target.mScrollView = null;
    target.lvLsCards = null;
    target.lvLpCards = null;
    target.pullRefreshLayout = null;
    target.llTeam = null;
    target.llConsume = null;

    // Removing each listener breaks the view's reference to an anonymous listener that holds the
    // activity, so a view that is still held elsewhere cannot keep the activity reachable.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}

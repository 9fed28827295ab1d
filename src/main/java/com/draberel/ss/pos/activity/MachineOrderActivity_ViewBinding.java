/*
 * Binds MachineOrderActivity's view fields and click handling to a layout tree and releases them
 * again. The constructor finds each required view in the source tree and casts it into the
 * activity field. For the back button and the four status tabs it also keeps the view and installs
 * a debouncing listener that forwards to onClickView. unbind nulls every activity field and
 * removes those five listeners, and it can succeed only once.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

public class MachineOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private MachineOrderActivity target;

  /**
   * The five view fields keep the clickable views so unbind can still detach their listeners after
   * the activity's own fields are nulled.
   */
  private View view7f0901c6;

  private View view7f090479;

  private View view7f0904fb;

  private View view7f0904fa;

  private View view7f0904bf;

  /**
   * Uses the activity window's decor view as the lookup root, so setContentView must already have
   * run.
   */
  public MachineOrderActivity_ViewBinding(MachineOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineOrderActivity_ViewBinding(final MachineOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the tree; the description string names
    // the field and method for that error, and castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901c6 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a tab does not start
    // two fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onClickView'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    view7f090479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_payment, "field 'tvNoPayment' and method 'onClickView'");
    target.tvNoPayment = Utils.castView(view, R.id.tv_no_payment, "field 'tvNoPayment'", TextView.class);
    view7f0904fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_finish, "field 'tvNoFinish' and method 'onClickView'");
    target.tvNoFinish = Utils.castView(view, R.id.tv_no_finish, "field 'tvNoFinish'", TextView.class);
    view7f0904fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finished, "field 'tvFinished' and method 'onClickView'");
    target.tvFinished = Utils.castView(view, R.id.tv_finished, "field 'tvFinished'", TextView.class);
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MachineOrderActivity target = this.target;
    // A second unbind fails immediately instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.tvAllOrder = null;
    target.tvNoPayment = null;
    target.tvNoFinish = null;
    target.tvFinished = null;
    target.lvOrder = null;
    target.pullRefreshLayout = null;

    // Removing each listener drops its reference to the activity, and nulling the kept view
    // releases the view itself.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f090479.setOnClickListener(null);
    view7f090479 = null;
    view7f0904fb.setOnClickListener(null);
    view7f0904fb = null;
    view7f0904fa.setOnClickListener(null);
    view7f0904fa = null;
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
  }
}

/*
 * Connects TaskDetailsActivity's view fields to its layout and routes clicks on the back, receive
 * and submit views to onClickView. Each view is looked up by id from the given root, which
 * defaults to the activity window's decor view, and each lookup requires the view to exist.
 * Clickable views are first found as plain views, so the same object can take a listener and then
 * be cast to its field type. Those views are also kept in private fields, so unbind can detach
 * their listeners after nulling the activity's fields. unbind works once; a second call throws.
 */
package com.draberel.ss.task.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
  private TaskDetailsActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views after it nulls
   * those fields.
   */
  private View ivBackClick;
  private View btReceiveClick;
  private View btSubmitClick;

  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The listener passes the clicked view itself, so onClickView tells the three buttons apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    // vBottomLine is declared as a plain View, so no cast is needed.
    target.vBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvCentent = Utils.findRequiredViewAsType(source, R.id.tv_centent, "field 'tvCentent'", TextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_receive, "field 'btReceive' and method 'onClickView'");
    target.btReceive = Utils.castView(view, R.id.bt_receive, "field 'btReceive'", Button.class);
    btReceiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClickView'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call throws.
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.ivProduct = null;
    target.tvProduct = null;
    target.tvLable = null;
    target.tvCommission = null;
    target.vBottomLine = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvCentent = null;
    target.pullRefreshLayout = null;
    target.btReceive = null;
    target.btSubmit = null;
    target.llBottom = null;

    // Listeners are removed from the kept views so they no longer call back into the activity.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    btReceiveClick.setOnClickListener(null);
    btReceiveClick = null;
    btSubmitClick.setOnClickListener(null);
    btSubmitClick = null;
  }
}

/*
 * Binds CodeDetailActivity's six view fields by id in the given root, which defaults to the
 * window's decor view. Back-button clicks go through a debouncing listener to onViewClicked.
 * unbind nulls the fields, detaches that listener and marks itself done by clearing target, so a
 * second call throws.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

import com.wj.refresh.PullRefreshLayout;

public class CodeDetailActivity_ViewBinding implements Unbinder {
  private CodeDetailActivity target;

  /**
   * Held so that unbind can remove the listener set on it.
   */
  private View ivBackView;

  public CodeDetailActivity_ViewBinding(CodeDetailActivity target) {
    // The one-argument form binds against the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public CodeDetailActivity_ViewBinding(final CodeDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, with the field name in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tvVipNum = Utils.findRequiredViewAsType(source, R.id.tv_vip_num, "field 'tvVipNum'", TextView.class);
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CodeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.tvVipNum = null;
    target.tvUserNum = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.llNodata = null;

    // Removing the listener stops late clicks from reaching the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

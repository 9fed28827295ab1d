/*
 * Connects MachineSelectActivity's annotated fields to its layout's views and sends clicks on four
 * of them to the single onClickView method. Clickable views are looked up, cast, kept in a private
 * field and given a debouncing listener, while the other five views are only looked up and cast.
 * unbind clears the activity's view fields and the listeners, and it throws if run a second time.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

public class MachineSelectActivity_ViewBinding implements Unbinder {
  private MachineSelectActivity target;

  private View ivBackClickView;
  private View confirmClickView;
  private View selectAllTextClickView;
  private View myCheckboxClickView;

  /**
   * With the decor view as root, IDs are found anywhere in the window, which needs setContentView
   * to have run first, as onCreate does.
   */
  public MachineSelectActivity_ViewBinding(MachineSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineSelectActivity_ViewBinding(final MachineSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClickView'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // select_all_text and myCheckbox get separate listeners but land in the same onClickView case,
    // so tapping either flips selectAll.
    view = Utils.findRequiredView(source, R.id.select_all_text, "field 'selectAllText' and method 'onClickView'");
    target.selectAllText = Utils.castView(view, R.id.select_all_text, "field 'selectAllText'", TextView.class);
    selectAllTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCheckbox, "field 'myCheckbox' and method 'onClickView'");
    target.myCheckbox = Utils.castView(view, R.id.myCheckbox, "field 'myCheckbox'", ImageView.class);
    myCheckboxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // pullRefreshLayout is assigned at the end of the constructor, and initView attaches its
    // refresh listener only after binding finishes in onCreate.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MachineSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes a repeated unbind fail at the check above instead of touching
    // the views twice.
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.llBottom = null;
    target.tvCount = null;
    target.btConfirm = null;
    target.recycler = null;
    target.selectAllText = null;
    target.myCheckbox = null;
    target.pullRefreshLayout = null;

    // Listeners are detached because each one holds the activity captured by the constructor's
    // final parameter.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    selectAllTextClickView.setOnClickListener(null);
    selectAllTextClickView = null;
    myCheckboxClickView.setOnClickListener(null);
    myCheckboxClickView = null;
  }
}

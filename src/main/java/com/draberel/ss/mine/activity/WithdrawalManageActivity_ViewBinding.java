/*
 * Connects WithdrawalManageActivity's title and list fields to its layout. Taps on the back icon
 * and on the edit button both go to onViewClicked, which tells them apart by the id of the passed
 * view. unbind clears both fields, detaches both listeners and throws if it is called again.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

import com.draberel.ss.widgets.MyListView;

public class WithdrawalManageActivity_ViewBinding implements Unbinder {
  private WithdrawalManageActivity target;

  private View ivBackView;
  private View btEditView;

  public WithdrawalManageActivity_ViewBinding(WithdrawalManageActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalManageActivity_ViewBinding(final WithdrawalManageActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_edit, "method 'onViewClicked'");
    btEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.lvType = null;

    // Detaching the listeners means these views no longer hold the activity through the anonymous
    // listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btEditView.setOnClickListener(null);
    btEditView = null;
  }
}

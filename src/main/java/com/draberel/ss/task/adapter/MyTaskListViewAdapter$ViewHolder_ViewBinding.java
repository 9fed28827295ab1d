/*
 * Binds the five views of one row of the user's task list to the fields of
 * MyTaskListViewAdapter.ViewHolder, and unbind sets those fields back to null.
 */
package com.draberel.ss.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class MyTaskListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTaskListViewAdapter.ViewHolder target;

  public MyTaskListViewAdapter$ViewHolder_ViewBinding(MyTaskListViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; a missing
    // view or one of another class throws, with the quoted field name in the message.
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTaskListViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTask = null;
    target.tvTask = null;
    target.tvCommission = null;
    target.tvStatus = null;
    target.tvTime = null;
  }
}

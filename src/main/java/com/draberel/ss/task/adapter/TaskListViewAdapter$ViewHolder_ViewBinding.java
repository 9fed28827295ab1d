/*
 * Binds the image, title, label, commission and number views of one task-list row to
 * TaskListViewAdapter.ViewHolder, and unbind sets them back to null.
 */
package com.draberel.ss.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class TaskListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskListViewAdapter.ViewHolder target;

  public TaskListViewAdapter$ViewHolder_ViewBinding(TaskListViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each field is looked up by id under source; if the view is absent or not of the stated
    // class, the lookup throws with the quoted field name in its message.
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskListViewAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTask = null;
    target.tvTask = null;
    target.tvLabel1 = null;
    target.tvCommission = null;
    target.tvNumber = null;
  }
}

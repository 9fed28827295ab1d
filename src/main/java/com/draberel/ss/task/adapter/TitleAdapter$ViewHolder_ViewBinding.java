/*
 * Connects a TitleAdapter.ViewHolder to its row layout: the constructor looks up the title text
 * view and the bottom view by id in the given source view and stores them in the holder, and
 * unbind later clears both fields and its own target.
 */
package com.draberel.ss.task.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class TitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TitleAdapter.ViewHolder target;

  public TitleAdapter$ViewHolder_ViewBinding(TitleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    TitleAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewBottom = null;
  }
}

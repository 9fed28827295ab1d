/*
 * Sets HomeItemFragment.recycler to the RecyclerView with id goods_recycler inside the given view,
 * failing if that view is missing. Unbind sets the field back to null and may run only once.
 */
package com.draberel.ss.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class HomeItemFragment_ViewBinding implements Unbinder {
  private HomeItemFragment target;

  public HomeItemFragment_ViewBinding(HomeItemFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}

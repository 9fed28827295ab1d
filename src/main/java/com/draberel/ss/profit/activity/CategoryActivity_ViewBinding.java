/*
 * Binds CategoryActivity's three view fields to views found by id and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view. findRequiredViewAsType fails
 * when an id is missing or the view has the wrong type. unbind may run once; a second call throws
 * because target has already been set to null.
 */
package com.draberel.ss.profit.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lvCategory = Utils.findRequiredViewAsType(source, R.id.lv_category, "field 'lvCategory'", ListView.class);
  }

  @Override
  public void unbind() {
    CategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.lvCategory = null;
  }
}

/*
 * Connects UsageProcessActivity's annotated fields to views found by ID under a root view, and
 * routes back-icon clicks to onClickView through a debouncing listener. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the field references and
 * the click listener, and it can run only once.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;

public class UsageProcessActivity_ViewBinding implements Unbinder {
  private UsageProcessActivity target;

  private View ivBackView;

  @UiThread
  public UsageProcessActivity_ViewBinding(UsageProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsageProcessActivity_ViewBinding(final UsageProcessActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the ID is missing, naming
    // the field and method that need it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // This reference is kept because unbind nulls target.ivBack before removing the listener, so
    // the listener has to be removed through this field.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lvLsCards = Utils.findRequiredViewAsType(source, R.id.lv_ls_cards, "field 'lvLsCards'", MyListView.class);
    target.lvLpCards = Utils.findRequiredViewAsType(source, R.id.lv_lp_cards, "field 'lvLpCards'", MyListView.class);
    target.myList = Utils.findRequiredViewAsType(source, R.id.my_list, "field 'myList'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsageProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes a second unbind call hit the
    // IllegalStateException above.
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.lvLsCards = null;
    target.lvLpCards = null;
    target.myList = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

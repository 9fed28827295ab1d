/*
 * Connects IdentifyActivity's annotated fields to views in its layout and sends clicks on the back
 * and confirm views to onClickView through debounced listeners. The one-argument constructor
 * searches the window's decor view. unbind clears the fields and detaches both listeners, and it
 * may run only once.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class IdentifyActivity_ViewBinding implements Unbinder {
  private IdentifyActivity target;

  /**
   * Holds the back view so that unbind can detach its click listener.
   */
  private View view2131296710;

  /**
   * Holds the confirm view for the same reason.
   */
  private View view2131296375;

  public IdentifyActivity_ViewBinding(IdentifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentifyActivity_ViewBinding(final IdentifyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the view is absent, the description string names the field and method
    // in the resulting error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296710 = view;
    // The debouncing listener passes the clicked view to onClickView, which tells back and confirm
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClickView'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentifyActivity target = this.target;
    // target is set to null below, so a second unbind call fails here instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.edName = null;
    target.edNum = null;
    target.btConfirm = null;

    // Detaches the listeners so the views no longer call into the activity.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
  }
}

/*
 * Connects ExtensionActivity's back button, title and poster views to the layout and clears them
 * on unbind. Only the back button gets a listener, a debouncing one that calls onClickView, and
 * its view is held here so unbind can remove that listener.
 */
package com.draberel.ss.loan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class ExtensionActivity_ViewBinding implements Unbinder {
  private ExtensionActivity target;

  private View ivBackView;

  public ExtensionActivity_ViewBinding(ExtensionActivity target) {
    // Uses the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ExtensionActivity_ViewBinding(final ExtensionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExtensionActivity target = this.target;
    // A second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.ivPoster = null;

    // Detaching the listener drops the view's reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

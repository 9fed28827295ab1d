/*
 * Binds NewNoviceCourseActivity's two RecyclerViews and back icon from its layout and sends
 * back-icon clicks to onViewClicked(), which takes no argument. unbind nulls the three fields and
 * removes the listener, and it throws if called twice.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class NewNoviceCourseActivity_ViewBinding implements Unbinder {
  private NewNoviceCourseActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view2131296327;

  public NewNoviceCourseActivity_ViewBinding(NewNoviceCourseActivity target) {
    // Using the window decor view as the root means setContentView must already have been called,
    // which onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public NewNoviceCourseActivity_ViewBinding(final NewNoviceCourseActivity target, View source) {
    this.target = target;

    View view;
    target.guideIconRecycler = Utils.findRequiredViewAsType(source, R.id.guide_icon_recycler, "field 'guideIconRecycler'", RecyclerView.class);
    target.helpRecycler = Utils.findRequiredViewAsType(source, R.id.help_recycler, "field 'helpRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "field 'backIcon' and method 'onViewClicked'");
    target.backIcon = Utils.castView(view, R.id.back_icon, "field 'backIcon'", ImageView.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded because the activity's handler has no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewNoviceCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideIconRecycler = null;
    target.helpRecycler = null;
    target.backIcon = null;

    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}

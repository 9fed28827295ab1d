/*
 * Binds NoviceCourseActivity's back icon, title and two MyListViews from its layout and forwards
 * back-icon clicks to onClickView with the clicked view, which the activity switches on by id.
 * unbind clears the four fields and the listener, and it throws if called a second time.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;

public class NoviceCourseActivity_ViewBinding implements Unbinder {
  private NoviceCourseActivity target;

  /**
   * Held only so unbind can detach the back icon's listener.
   */
  private View view2131296710;

  public NoviceCourseActivity_ViewBinding(NoviceCourseActivity target) {
    // The decor view root means setContentView must run first, which onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public NoviceCourseActivity_ViewBinding(final NoviceCourseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // MyListView is type-checked too, so a layout with a plain ListView under lv_course or
    // lv_problem fails at bind time rather than at first use.
    target.lvCourse = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lvCourse'", MyListView.class);
    target.lvProblem = Utils.findRequiredViewAsType(source, R.id.lv_problem, "field 'lvProblem'", MyListView.class);
  }

  @Override
  public void unbind() {
    NoviceCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.lvCourse = null;
    target.lvProblem = null;

    view2131296710.setOnClickListener(null);
    view2131296710 = null;
  }
}

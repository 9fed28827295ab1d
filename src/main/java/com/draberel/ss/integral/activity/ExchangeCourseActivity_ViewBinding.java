/*
 * Connects ExchangeCourseActivity to its layout. The constructor fills txtTitle and tvCourse and
 * routes back-button clicks to onViewClicked, and unbind clears those links. Unbind may run once;
 * a second call throws.
 */
package com.draberel.ss.integral.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class ExchangeCourseActivity_ViewBinding implements Unbinder {
  private ExchangeCourseActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back button.
   */
  private View ivBackView;

  public ExchangeCourseActivity_ViewBinding(ExchangeCourseActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeCourseActivity_ViewBinding(final ExchangeCourseActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    // Throws when the layout has no iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.tvCourse = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Binds MarKetFiltrateActivity's five tappable views (back, start_date, end_date, reset and
 * commit) to their fields and sends each one's clicks through a ButterKnife debouncing listener to
 * onViewClicked, which switches on the view id. Each view is also kept in its own field so unbind
 * can detach its listener after the activity's references are cleared.
 */
package com.draberel.ss.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class MarKetFiltrateActivity_ViewBinding implements Unbinder {
  private MarKetFiltrateActivity target;

  private View view2131296324;

  private View view2131297300;

  private View view2131296541;

  private View view2131297159;

  private View view2131296459;

  /**
   * The decor view is the lookup root, so the ids are searched across the activity's whole content
   * view.
   */
  public MarKetFiltrateActivity_ViewBinding(MarKetFiltrateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarKetFiltrateActivity_ViewBinding(final MarKetFiltrateActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for all five lookups, so each one is stored in its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296324 = view;
    // Every listener forwards to the same onViewClicked, so adding a clickable view needs both a
    // binding here and a case in that switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'onViewClicked'");
    target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onViewClicked'");
    target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarKetFiltrateActivity target = this.target;
    // unbind can run only once; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.startDate = null;
    target.endDate = null;
    target.reset = null;
    target.commit = null;

    // The five stored views are cleared in the same order they were bound, each losing its
    // listener before its field is nulled.
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
  }
}

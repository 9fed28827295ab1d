/*
 * Binds MainActivity's tab bar, content frame and two click targets to its fields, and sends
 * clicks on the two buttons to the activity's onViewClicked. All lookups happen in the
 * constructor, so a layout that lacks one of these ids, or holds the wrong view type, fails at
 * bind time rather than at first use. unbind may run once: it nulls the activity's view fields and
 * removes both listeners, and a second call throws.
 */
package com.draberel.ss;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.widgets.navigatetab.NavigateTabBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View makerButtonClickView;

  private View toumingClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'", NavigateTabBar.class);
    target.flTabContent = Utils.findRequiredViewAsType(source, R.id.flTabContent, "field 'flTabContent'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.maker_button, "field 'makerButton' and method 'onViewClicked'");
    target.makerButton = Utils.castView(view, R.id.maker_button, "field 'makerButton'", ImageView.class);
    makerButtonClickView = view;
    // Both buttons share one handler, which receives the clicked view so it can tell them apart by
    // id; rapid repeat taps are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.touming_button, "field 'touming' and method 'onViewClicked'");
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.touming = view;
    toumingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the null check above and throws.
    this.target = null;

    target.mainTabBar = null;
    target.flTabContent = null;
    target.makerButton = null;
    target.touming = null;

    makerButtonClickView.setOnClickListener(null);
    makerButtonClickView = null;
    toumingClickView.setOnClickListener(null);
    toumingClickView = null;
  }
}

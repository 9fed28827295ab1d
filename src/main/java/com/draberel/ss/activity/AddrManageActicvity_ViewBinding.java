/*
 * Looks up the address screen's back icon, title, right-hand text, list and bottom bar in the
 * given root view and stores them in the activity's fields. The back icon and bottom bar also get
 * debounced click listeners that call onClickView, which tells them apart by view id. unbind
 * clears every field and both listeners, and calling it a second time throws
 * IllegalStateException.
 */
package com.draberel.ss.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class AddrManageActicvity_ViewBinding implements Unbinder {
  private AddrManageActicvity target;

  /**
   * Kept so unbind can remove the listeners set in the constructor.
   */
  private View ivBackClickView;

  private View llBottomClickView;

  public AddrManageActicvity_ViewBinding(AddrManageActicvity target) {
    // Uses the window decor view as the search root, which requires setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id below.
   */
  public AddrManageActicvity_ViewBinding(final AddrManageActicvity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    // One lookup serves both the typed field and the listener host, so the same view is not
    // searched for twice.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txtRight, "field 'txtRight'", TextView.class);
    // findRequiredViewAsType also checks the class, so a view under this id that is not a ListView
    // fails here.
    target.lvAddr = Utils.findRequiredViewAsType(source, R.id.lv_addr, "field 'lvAddr'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClickView'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddrManageActicvity target = this.target;
    // target is cleared before any other work, so a repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.lvAddr = null;
    target.llBottom = null;

    // Each anonymous listener holds the activity, so detaching them drops the views' path back to
    // it.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llBottomClickView.setOnClickListener(null);
    llBottomClickView = null;
  }
}

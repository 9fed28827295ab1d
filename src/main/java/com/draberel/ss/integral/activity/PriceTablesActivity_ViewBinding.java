/*
 * Wires PriceTablesActivity's fields to views in its layout and routes clicks on the back and
 * search views to its onClickView. The one-argument constructor searches the activity's decor
 * view; the other takes any root and fails if an id is missing or has the wrong type. Only the two
 * clickable views are kept, so unbind can detach their listeners after clearing every field.
 */
package com.draberel.ss.integral.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.LinkageScrollView;
import com.draberel.ss.widgets.MyListView;

public class PriceTablesActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used to detect a second unbind.
   */
  private PriceTablesActivity target;

  /**
   * Kept only so their listeners can be removed in unbind.
   */
  private View ivBackView;
  private View tvSearchView;

  public PriceTablesActivity_ViewBinding(PriceTablesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceTablesActivity_ViewBinding(final PriceTablesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so rapid repeated taps call onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The search box is bound by type only; it has no click handler.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClickView'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.leftTitleContainer = Utils.findRequiredViewAsType(source, R.id.left_title_container, "field 'leftTitleContainer'", LinearLayout.class);
    // Cast to LinkageScrollView, so the layout must use that class at these ids or binding throws.
    target.scTitle = Utils.findRequiredViewAsType(source, R.id.sc_title, "field 'scTitle'", LinkageScrollView.class);
    target.leftList = Utils.findRequiredViewAsType(source, R.id.left_list, "field 'leftList'", MyListView.class);
    target.leftContainer = Utils.findRequiredViewAsType(source, R.id.left_container, "field 'leftContainer'", LinearLayout.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", MyListView.class);
    target.scContent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", LinkageScrollView.class);
  }

  @Override
  public void unbind() {
    PriceTablesActivity target = this.target;
    // A second unbind throws because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.tvSearch = null;
    target.leftTitleContainer = null;
    target.scTitle = null;
    target.leftList = null;
    target.leftContainer = null;
    target.contentList = null;
    target.scContent = null;

    // Removing the listeners stops clicks reaching the activity after release.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}

/*
 * Connects a FindFragment to its inflated view tree: each required view is looked up by id and
 * stored in the fragment's fields, and the search text view is wired to the fragment's
 * onClickView. Only that view gets a listener, so it alone is kept here for unbind to detach.
 * There is no single-argument constructor, so the caller passes the fragment's root view; lookups
 * run at once and throw IllegalStateException when an id is missing or a view has another type.
 */
package com.draberel.ss.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.draberel.ss.widgets.MyScrollView;
import com.youth.banner.Banner;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * Kept because unbind clears target.tvSeach before removing the listener.
   */
  private View tvSeachView;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onClickView'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachView = view;
    // Debounced: clicks before its posted re-enable has run are dropped, so a fast double tap
    // calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llClassifyContent = Utils.findRequiredViewAsType(source, R.id.ll_classify_content, "field 'llClassifyContent'", LinearLayout.class);
    target.llClassifyParent = Utils.findRequiredViewAsType(source, R.id.ll_classify_parent, "field 'llClassifyParent'", LinearLayout.class);
    target.llClassifyReplace = Utils.findRequiredViewAsType(source, R.id.ll_classify_replace, "field 'llClassifyReplace'", LinearLayout.class);
    target.lvFind = Utils.findRequiredViewAsType(source, R.id.lv_find, "field 'lvFind'", MyListView.class);
    target.horizontalScorllView = Utils.findRequiredViewAsType(source, R.id.horizontalScorllView, "field 'horizontalScorllView'", HorizontalScrollView.class);
    target.ivMoreClassify = Utils.findRequiredViewAsType(source, R.id.iv_more_classify, "field 'ivMoreClassify'", ImageView.class);
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes unbind work once; a second call throws.
    this.target = null;

    target.editSearch = null;
    target.tvSeach = null;
    target.rlSearch = null;
    target.scrollView = null;
    target.txtTitle = null;
    target.banner = null;
    target.llClassifyContent = null;
    target.llClassifyParent = null;
    target.llClassifyReplace = null;
    target.lvFind = null;
    target.horizontalScorllView = null;
    target.ivMoreClassify = null;

    // The anonymous listener captures the fragment, so it is removed to stop the view holding it.
    tvSeachView.setOnClickListener(null);
    tvSeachView = null;
  }
}

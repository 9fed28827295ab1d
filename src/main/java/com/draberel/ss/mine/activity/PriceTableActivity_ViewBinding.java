/*
 * Connects PriceTableActivity's annotated fields and the search button's click to views in a
 * layout, and clears them in unbind. The one-argument constructor searches the activity's window
 * decor view, so it works only after setContentView. Each lookup is required and throws, naming
 * the field, when the id is missing or the view has the wrong type. The back arrow is bound only
 * as a field; its click is set in the activity.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;

public class PriceTableActivity_ViewBinding implements Unbinder {
  private PriceTableActivity target;

  /**
   * Kept so unbind can remove the search button's click listener.
   */
  private View tvSeachView;

  public PriceTableActivity_ViewBinding(PriceTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceTableActivity_ViewBinding(final PriceTableActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onClickView'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachView = view;
    // The debouncing listener drops clicks that follow each other too quickly before calling
    // onClickView, which starts a search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  public void unbind() {
    PriceTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.editSearch = null;
    target.tvSeach = null;
    target.rlSearch = null;
    target.listview = null;

    tvSeachView.setOnClickListener(null);
    tvSeachView = null;
  }
}

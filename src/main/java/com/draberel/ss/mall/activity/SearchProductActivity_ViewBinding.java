/*
 * Binds the search screen's five view fields by id under a root view and sends taps on the back
 * button and the search text to onClickView, each through a debouncing listener. The constructor
 * that takes only the activity searches its window decor view, so binding must follow
 * setContentView. unbind may run once: it clears every field and both listeners, and a second call
 * throws.
 */
package com.draberel.ss.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;
  /**
   * Kept apart from the activity field so unbind can still remove the listener after that field is
   * cleared.
   */
  private View ivBackClick;
  /**
   * Holds the search view for the same reason, so its listener can be removed in unbind.
   */
  private View tvSearchClick;

  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchProductActivity_ViewBinding(final SearchProductActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, with a message that names the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // view is reused for the second clickable, so the first listener is attached before the
    // variable is reassigned here.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClickView'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClick = view;
    // Debouncing drops repeat taps until the first is handled, so one burst of taps starts a
    // single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.ivBack = null;
    target.editSearch = null;
    target.tvSearch = null;
    target.gridview = null;
    target.llNodata = null;

    // The listeners are removed through the kept views, because the matching activity fields are
    // already null at this point.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
  }
}

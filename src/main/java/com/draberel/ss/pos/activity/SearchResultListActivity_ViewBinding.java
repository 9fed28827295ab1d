/*
 * Connects SearchResultListActivity to its layout. It looks up each required view under a source
 * view and stores it in the activity's fields. Clicks on the back icon and the search text are
 * routed to onClickView. The two clickable views are kept in fields so unbind can detach their
 * listeners and clear the activity's references.
 */
package com.draberel.ss.pos.activity;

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
import com.wj.refresh.PullRefreshLayout;

public class SearchResultListActivity_ViewBinding implements Unbinder {
  private SearchResultListActivity target;

  private View view2131296710;

  private View view2131297589;

  public SearchResultListActivity_ViewBinding(SearchResultListActivity target) {
    // Uses the activity's window decor view as the root under which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultListActivity_ViewBinding(final SearchResultListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this text naming the field and method goes
    // into its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296710 = view;
    // Clicks pass through a debouncing listener, which drops a repeat click arriving before the
    // first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClickView'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultListActivity target = this.target;
    // A second unbind fails here, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.tvSearch = null;
    target.tvHint = null;
    target.listview = null;
    target.pullRefreshLayout = null;

    // Removing the listeners stops the kept views from holding the activity through their
    // anonymous listener objects.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
  }
}

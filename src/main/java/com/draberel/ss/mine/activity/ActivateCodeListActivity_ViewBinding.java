/*
 * Connects ActivateCodeListActivity's annotated fields to views found under a root view and sends
 * clicks on five of them to onClickView, then undoes both in unbind. The one-argument constructor
 * uses the window's decor view as that root, so it only works after the layout has been set. The
 * clickable views are also kept in fields of this class, so unbind can remove their listeners
 * after the activity's fields are cleared. Unbind can run only once.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class ActivateCodeListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a later call sees null and throws.
   */
  private ActivateCodeListActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view after target.ivBack is
   * set to null.
   */
  private View ivBackView;

  private View tvFirstPageView;

  private View tvLastPageView;

  private View tvNextPageView;

  private View tvEndPageView;

  public ActivateCodeListActivity_ViewBinding(ActivateCodeListActivity target) {
    // Uses the whole window as the search root, which is why the activity binds after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ActivateCodeListActivity_ViewBinding(final ActivateCodeListActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped and then cast, so one lookup serves both the typed field and the click
    // listener; a missing id or wrong type fails with a message naming both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The library's debouncing listener ignores rapid repeat clicks before passing the click on to
    // onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the five handlers calls the same onClickView, which switches on the clicked
        // view's id.
        target.onClickView(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_first_page, "field 'tvFirstPage' and method 'onClickView'");
    target.tvFirstPage = Utils.castView(view, R.id.tv_first_page, "field 'tvFirstPage'", TextView.class);
    tvFirstPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_page, "field 'tvLastPage' and method 'onClickView'");
    target.tvLastPage = Utils.castView(view, R.id.tv_last_page, "field 'tvLastPage'", TextView.class);
    tvLastPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.etPage = Utils.findRequiredViewAsType(source, R.id.et_page, "field 'etPage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next_page, "field 'tvNextPage' and method 'onClickView'");
    target.tvNextPage = Utils.castView(view, R.id.tv_next_page, "field 'tvNextPage'", TextView.class);
    tvNextPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_page, "field 'tvEndPage' and method 'onClickView'");
    target.tvEndPage = Utils.castView(view, R.id.tv_end_page, "field 'tvEndPage'", TextView.class);
    tvEndPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivateCodeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.ivBack = null;
    target.txtTitle = null;
    target.listView = null;
    target.tvFirstPage = null;
    target.tvLastPage = null;
    target.etPage = null;
    target.tvNextPage = null;
    target.tvEndPage = null;
    target.pullRefreshLayout = null;
    target.llNodata = null;
    target.llBottom = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFirstPageView.setOnClickListener(null);
    tvFirstPageView = null;
    tvLastPageView.setOnClickListener(null);
    tvLastPageView = null;
    tvNextPageView.setOnClickListener(null);
    tvNextPageView = null;
    tvEndPageView.setOnClickListener(null);
    tvEndPageView = null;
  }
}

/*
 * Connects IntegralOrderDetailsActivity to its layout. The constructor looks up the search field
 * and button, the four clickable groups llAll, llVerifying, llPass and llRefuse with their tv and
 * v views, llNodata, the list and the refresh layout. Clicks on the back button, the search button
 * and each group all go to the single method onClickView. Unbind undoes all of this and may be
 * called only once.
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
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class IntegralOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private IntegralOrderDetailsActivity target;

  /**
   * Each of the six click sources is kept so that unbind can detach its listener even after the
   * target's field for the same view has been cleared.
   */
  private View ivBackView;

  private View llAllView;

  private View llPassView;

  private View llRefuseView;

  private View llVerifyingView;

  private View tvSearchView;

  public IntegralOrderDetailsActivity_ViewBinding(IntegralOrderDetailsActivity target) {
    // Looks up every view in the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralOrderDetailsActivity_ViewBinding(final IntegralOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the same view then serves as both the ivBack
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    // castView fails when iv_back is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so rapid repeat taps are dropped before they reach the activity. The clicked view
    // is passed on, and onClickView has only that view to tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The search text field is bound as a field only and gets no click listener.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClickView'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // Typed as a plain View, so any view type under v_all is accepted.
    target.vAll = Utils.findRequiredViewAsType(source, R.id.v_all, "field 'vAll'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClickView'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvVerifying = Utils.findRequiredViewAsType(source, R.id.tv_verifying, "field 'tvVerifying'", TextView.class);
    target.vVerifying = Utils.findRequiredViewAsType(source, R.id.v_verifying, "field 'vVerifying'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_verifying, "field 'llVerifying' and method 'onClickView'");
    target.llVerifying = Utils.castView(view, R.id.ll_verifying, "field 'llVerifying'", LinearLayout.class);
    llVerifyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.vPass = Utils.findRequiredViewAsType(source, R.id.v_pass, "field 'vPass'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_pass, "field 'llPass' and method 'onClickView'");
    target.llPass = Utils.castView(view, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
    llPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.vRefuse = Utils.findRequiredViewAsType(source, R.id.v_refuse, "field 'vRefuse'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_refuse, "field 'llRefuse' and method 'onClickView'");
    target.llRefuse = Utils.castView(view, R.id.ll_refuse, "field 'llRefuse'", LinearLayout.class);
    llRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The last three views are fields only and have no click handling.
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  /**
   * Clears every bound field and listener on the same object that was bound; after this, those
   * fields read null.
   */
  @Override
  public void unbind() {
    IntegralOrderDetailsActivity target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity no longer holds the views.
    target.ivBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.rlSearch = null;
    target.tvAll = null;
    target.vAll = null;
    target.llAll = null;
    target.tvVerifying = null;
    target.vVerifying = null;
    target.llVerifying = null;
    target.tvPass = null;
    target.vPass = null;
    target.llPass = null;
    target.tvRefuse = null;
    target.vRefuse = null;
    target.llRefuse = null;
    target.llNodata = null;
    target.listview = null;
    target.pullRefreshLayout = null;

    // Listeners are removed from the views themselves, which would otherwise still call back into
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    llPassView.setOnClickListener(null);
    llPassView = null;
    llRefuseView.setOnClickListener(null);
    llRefuseView = null;
    llVerifyingView.setOnClickListener(null);
    llVerifyingView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}

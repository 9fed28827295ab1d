/*
 * Connects PartnerStockActivity's six view fields to views under a root view, and sends clicks on
 * the back icon and the search text to onClickView. unbind, which may run only once, nulls those
 * fields and removes both listeners.
 */
package com.draberel.ss.pos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.wj.refresh.PullRefreshLayout;

public class PartnerStockActivity_ViewBinding implements Unbinder {
  private PartnerStockActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131296710;

  private View view2131297588;

  /**
   * Uses the window decor view, so setContentView must come first, as onCreate does before
   * ButterKnife.bind.
   */
  public PartnerStockActivity_ViewBinding(PartnerStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and throws, naming the field, if the id is missing or the view has
   * another type.
   */
  public PartnerStockActivity_ViewBinding(final PartnerStockActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296710 = view;
    // The debouncing listener suppresses rapid repeat taps. Both listeners call onClickView, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onClickView'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mListview = Utils.findRequiredViewAsType(source, R.id.mListview, "field 'mListview'", ListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  /**
   * A second call throws, because target is nulled before the fields are cleared and the listeners
   * are removed.
   */
  @Override
  public void unbind() {
    PartnerStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.editSearch = null;
    target.tvSeach = null;
    target.mListview = null;
    target.pullRefreshLayout = null;

    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
  }
}

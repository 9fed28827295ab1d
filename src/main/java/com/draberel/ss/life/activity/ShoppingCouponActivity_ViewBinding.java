/*
 * Connects the nine view fields of a ShoppingCouponActivity to views in its layout and releases
 * them on unbind. The constructor looks up every view by id, including the search and top
 * containers that the activity only hides or leaves unused. The activity reads these fields right
 * after binding, so the lookups must all succeed first. unbind sets the same fields back to null
 * and works only once per binding.
 */
package com.draberel.ss.life.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;
import com.wj.refresh.PullRefreshLayout;

public class ShoppingCouponActivity_ViewBinding implements Unbinder {
  private ShoppingCouponActivity target;

  public ShoppingCouponActivity_ViewBinding(ShoppingCouponActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole content layout set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCouponActivity_ViewBinding(ShoppingCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is absent or the view has another
    // type, so a layout without any one of these ids fails here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvSeach = Utils.findRequiredViewAsType(source, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.topLinearlayout = Utils.findRequiredViewAsType(source, R.id.top_linearlayout, "field 'topLinearlayout'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCouponActivity target = this.target;
    // Guards against a double unbind, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.editSearch = null;
    target.tvSeach = null;
    target.rlSearch = null;
    target.linearlayout = null;
    target.topLinearlayout = null;
    target.mListView = null;
    target.pullRefreshLayout = null;
  }
}

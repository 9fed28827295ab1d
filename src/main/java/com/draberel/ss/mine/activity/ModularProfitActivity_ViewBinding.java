/*
 * Connects ModularProfitActivity's annotated fields to the views in its layout and sends back
 * clicks to onClickView through a debounced listener. The one-argument constructor searches the
 * window's decor view. The other constructor fills every field the activity reads, so it has to
 * run before setViewData or initMyDiscView touch them. unbind nulls each field, detaches the back
 * listener, and may run only once.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ModularProfitActivity_ViewBinding implements Unbinder {
  private ModularProfitActivity target;

  /**
   * Holds the back view so that unbind can remove its listener later.
   */
  private View view2131296710;

  public ModularProfitActivity_ViewBinding(ModularProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModularProfitActivity_ViewBinding(final ModularProfitActivity target, View source) {
    this.target = target;

    View view;
    // The back view serves as both a field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296710 = view;
    // Clicks are debounced before they reach onClickView, which finishes the activity for the back
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The remaining views are plain lookups with no listeners, and each one must exist in the
    // layout or the lookup fails with the field name in its error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvLvname = Utils.findRequiredViewAsType(source, R.id.tv_lvname, "field 'tvLvname'", TextView.class);
    target.ivLv = Utils.findRequiredViewAsType(source, R.id.iv_lv, "field 'ivLv'", ImageView.class);
    target.tvAllProfit = Utils.findRequiredViewAsType(source, R.id.tv_all_profit, "field 'tvAllProfit'", TextView.class);
    target.tvTeamProfit = Utils.findRequiredViewAsType(source, R.id.tv_team_profit, "field 'tvTeamProfit'", TextView.class);
    target.lvCalssify = Utils.findRequiredViewAsType(source, R.id.lv_calssify, "field 'lvCalssify'", MyListView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    // llCircular is the container that initMyDiscView adds chart views to.
    target.llCircular = Utils.findRequiredViewAsType(source, R.id.ll_circular, "field 'llCircular'", LinearLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.llMyProfit = Utils.findRequiredViewAsType(source, R.id.ll_my_profit, "field 'llMyProfit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModularProfitActivity target = this.target;
    // target is cleared just below, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.ivAvatar = null;
    target.tvLvname = null;
    target.ivLv = null;
    target.tvAllProfit = null;
    target.tvTeamProfit = null;
    target.lvCalssify = null;
    target.tvLv = null;
    target.llCircular = null;
    target.top = null;
    target.tvClassify = null;
    target.llMyProfit = null;

    // Removes the back listener so the view no longer calls into the activity.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
  }
}

/*
 * Connects TeamProfitDetailsActivity's fields to the views in its content, and routes clicks on
 * the back icon to its onClickView method. The constructor looks up each view by id, casts it to
 * the field's type and assigns it. The back view is also kept so that unbind can detach its
 * listener. unbind clears every assigned field and the listener, and the cleared target marks the
 * binding as finished.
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

public class TeamProfitDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here is how a second unbind is detected.
   */
  private TeamProfitDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View view2131296710;

  public TeamProfitDetailsActivity_ViewBinding(TeamProfitDetailsActivity target) {
    // The window's decor view serves as the root, so every view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TeamProfitDetailsActivity_ViewBinding(final TeamProfitDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error if the id is missing from the layout, which
    // makes this a required lookup.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296710 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvLvname = Utils.findRequiredViewAsType(source, R.id.tv_lvname, "field 'tvLvname'", TextView.class);
    target.ivLv = Utils.findRequiredViewAsType(source, R.id.iv_lv, "field 'ivLv'", ImageView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.tvTeamProfit = Utils.findRequiredViewAsType(source, R.id.tv_team_profit, "field 'tvTeamProfit'", TextView.class);
    target.tvTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_team_count, "field 'tvTeamCount'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.llCircular = Utils.findRequiredViewAsType(source, R.id.ll_circular, "field 'llCircular'", LinearLayout.class);
    target.lvCalssify = Utils.findRequiredViewAsType(source, R.id.lv_calssify, "field 'lvCalssify'", MyListView.class);
    target.llMyProfit = Utils.findRequiredViewAsType(source, R.id.ll_my_profit, "field 'llMyProfit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamProfitDetailsActivity target = this.target;
    // Calling unbind twice fails here rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.ivAvatar = null;
    target.tvLvname = null;
    target.ivLv = null;
    target.tvLv = null;
    target.tvTeamProfit = null;
    target.tvTeamCount = null;
    target.tvClassify = null;
    target.llCircular = null;
    target.lvCalssify = null;
    target.llMyProfit = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
  }
}

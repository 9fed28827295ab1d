/*
 * Assigns every @BindView field of TeamProfitActivity by id and routes clicks on the back and
 * search views to onClickView. It keeps references to those two views so that unbind can detach
 * their listeners. The one-argument constructor binds against the activity window's decor view.
 * unbind nulls every field and listener and may run only once.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamProfitActivity_ViewBinding implements Unbinder {
  private TeamProfitActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View ivBackView;

  private View tvSeachView;

  public TeamProfitActivity_ViewBinding(TeamProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamProfitActivity_ViewBinding(final TeamProfitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView split the lookup so the same view can be both assigned and
    // given a listener. The description names the field and the method for the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on back or search
    // calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same onClickView, which picks the action by switching on the
        // view's id.
        target.onClickView(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onClickView'");
    target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvLvname = Utils.findRequiredViewAsType(source, R.id.tv_lvname, "field 'tvLvname'", TextView.class);
    target.ivLv = Utils.findRequiredViewAsType(source, R.id.iv_lv, "field 'ivLv'", ImageView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.tvTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_team_count, "field 'tvTeamCount'", TextView.class);
    target.tvTeamProfit = Utils.findRequiredViewAsType(source, R.id.tv_all_profit, "field 'tvTeamProfit'", TextView.class);
    target.lvTeam = Utils.findRequiredViewAsType(source, R.id.lv_team, "field 'lvTeam'", MyListView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.gvLevel = Utils.findRequiredViewAsType(source, R.id.gv_level, "field 'gvLevel'", GridView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamProfitActivity target = this.target;
    // The first unbind nulls target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.editSearch = null;
    target.tvSeach = null;
    target.rlSearch = null;
    target.ivAvatar = null;
    target.tvLvname = null;
    target.ivLv = null;
    target.tvLv = null;
    target.tvTeamCount = null;
    target.tvTeamProfit = null;
    target.lvTeam = null;
    target.pullRefreshLayout = null;
    target.gvLevel = null;
    target.llNodata = null;

    // The listeners are removed because each anonymous listener captures target; leaving them
    // attached would keep the activity reachable from its views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSeachView.setOnClickListener(null);
    tvSeachView = null;
  }
}

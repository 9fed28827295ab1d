/*
 * Connects RankingListActivity to its layout. Each view field is looked up by id in the root view,
 * and the back button and the four period tabs also get click listeners that forward to
 * onClickView. Those clickable views are kept in the ...Click fields so that unbind can detach
 * their listeners as well as null the activity's fields. The listeners are
 * DebouncingOnClickListener instances, which drop a tap that arrives before the previous one has
 * finished being handled, so a quick double tap does not fire onClickView twice.
 */
package com.draberel.ss.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draberel.ss.R;
import com.draberel.ss.widgets.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;

  /**
   * References to the views that carry click listeners, held only so that unbind can remove those
   * listeners.
   */
  private View ivBackClick;
  private View tvAllRankClick;
  private View tvMonthRankClick;
  private View tvWeekRankClick;
  private View tvDayRankClick;

  public RankingListActivity_ViewBinding(RankingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For views that are both a field and a click target, findRequiredView is followed by castView,
   * so one lookup serves both the listener and the typed field. The description string names both
   * the field and the method in the error raised when the id is missing.
   */
  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    // Declared as plain View in the activity, so no cast is needed.
    target.vBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    view = Utils.findRequiredView(source, R.id.tv_all_rank, "field 'tvAllRank' and method 'onClickView'");
    target.tvAllRank = Utils.castView(view, R.id.tv_all_rank, "field 'tvAllRank'", TextView.class);
    tvAllRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.viewRank = Utils.findRequiredView(source, R.id.view_rank, "field 'viewRank'");
    view = Utils.findRequiredView(source, R.id.tv_month_rank, "field 'tvMonthRank' and method 'onClickView'");
    target.tvMonthRank = Utils.castView(view, R.id.tv_month_rank, "field 'tvMonthRank'", TextView.class);
    tvMonthRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.viewMonthRank = Utils.findRequiredView(source, R.id.view_month_rank, "field 'viewMonthRank'");
    view = Utils.findRequiredView(source, R.id.tv_week_rank, "field 'tvWeekRank' and method 'onClickView'");
    target.tvWeekRank = Utils.castView(view, R.id.tv_week_rank, "field 'tvWeekRank'", TextView.class);
    tvWeekRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.viewWeekRank = Utils.findRequiredView(source, R.id.view_week_rank, "field 'viewWeekRank'");
    view = Utils.findRequiredView(source, R.id.tv_day_rank, "field 'tvDayRank' and method 'onClickView'");
    target.tvDayRank = Utils.castView(view, R.id.tv_day_rank, "field 'tvDayRank'", TextView.class);
    tvDayRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.viewDayRank = Utils.findRequiredView(source, R.id.view_day_rank, "field 'viewDayRank'");
    target.lvRank = Utils.findRequiredViewAsType(source, R.id.lv_rank, "field 'lvRank'", MyListView.class);
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    // As in the other bindings, a second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRanking = null;
    target.ivAvatar = null;
    target.tvProfit = null;
    target.vBottomLine = null;
    target.tvAllRank = null;
    target.viewRank = null;
    target.tvMonthRank = null;
    target.viewMonthRank = null;
    target.tvWeekRank = null;
    target.viewWeekRank = null;
    target.tvDayRank = null;
    target.viewDayRank = null;
    target.lvRank = null;

    // Each listener captures the activity, so it is removed to stop the views from keeping the
    // activity reachable after unbind.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvAllRankClick.setOnClickListener(null);
    tvAllRankClick = null;
    tvMonthRankClick.setOnClickListener(null);
    tvMonthRankClick = null;
    tvWeekRankClick.setOnClickListener(null);
    tvWeekRankClick = null;
    tvDayRankClick.setOnClickListener(null);
    tvDayRankClick = null;
  }
}

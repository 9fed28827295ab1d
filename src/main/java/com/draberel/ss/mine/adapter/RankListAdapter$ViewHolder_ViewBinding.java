/*
 * Links a RankListAdapter.ViewHolder's fields to views in a row by id, and clears them again on
 * unbind. Construction fills all six fields at once. unbind may run only once, because a second
 * call finds the target already null and throws.
 */
package com.draberel.ss.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draberel.ss.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankListAdapter.ViewHolder target;

  public RankListAdapter$ViewHolder_ViewBinding(RankListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is of
    // another type, so the row layout must hold every one of these ids.
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
  }

  @Override
  public void unbind() {
    RankListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes a repeated unbind throw instead of acting on a holder
    // that was already released.
    this.target = null;

    target.ivRank = null;
    target.tvRank = null;
    target.llLeft = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvProfit = null;
  }
}

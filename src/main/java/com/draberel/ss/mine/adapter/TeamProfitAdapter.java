/*
 * Adapts team members to rows showing an avatar, a name, a level and the team profit. getView
 * reuses recycled rows through a ViewHolder kept as the row's tag. Glide loads the avatar into the
 * holder's image view, and the text views are set directly on each bind.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.mine.bean.TeamProfits;

import java.util.List;

/**
 * 团队成员: avatar, name, level and the profit earned through them.
 */
public class TeamProfitAdapter extends BaseAdapter {

    Context mContext;
    List<TeamProfits.Team> mList;

    public TeamProfitAdapter(Context context, List<TeamProfits.Team> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_team_profit, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TeamProfits.Team item = mList.get(position);
        // Glide shows img_avatar while the image loads. Loading into a recycled row's ImageView
        // replaces the request still pending for that view, so fast scrolling does not show a
        // previous member's avatar. dontAnimate turns off the transition when the image arrives.
        Glide.with(mContext).load(item.getAvatar()).placeholder(R.drawable.img_avatar).dontAnimate().into(holder.ivAvatar);
        holder.tvName.setText(item.getUsername());
        holder.tvLevel.setText(item.getLevel());
        // The profit is shown as received after "￥", with no formatting applied.
        holder.tvProfit.setText("￥" + item.getTeam_profit());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView tvLevel;
        TextView tvProfit;

        ViewHolder(View view) {
            ivAvatar = view.findViewById(R.id.iv_avatar);
            tvName = view.findViewById(R.id.tv_name);
            tvLevel = view.findViewById(R.id.tv_level);
            tvProfit = view.findViewById(R.id.tv_profit);
        }
    }
}

/*
 * Feeds a ListView-style widget with ranking rows, each holding a rank badge or number, an avatar,
 * a name and an amount. getView reuses a row handed back by the widget and reads its holder from
 * the view tag, so inflation and id lookups happen only for new rows. Rankings 1 to 3 get an image
 * background with blank text. Any other ranking shows the row position plus one on a white
 * background.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.mine.bean.RankInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RankListAdapter extends BaseAdapter {
    Context mContext;
    List<RankInfo.UserRank> mList;
    LayoutInflater inflater;

    public RankListAdapter(Context context, List<RankInfo.UserRank> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly.
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with an entry when the data changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // With a null parent, the root layout params in rank_item are not resolved against the
            // list.
            view = inflater.inflate(R.layout.rank_item, null);
            holder = new ViewHolder(view);
            // The tag keeps the holder with its view, so a recycled row can skip the view lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Every branch sets both the background and the text, so a reused row drops the badge or
        // number from its earlier use.
        if (mList.get(i).getRanking() == 1) {
            holder.tvRank.setBackgroundResource(R.drawable.phb_diyi);
            holder.tvRank.setText("");
        } else if (mList.get(i).getRanking() == 2) {
            holder.tvRank.setBackgroundResource(R.drawable.phb_dier);
            holder.tvRank.setText("");
        } else if (mList.get(i).getRanking() == 3) {
            holder.tvRank.setBackgroundResource(R.drawable.phb_dsan);
            holder.tvRank.setText("");
        } else {
            holder.tvRank.setBackgroundResource(R.color.color_white);
            // The text comes from the position, not from getRanking. For example, position 4 shows
            // "5" whatever ranking that entry holds.
            holder.tvRank.setText((i + 1) + "");
        }

        Glide.with(mContext).load(mList.get(i).getLogo()).placeholder(R.drawable.img_avatar).dontAnimate().into(holder.ivAvatar);
        holder.tvName.setText(mList.get(i).getUsername());
        // The amount gets a "￥" prefix, so amounts "12.5" shows as "￥12.5".
        holder.tvProfit.setText("￥" + mList.get(i).getAmounts());
        return view;
    }


    /**
     * 使用butterKnife 封装控件,缓存View
     */
    static class ViewHolder {

        @BindView(R.id.iv_rank)
        ImageView ivRank;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_profit)
        TextView tvProfit;

        ViewHolder(View view) {
            // Fills the annotated fields above from the row view by their ids.
            ButterKnife.bind(this, view);
        }
    }
}

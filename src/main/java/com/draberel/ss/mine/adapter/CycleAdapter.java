/*
 * ListView adapter that renders one HistoryCycles.Cycle per row. Each row shows an avatar loaded
 * via Glide, the name, the level name, the quota holder, the VIP and member recruit counts, and
 * the start time, each with a fixed prefix. getView reuses convertView when one is given and keeps
 * the ButterKnife-bound ViewHolder in its tag. As a result, views are looked up only when a row is
 * first inflated. The constructor's list is used directly for the count, the items and the row
 * data.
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
import com.draberel.ss.mine.bean.HistoryCycles;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CycleAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Must be non-null, because getCount reads its size without a check.
     */
    List<HistoryCycles.Cycle> mList;
    LayoutInflater inflater;

    public CycleAdapter(Context context, List<HistoryCycles.Cycle> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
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
        // The row position doubles as the id, so ids do not follow items if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so any layout params on the row's root are not resolved
            // against the ListView.
            convertView = inflater.inflate(R.layout.market_user_item2, null);
            viewHolder = new ViewHolder(convertView);
            // The tag carries the holder so the else branch can recover it from a recycled row.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //头像与基本信息
        Glide.with(mContext).load(mList.get(position).getLogo()).dontAnimate()
                .placeholder(R.drawable.img_avatar)
                .into(viewHolder.ivUser);
        viewHolder.tvName.setText(mList.get(position).getUsername());
        viewHolder.tvLvName.setText(mList.get(position).getLevelname());
        //配额人
        viewHolder.tvRecommended.setText("配额人：" + mList.get(position).getQuota_name());
        //招商人数
        viewHolder.tvTeamCount.setText("招商VIP人数：" + mList.get(position).getRecruit_vip_sum());
        //招商会员人数
        viewHolder.tvPhone.setText("招商会员人数：" + mList.get(position).getRecruit_user_num());
        //开通时间
        viewHolder.tvTime.setText("开通时间：" + mList.get(position).getStart_time());


        // Set on every bind rather than once at inflate, so a recycled row always shows the
        // mrqd_yougd background regardless of earlier state.
        viewHolder.imageView.setVisibility(View.VISIBLE);
        viewHolder.imageView.setBackgroundResource(R.drawable.mrqd_yougd);

        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. The fields are package-private because the
     * binding class assigns them directly.
     */
    static class ViewHolder {
        @BindView(R.id.iv_user)
        CircleImageView ivUser;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_lv_name)
        TextView tvLvName;
        @BindView(R.id.tv_recommended)
        TextView tvRecommended;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.top)
        LinearLayout top;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tv_team_count)
        TextView tvTeamCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Supplies an AdapterView with one row per TeamData member, inflating item_team_profit and filling
 * it with the member's name, level and trade amount. getView reuses a recycled row when one is
 * passed in and reads its ViewHolder back from the view tag, so findViewById runs only once for
 * each inflated row.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.TeamData;

import java.util.List;

/**
 * 团队交易: a member's name, level and trade amount.
 */
public class TeamTransactionAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Kept by reference rather than copied, so rows added to or removed from this list appear only
     * after the owner notifies the adapter of the change.
     */
    List<TeamData> mList;

    public TeamTransactionAdapter(Context context, List<TeamData> list) {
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
        // The row is filled from its position on every call, so a recycled row never keeps the
        // previous member's text.
        TeamData item = mList.get(position);
        holder.tvName.setText(item.getUsername());
        holder.tvLevel.setText(item.getLevel_name());
        // The amount is shown after a yuan sign with no formatting; for example, a trade_amount of
        // "12.50" is shown as "￥12.50".
        holder.tvProfit.setText("￥" + item.getTrade_amount());
        return convertView;
    }

    /**
     * Caches the three TextViews of one inflated row. Because it is read back from the view tag,
     * every recycled view passed to getView must have been inflated by this adapter.
     */
    static class ViewHolder {
        TextView tvName;
        TextView tvLevel;
        TextView tvProfit;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            tvLevel = view.findViewById(R.id.tv_level);
            tvProfit = view.findViewById(R.id.tv_profit);
        }
    }
}

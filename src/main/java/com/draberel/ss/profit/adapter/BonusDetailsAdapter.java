/*
 * Lists bonus detail entries using the profit_details_item layout, with each row showing the
 * description, creation date and amount. A ViewHolder is stored in the row tag so recycled rows
 * reuse their looked-up views. The list is kept by reference, so the owner's changes appear after
 * notifyDataSetChanged.
 */
package com.draberel.ss.profit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.profit.bean.BonusDetails;

import java.util.List;

/**
 * 奖金明细列表
 */
public class BonusDetailsAdapter extends BaseAdapter {
    Context mContext;
    List<BonusDetails.PageData.Details> list;
    LayoutInflater inflater;

    public BonusDetailsAdapter(Context context, List<BonusDetails.PageData.Details> list) {
        mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the root's layout size attributes from the XML are not applied;
            // the list gives the row its default layout params.
            convertView = inflater.inflate(R.layout.profit_details_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Every recycled row was created by the branch above, so its tag is always a
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        BonusDetails.PageData.Details data = list.get(position);
        // All three fields are set on every bind, so a recycled row shows no text left over from
        // an earlier entry.
        holder.tvDesc.setText(data.getDesc());
        holder.tvDate.setText(data.getCreated_at());
        holder.tvAmount.setText(data.getAmount());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

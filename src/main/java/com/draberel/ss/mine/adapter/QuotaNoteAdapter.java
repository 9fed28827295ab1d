/*
 * Adapts quota records to rows showing the receiving user, the number of VIP and member codes, and
 * the time. getView reuses recycled rows through a ViewHolder stored as the row's tag. All three
 * text views are reset on each bind.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.mine.bean.QuotaNotes;

import java.util.List;

/**
 * 配额记录: to whom, how many VIP and member codes, when.
 */
public class QuotaNoteAdapter extends BaseAdapter {

    Context mContext;
    List<QuotaNotes.QuotaNote> mList;

    public QuotaNoteAdapter(Context context, List<QuotaNotes.QuotaNote> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_quota_note, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        QuotaNotes.QuotaNote item = mList.get(position);
        holder.tvName.setText(item.getUsername());
        // Both counts go on one line with two spaces between them, so a vip_num of 3 and a
        // user_num of 5 read "VIP：3  会员：5".
        holder.tvNum.setText("VIP：" + item.getVip_num() + "  会员：" + item.getUser_num());
        // The time string is shown as received, with no parsing or formatting.
        holder.tvTime.setText(item.getCreatetime());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvNum;
        TextView tvTime;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            tvNum = view.findViewById(R.id.tv_num);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}

/*
 * Adapts price records to rows, one bank per row, showing its member, retail and manager prices,
 * its starting volume and an advantage note. getView inflates item_price_table only when no
 * recycled row is passed in. It keeps the six text views in a ViewHolder stored as the row's tag.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.mine.bean.PriceInfo;

import java.util.List;

/**
 * 价格总表: one bank a row with its prices.
 */
public class PriceTableAdapter extends BaseAdapter {

    Context mContext;
    List<PriceInfo> mList;

    public PriceTableAdapter(Context context, List<PriceInfo> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_price_table, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PriceInfo item = mList.get(position);
        holder.tvBank.setText(item.getBank_name());
        // Each of the four figures gets a Chinese label (member price, retail price, manager
        // price, starting volume) and is shown as received, so a member price of 3.2 reads
        // "会员价：3.2". Through string concatenation, a null value shows as "null".
        holder.tvMemberPrice.setText("会员价：" + item.getMember_price());
        holder.tvRetailPrice.setText("零售价：" + item.getRetail_price());
        holder.tvManagerPrice.setText("经理价：" + item.getManager_price());
        holder.tvStartingVolume.setText("起兑量：" + item.getStarting_volume());
        // The advantage text has no label and is set exactly as received.
        holder.tvAdvantage.setText(item.getAdvantage());
        return convertView;
    }

    static class ViewHolder {
        TextView tvBank;
        TextView tvMemberPrice;
        TextView tvRetailPrice;
        TextView tvManagerPrice;
        TextView tvStartingVolume;
        TextView tvAdvantage;

        ViewHolder(View view) {
            tvBank = view.findViewById(R.id.tv_bank);
            tvMemberPrice = view.findViewById(R.id.tv_member_price);
            tvRetailPrice = view.findViewById(R.id.tv_retail_price);
            tvManagerPrice = view.findViewById(R.id.tv_manager_price);
            tvStartingVolume = view.findViewById(R.id.tv_starting_volume);
            tvAdvantage = view.findViewById(R.id.tv_advantage);
        }
    }
}

/*
 * Lists membership upgrade options for an AdapterView, one UpgradeInfo per row, inflating
 * item_vip_upgrade and showing the title, the price and the content text. A recycled row keeps its
 * ViewHolder in the view tag, so the three child views are looked up once for each inflated row,
 * not on each bind.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.mine.bean.UpgradeInfo;

import java.util.List;

/**
 * 会员升级: one option a row.
 */
public class VipUpgradeAdapter extends BaseAdapter {

    Context mContext;
    /**
     * The adapter keeps this list by reference, so changes to it are shown only after the owner
     * notifies the adapter.
     */
    List<UpgradeInfo> mList;

    public VipUpgradeAdapter(Context context, List<UpgradeInfo> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vip_upgrade, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UpgradeInfo item = mList.get(position);
        holder.tvTitle.setText(item.getTitle());
        // The price string is prefixed with a yuan sign and not formatted further; for example,
        // "99" becomes "￥99".
        holder.tvPrice.setText("￥" + item.getPrice());
        holder.tvContent.setText(item.getContent());
        return convertView;
    }

    /**
     * Holds the title, price and content views of one row. It is stored as the row's tag, so
     * getView can cast the tag back only for views this adapter inflated.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvPrice;
        TextView tvContent;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvPrice = view.findViewById(R.id.tv_price);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}

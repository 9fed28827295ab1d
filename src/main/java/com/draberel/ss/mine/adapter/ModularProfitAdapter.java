/*
 * Adapts profit categories to rows made of a colour swatch, a name and an amount. getView reuses
 * recycled rows through a ViewHolder kept as the row's tag. All three views are set on each bind,
 * so no value carries over from a previous item.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.mine.bean.ModularProfits;

import java.util.List;

/**
 * 收益分类: colour key (as in the ring), name and amount.
 */
public class ModularProfitAdapter extends BaseAdapter {

    Context mContext;
    List<ModularProfits.Item> mList;

    public ModularProfitAdapter(Context context, List<ModularProfits.Item> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_modular_profit, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ModularProfits.Item item = mList.get(position);
        // The item's colour arrives without "#", so it is prefixed: "FF8800" becomes "#FF8800".
        // Color.parseColor throws IllegalArgumentException if the result is not a valid colour
        // string.
        holder.vColor.setBackgroundColor(Color.parseColor("#" + item.getColor()));
        holder.tvName.setText(item.getName());
        // The value is shown as received after the "￥" sign, so 12.5 becomes "￥12.5". No
        // formatting or rounding is applied here.
        holder.tvValue.setText("￥" + item.getValue());
        return convertView;
    }

    static class ViewHolder {
        View vColor;
        TextView tvName;
        TextView tvValue;

        ViewHolder(View view) {
            vColor = view.findViewById(R.id.v_color);
            tvName = view.findViewById(R.id.tv_name);
            tvValue = view.findViewById(R.id.tv_value);
        }
    }
}

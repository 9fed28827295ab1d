/*
 * Lists trial results, reusing the product row layout to show the name, the number of shares that
 * can be exchanged and the expected profit.
 */
package com.draberel.ss.integral.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.integral.bean.TrialResult;

import java.util.List;

/**
 * 试算结果：各产品可兑换份数及预计收益
 */
public class TrialAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Must be non-null, because getCount reads its size.
     */
    List<TrialResult> list;

    public TrialAdapter(Context context, List<TrialResult> list) {
        this.mContext = context;
        this.list = list;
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
        // Ids are list positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows get all three texts set again; a result with count 3 and amount 45
            // reads 可兑换3份 and 预计收益￥45.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.integral_product_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position).getName());
        ((TextView) convertView.findViewById(R.id.tv_integral)).setText("可兑换" + list.get(position).getCount() + "份");
        ((TextView) convertView.findViewById(R.id.tv_amount)).setText("预计收益￥" + list.get(position).getAmount());
        return convertView;
    }
}

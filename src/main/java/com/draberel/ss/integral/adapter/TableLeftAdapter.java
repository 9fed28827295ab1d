/*
 * Feeds the fixed left column of a price table with one bank name per row, reusing the bank list
 * row layout.
 */
package com.draberel.ss.integral.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.integral.bean.TableItem;

import java.util.List;

/**
 * 价格表固定的左列：银行名称
 */
public class TableLeftAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Row i reads list.get(i), as TableRightAdapter does, so the two columns line up only when
     * both adapters get the same items in the same order.
     */
    List<TableItem> list;

    public TableLeftAdapter(Context context, List<TableItem> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Reuses a recycled row when one is given; the name is always set, so no old text
            // stays.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bank_list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_bank)).setText(list.get(position).getBank_name());
        return convertView;
    }
}

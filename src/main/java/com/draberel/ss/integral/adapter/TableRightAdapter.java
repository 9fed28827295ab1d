/*
 * Feeds the scrolling columns of the price table: each row shows one TableItem's starting volume,
 * retail price and total profit, along with the vip, shopkeeper, manager, director and company
 * amounts.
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
 * 价格表可横向滚动的内容列
 */
public class TableRightAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Must hold the same items in the same order as TableLeftAdapter's list, or a row's figures
     * sit beside the wrong bank name.
     */
    List<TableItem> list;

    public TableRightAdapter(Context context, List<TableItem> list) {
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
            // All eight texts are set below, so a recycled row keeps nothing from its earlier
            // item.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.table_right_item, parent, false);
        }
        // Read once and then used for all eight views.
        TableItem item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_starting_volume)).setText(item.getStarting_volume());
        ((TextView) convertView.findViewById(R.id.tv_retail_price)).setText(item.getRetail_price());
        ((TextView) convertView.findViewById(R.id.tv_total_profit)).setText(item.getTotal_profit_amount());
        ((TextView) convertView.findViewById(R.id.tv_vip)).setText(item.getVip_amount());
        ((TextView) convertView.findViewById(R.id.tv_shopkeeper)).setText(item.getShopkeeper_amount());
        ((TextView) convertView.findViewById(R.id.tv_manager)).setText(item.getManager_amount());
        ((TextView) convertView.findViewById(R.id.tv_director)).setText(item.getDirector_amount());
        ((TextView) convertView.findViewById(R.id.tv_company)).setText(item.getCompany_amount());
        return convertView;
    }
}

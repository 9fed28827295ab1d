/*
 * Lists the products of a bank: each row shows the product name, the points needed per share and
 * the price.
 */
package com.draberel.ss.integral.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.integral.bean.BanksAndProducts;

import java.util.List;

/**
 * 选中银行可兑换的产品
 */
public class ProductsAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Must be non-null, because getCount reads its size.
     */
    List<BanksAndProducts.Product> list;

    public ProductsAdapter(Context context, List<BanksAndProducts.Product> list) {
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
        // Ids are list positions, not product ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are refilled in full below. Each value is a String, so integral 500 and
        // price 20 make the row read 500积分/份 and ￥20.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.integral_product_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position).getBank_name());
        ((TextView) convertView.findViewById(R.id.tv_integral)).setText(list.get(position).getIntegral() + "积分/份");
        ((TextView) convertView.findViewById(R.id.tv_amount)).setText("￥" + list.get(position).getPrice());
        return convertView;
    }
}

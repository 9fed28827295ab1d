/*
 * Lists exchange orders in a ListView. getView reuses a row when it can and hands the row to the
 * static bind, which ExchangeHistoryAdapter also calls, so both lists show the same row text.
 */
package com.draberel.ss.integral.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.integral.bean.OrderData;

import java.util.List;

/**
 * 积分兑换订单列表
 */
public class IntegralOrdersAdapter extends BaseAdapter {
    /**
     * bind uses the order status as an index into this array, so the status must be 0, 1 or 2; any
     * other value throws ArrayIndexOutOfBoundsException.
     */
    static final String[] STATUS = {"审核中", "已通过", "已拒绝"};
    Context mContext;
    /**
     * Must be non-null, because getCount reads its size.
     */
    List<OrderData> list;

    public IntegralOrdersAdapter(Context context, List<OrderData> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.integral_order_item, parent, false);
        }
        // All five texts are set each time, so a reused row shows only this order.
        bind(convertView, list.get(position));
        return convertView;
    }

    /**
     * 订单行：银行及产品、状态、积分、金额、时间
     */
    static void bind(View view, OrderData order) {
        ((TextView) view.findViewById(R.id.tv_bank)).setText(order.getBank_name() + " " + order.getProduct_name());
        ((TextView) view.findViewById(R.id.tv_status)).setText(STATUS[order.getStatus()]);
        ((TextView) view.findViewById(R.id.tv_integral)).setText(order.getIntegral() + "积分");
        ((TextView) view.findViewById(R.id.tv_amount)).setText("￥" + order.getAmount());
        ((TextView) view.findViewById(R.id.tv_time)).setText(order.getCreate_time());
    }
}

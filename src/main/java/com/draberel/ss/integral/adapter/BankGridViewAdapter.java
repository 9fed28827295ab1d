/*
 * Fills a grid of banks: each cell shows the bank icon loaded by Glide and the bank name for the
 * item at that position.
 */
package com.draberel.ss.integral.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.loan.bean.BanksInfo;

import java.util.List;

/**
 * 积分兑换首页推荐银行宫格
 */
public class BankGridViewAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Must be non-null, because getCount reads its size directly.
     */
    List<BanksInfo.Info> list;

    public BankGridViewAdapter(Context context, List<BanksInfo.Info> list) {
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
        // Ids are positions, so they stay stable only while the list order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is offered; the icon and name are both set again below,
        // so no old content stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bank_grid_item, parent, false);
        }
        // The same drawable shows while the icon loads and when the load fails.
        Glide.with(mContext).load(list.get(position).getIcon_path()).placeholder(R.drawable.ic_err_bank)
                .error(R.drawable.ic_err_bank).into((ImageView) convertView.findViewById(R.id.iv_bank));
        ((TextView) convertView.findViewById(R.id.tv_bank)).setText(list.get(position).getBank_name());
        return convertView;
    }
}

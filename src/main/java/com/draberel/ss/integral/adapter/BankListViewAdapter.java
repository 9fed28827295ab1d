/*
 * Lists bank names and marks one row, chosen by position, as selected through the TextView's
 * selected state.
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
 * 银行详情左侧银行列表，选中项高亮
 */
public class BankListViewAdapter extends BaseAdapter {
    Context mContext;
    List<BanksAndProducts> list;
    /**
     * Starts at 0, so the first row is selected until setSelectedPosition is called.
     */
    int selectedPosition;

    public BankListViewAdapter(Context context, List<BanksAndProducts> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Only stores the index; rows change on their next getView, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bank_list_item, parent, false);
        }
        TextView tvBank = convertView.findViewById(R.id.tv_bank);
        tvBank.setText(list.get(position).getBank_name());
        // Set to true or false on every row so that a reused view drops an old selection; with
        // selectedPosition 2, only row 2 is selected.
        tvBank.setSelected(position == selectedPosition);
        return convertView;
    }
}

/*
 * Lists a user's partners and their stock for an AdapterView: each PartnerStcok fills a
 * pos_text_item row with the name, the mobile number and a stock line.
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.PartnerStcok;

import java.util.List;

/**
 * 伙伴库存：下级和他的机具台数
 */
public class PartnerStockAdapter extends BaseAdapter {
    Context mContext;
    List<PartnerStcok> mList;

    public PartnerStockAdapter(Context mContext, List<PartnerStcok> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Uses the same pos_text_item layout as LevelArrAdapter, but all three text fields are set
     * here, so no old text carries over when a row is recycled.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.pos_text_item, viewGroup, false);
        }
        // The stock line wraps the total in fixed words; for example, a total of 12 is shown as
        // "库存 12 台".
        PartnerStcok data = mList.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(data.getUsername());
        ((TextView) view.findViewById(R.id.tv_info)).setText(data.getMobile());
        ((TextView) view.findViewById(R.id.tv_value)).setText("库存 " + data.getTotal() + " 台");
        return view;
    }
}

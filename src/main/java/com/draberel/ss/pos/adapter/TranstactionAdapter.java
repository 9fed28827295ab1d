/*
 * Lists the trade amount of each category, one row per item, with the name in tv_name and the
 * value, prefixed by a yuan sign, in tv_value.
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.TeamTranstaction;

import java.util.List;

/**
 * 各类别交易额
 */
public class TranstactionAdapter extends BaseAdapter {
    Context mContext;
    List<TeamTranstaction.ItemData> mList;

    public TranstactionAdapter(Context mContext, List<TeamTranstaction.ItemData> mList) {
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

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.pos_text_item, viewGroup, false);
        }
        TeamTranstaction.ItemData data = mList.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(data.getName());
        ((TextView) view.findViewById(R.id.tv_value)).setText("￥" + data.getValue());
        return view;
    }
}

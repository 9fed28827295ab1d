/*
 * Builds the legend for a ring chart, where each row shows a colour swatch and the category name.
 * It uses the shared text row layout, whose v_color view is switched on for every row.
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.TeamTranstaction;

import java.util.List;

/**
 * 圆环图图例：颜色和类别
 */
public class Transtaction1Adapter extends BaseAdapter {
    Context mContext;
    List<TeamTranstaction.ItemData> mList;

    public Transtaction1Adapter(Context mContext, List<TeamTranstaction.ItemData> mList) {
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
        View color = view.findViewById(R.id.v_color);
        // Set visible on every bind, and never hidden again, so every row in this list shows its
        // swatch.
        color.setVisibility(View.VISIBLE);
        // The colour arrives without '#', so one is prepended: "FF8800" becomes "#FF8800".
        // Color.parseColor then needs six or eight hex digits.
        color.setBackgroundColor(Color.parseColor("#" + data.getColor()));
        ((TextView) view.findViewById(R.id.tv_name)).setText(data.getName());
        return view;
    }
}

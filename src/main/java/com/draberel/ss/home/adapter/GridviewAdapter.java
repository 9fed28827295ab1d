/*
 * Adapts a list of Market.ItemInfo entries to grid cells and reuses recycled cells. The cell at
 * selectedPosition gets a different frame image from the others.
 */
package com.draberel.ss.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.home.bean.Market;

import java.util.List;

/**
 * Member-type cells (title and count) of the older market screens; the selected cell is framed.
 */
public class GridviewAdapter extends BaseAdapter {

    Context mContext;
    List<Market.ItemInfo> mList;
    /**
     * Starts at 0, so the first cell is framed until a caller picks another one.
     * setSelectedPosition only stores the index, and the cells show it after the grid redraws, for
     * example after notifyDataSetChanged.
     */
    int selectedPosition = 0;

    public GridviewAdapter(Context context, List<Market.ItemInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_market_type_layout, parent, false);
        }
        // Every child view is set on each call, so a recycled cell never keeps the previous
        // entry's text or frame. The count goes through string concatenation because setText(int)
        // would read an int as a resource id.
        Market.ItemInfo info = mList.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(info.getTitle());
        ((TextView) convertView.findViewById(R.id.text)).setText("" + info.getNumber());
        ((ImageView) convertView.findViewById(R.id.back_ground)).setImageResource(position == selectedPosition ? R.mipmap.wdsc_wkuang : R.mipmap.wdsc_kuang);
        return convertView;
    }
}

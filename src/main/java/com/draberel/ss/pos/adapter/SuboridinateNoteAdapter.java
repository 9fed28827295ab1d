/*
 * Shows the machines of one allocation record, one row per machine with its model name and serial
 * number.
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.Machine;
import com.draberel.ss.pos.bean.XBNoteDetail;

import java.util.List;

/**
 * 下拨记录详情：每行一台机具的机型和机身号
 */
public class SuboridinateNoteAdapter extends BaseAdapter {
    Context mContext;
    List<Machine> mList;

    public SuboridinateNoteAdapter(Context mContext, XBNoteDetail detail) {
        this.mContext = mContext;
        // The list is taken from the detail once, here; getCount calls size on it, so the detail
        // must carry a non-null list. The row layout is shared, and only the name and value fields
        // are filled.
        this.mList = detail.getList();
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
        Machine data = mList.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(data.getProduct_name());
        ((TextView) view.findViewById(R.id.tv_value)).setText(data.getPos_sn());
        return view;
    }
}

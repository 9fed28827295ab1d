/*
 * Lists allocation records, each row showing the receiver's name, the creation time and the number
 * of machines with the unit "台".
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.XBNote;

import java.util.List;

/**
 * 下拨记录：接收人、时间和台数
 */
public class XBNoteAdapter extends BaseAdapter {
    Context mContext;
    List<XBNote> mList;

    public XBNoteAdapter(Context mContext, List<XBNote> mList) {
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
        XBNote data = mList.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(data.getReceive_username());
        ((TextView) view.findViewById(R.id.tv_info)).setText(data.getCreate_time());
        ((TextView) view.findViewById(R.id.tv_value)).setText(data.getNum() + " 台");
        return view;
    }
}

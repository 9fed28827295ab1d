/*
 * Lists subordinates as single-choice rows showing name and mobile. The row whose index equals
 * selectPosition gets a tick and every other row gets a circle. The choice is only an index kept
 * here: the owner changes it through setSelectPosition and must refresh the list for the tick to
 * move, because the setter does not redraw anything.
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.Underling;

import java.util.List;

/**
 * 下级列表，单选接收人（默认第一行）
 */
public class SubordinateAdapter extends BaseAdapter {
    Context mContext;
    List<Underling> mList;
    /**
     * Starts at 0, so the first row is ticked before any choice is made; a value outside 0..size-1
     * matches no row, and then nothing is ticked.
     */
    int selectPosition = 0;

    public SubordinateAdapter(Context mContext, List<Underling> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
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
            view = LayoutInflater.from(mContext).inflate(R.layout.pos_select_item, viewGroup, false);
        }
        Underling data = mList.get(position);
        ((ImageView) view.findViewById(R.id.iv_select)).setImageResource(position == selectPosition ? R.drawable.ic_gou : R.drawable.ic_quan);
        ((TextView) view.findViewById(R.id.tv_name)).setText(data.getUsername());
        ((TextView) view.findViewById(R.id.tv_info)).setText(data.getMobile());
        return view;
    }
}

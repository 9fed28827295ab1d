/*
 * Shows recommended-offer label strings, one row per string, where each row's root view is itself
 * a TextView whose text getView sets.
 */
package com.draberel.ss.life.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;

import java.util.List;

//话费充值 推荐优惠标签
public class LabelAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<String> mList;

    public LabelAdapter(Context context, List<String> list) {
        inflater = LayoutInflater.from(context);
        mList = list;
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
        // The cast below requires the root of life_label_item to be a TextView; any other root
        // type throws ClassCastException.
        if (convertView == null) {
            // The parent supplies the layout params, but attachToRoot is false because the
            // ListView adds the row itself.
            convertView = inflater.inflate(R.layout.life_label_item, parent, false);
        }
        ((TextView) convertView).setText(mList.get(position));
        return convertView;
    }
}

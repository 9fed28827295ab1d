/*
 * Adapts notices to rows showing each notice's title and creation time. This adapter keeps no
 * ViewHolder: a row is inflated only when none is recycled, and both text views are looked up
 * again on every bind.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.bean.DialogInfo;

import java.util.List;

/**
 * 我的通知: each notice's title and time.
 */
public class NoticeAdapter extends BaseAdapter {

    Context mContext;
    List<DialogInfo.Notice> mList;

    public NoticeAdapter(Context context, List<DialogInfo.Notice> list) {
        this.mContext = context;
        this.mList = list;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_notice, parent, false);
        }
        // Both text views are set every time, so a recycled row never shows the previous notice's
        // text.
        DialogInfo.Notice item = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getCreate_time());
        return convertView;
    }
}

/*
 * Lists usage-guide article titles. Each row puts the title in tv_name and a fixed ">" in
 * tv_value. The article link is not shown; it stays on the item and can be read back through
 * getItem by the code that handles a row tap.
 */
package com.draberel.ss.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.pos.bean.UsageProcess;

import java.util.List;

/**
 * 使用流程文章标题
 */
public class UsagProcessAdapter extends BaseAdapter {
    Context mContext;
    List<UsageProcess.Article> mList;

    public UsagProcessAdapter(Context mContext, List<UsageProcess.Article> mList) {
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
        UsageProcess.Article data = mList.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(data.getTitle());
        ((TextView) view.findViewById(R.id.tv_value)).setText(">");
        return view;
    }
}

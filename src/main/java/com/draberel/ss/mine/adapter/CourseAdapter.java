/*
 * Adapts a list of course entries to rows that show only each entry's title. getView inflates
 * item_course only when no recycled row is passed in. It caches the title view in a ViewHolder
 * kept as the row's tag, so rebinding avoids another findViewById.
 */
package com.draberel.ss.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.mine.bean.CourseProblem;

import java.util.List;

/**
 * 教程或常见问题: one title a row; the screen opens its link.
 */
public class CourseAdapter extends BaseAdapter {

    Context mContext;
    List<CourseProblem.Course> mList;

    public CourseAdapter(Context context, List<CourseProblem.Course> list) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position indexes mList directly, so getItem(position) returns the same entry shown
        // in this row.
        CourseProblem.Course item = mList.get(position);
        holder.tvTitle.setText(item.getTitle());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }
}

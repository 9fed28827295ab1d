package com.draberel.ss.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draberel.ss.R;
import com.draberel.ss.task.bean.MyTaskTitles;

import java.util.List;

/**
 * 我的任务的状态标签，选中的标签高亮
 */
public class MyTaskTitleAdapter extends BaseAdapter {
    Context mContext;
    List<MyTaskTitles> titles;
    LayoutInflater inflater;
    int selectedPosition = 0;

    public MyTaskTitleAdapter(Context context, List<MyTaskTitles> titles) {
        mContext = context;
        this.titles = titles;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.task_title_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(titles.get(position).getStatus_name());
        if (selectedPosition == position) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_ff5600));
            holder.viewBottom.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bt_orange_x10));
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.common_black_color_6));
            holder.viewBottom.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.view_bottom)
        View viewBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

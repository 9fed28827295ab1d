/*
 * Lists every task of the list as a row with image, title, expected time, commission and count.
 * getView reuses a ViewHolder kept in the view tag and rewrites all five views on each call, so a
 * recycled row does not keep another task's content.
 */
package com.draberel.ss.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.draberel.ss.R;
import com.draberel.ss.task.bean.TasksData;

import java.util.List;

/**
 * 任务列表
 */
public class TaskListViewAdapter extends BaseAdapter {
    Context mContext;
    List<TasksData> list;
    LayoutInflater inflater;

    public TaskListViewAdapter(Context context, List<TasksData> list) {
        mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One row per task, with no cap.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored in the tag; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.task_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TasksData data = list.get(position);
        // img_default is shown until the image loads, with no animation.
        Glide.with(mContext).load(data.getImage()).placeholder(R.drawable.img_default).dontAnimate().into(holder.ivTask);
        holder.tvTask.setText(data.getTitle());
        // The expected time is wrapped, e.g. "30分钟" becomes 预计30分钟完成.
        holder.tvLabel1.setText("预计" + data.getEstimated_time() + "完成");
        holder.tvCommission.setText("+" + data.getCommission() + "元");
        // num is a String, so setText shows it as text; an int passed here would be taken as a
        // resource id.
        holder.tvNumber.setText(data.getNum());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_task)
        ImageView ivTask;
        @BindView(R.id.tv_task)
        TextView tvTask;
        @BindView(R.id.tv_label1)
        TextView tvLabel1;
        @BindView(R.id.tv_commission)
        TextView tvCommission;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

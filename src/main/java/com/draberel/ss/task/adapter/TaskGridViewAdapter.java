/*
 * Shows at most the first three tasks of the list in a grid, each cell with image, title and
 * commission. Cells keep a ViewHolder in their tag, and getView refills all three views from the
 * list on every call.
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
 * 随机推荐任务，每批显示三个
 */
public class TaskGridViewAdapter extends BaseAdapter {
    Context mContext;
    List<TasksData> list;
    LayoutInflater inflater;

    public TaskGridViewAdapter(Context context, List<TasksData> list) {
        mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Caps the cell count at three: a list of five shows items 0 to 2, a list of two shows two
        // cells, an empty list none.
        return Math.min(list.size(), 3);
    }

    @Override
    public Object getItem(int position) {
        // Indexes the full list; the cap of three is kept only in getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated and its ViewHolder stored in the tag; a recycled cell gives its
        // holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.task_grid_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide shows img_default until the image loads, and dontAnimate drops the crossfade so a
        // reused cell does not fade in.
        Glide.with(mContext).load(list.get(position).getImage()).placeholder(R.drawable.img_default).dontAnimate().into(holder.ivTask);
        holder.tvTask.setText(list.get(position).getTitle());
        // The commission text is wrapped as, for example, "5" becoming "+5元".
        holder.tvCommission.setText("+" + list.get(position).getCommission() + "元");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_task)
        ImageView ivTask;
        @BindView(R.id.tv_task)
        TextView tvTask;
        @BindView(R.id.tv_commission)
        TextView tvCommission;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

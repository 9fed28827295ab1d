/*
 * Feeds the user's task orders into a list view, one row each with image, title, commission,
 * status and a countdown. A main-thread Handler runs the timer every second, and each run calls
 * notifyDataSetChanged so getView recomputes every visible row's remaining time against the clock
 * reading taken when the adapter was made. The timer starts in the constructor and keeps posting
 * itself until timerCancel removes it, so the owner has to call timerCancel when the list goes
 * away or the ticks go on.
 */
package com.draberel.ss.task.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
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
import com.draberel.ss.task.bean.MyTasksData;

import java.util.List;

/**
 * 我的任务列表；进行中的任务每秒刷新剩余时间
 */
public class MyTaskListViewAdapter extends BaseAdapter {
    Context mContext;
    List<MyTasksData> list;
    LayoutInflater inflater;
    /**
     * Read once at construction; each row subtracts the seconds elapsed since then from its
     * left_time, so left_time counts from the moment the adapter was built. elapsedRealtime does
     * not jump when the wall clock is changed.
     */
    long startTime = SystemClock.elapsedRealtime();
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run refreshes the rows and posts itself again one second later, so a single post keeps
     * the ticks going.
     */
    Runnable timer = new Runnable() {
        @Override
        public void run() {
            notifyDataSetChanged();
            handler.postDelayed(this, 1000);
        }
    };

    public MyTaskListViewAdapter(Context context, List<MyTasksData> list) {
        mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        // The first tick is posted here, so the countdown runs as soon as the adapter exists.
        handler.postDelayed(timer, 1000);
    }

    /**
     * Removes the pending tick; with it gone the timer no longer reposts itself and the rows stop
     * updating.
     */
    public void timerCancel() {
        handler.removeCallbacks(timer);
    }

    @Override
    public int getCount() {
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
        // A new row is inflated and its ViewHolder kept in the tag; a recycled row gives its
        // holder back from the tag, so views are looked up once per row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_task_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyTasksData data = list.get(position);
        Glide.with(mContext).load(data.getImage()).placeholder(R.drawable.img_default).dontAnimate().into(holder.ivTask);
        holder.tvTask.setText(data.getTitle());
        holder.tvCommission.setText("+" + data.getCommission() + "元");
        holder.tvStatus.setText(data.getStatus_name());
        // Example: left_time 3825 with 100 seconds since startTime gives left 3725, shown as
        // 剩余01:02:05, from 3725/3600 = 1, 3725/60%60 = 62%60 = 2 and 3725%60 = 5.
        long left = data.getLeft_time() - (SystemClock.elapsedRealtime() - startTime) / 1000;
        if (left > 0) {
            holder.tvTime.setText(String.format("剩余%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
        } else {
            holder.tvTime.setText(data.getCreated_at());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_task)
        ImageView ivTask;
        @BindView(R.id.tv_task)
        TextView tvTask;
        @BindView(R.id.tv_commission)
        TextView tvCommission;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Fills a grid with three fixed placeholder cells labelled 任务筹备中; the cells carry no task data.
 */
package com.draberel.ss.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;

/**
 * 没有随机任务时的三个占位格
 */
public class TaskGridView0Adapter extends BaseAdapter {
    LayoutInflater inflater;

    public TaskGridView0Adapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Always three cells, whatever else the screen holds.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        // No cell has an item behind it, so every position gives null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The label is set only when a cell is inflated; a recycled cell is returned as it is.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.task_grid_item, null);
            ((TextView) convertView.findViewById(R.id.tv_task)).setText("任务筹备中");
        }
        return convertView;
    }
}

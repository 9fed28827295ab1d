/*
 * Supplies a list view with one row per Titles entry, showing each entry's flag_name and marking a
 * single selected row with an orange title colour and a distinct bottom background. Rows are
 * reused through a ViewHolder stored as the view's tag, and selectedPosition is the shared state
 * that getView compares every position against.
 */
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
import com.draberel.ss.task.bean.Titles;

import java.util.List;

public class TitleAdapter extends BaseAdapter {
    Context mContext;
    List<Titles> titlesList;
    LayoutInflater inflater;
    /**
     * Index of the highlighted row, starting at 0; it is not range-checked, so a value outside the
     * list simply highlights nothing.
     */
    int selectedPosition;

    //选中某个item
    public void setSelectedPosition(int position) {
        // Only changes the field; the new highlight appears when the list next calls getView for
        // its rows.
        selectedPosition = position;
    }

    //默认选中第一个item
    public TitleAdapter(Context context, List<Titles> data) {
        mContext = context;
        titlesList = data;
        selectedPosition = 0;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return titlesList.size();
    }

    @Override
    public Object getItem(int position) {
        return titlesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id shifts when items before it are
        // inserted or removed.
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
        holder.tvTitle.setText(titlesList.get(position).getFlag_name());
        /**
         * 判断是否被选中,使其显示的颜色不同
         */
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

/*
 * Supplies seven centred TextViews with the weekday labels, Sunday first, for the header row above
 * the sign-in calendar.
 */
package com.draberel.ss.widgets.signdate;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;

/**
 * 签到日历的星期栏, from Sunday, as Calendar.DAY_OF_WEEK counts.
 */
public class AdapterWeek extends BaseAdapter {
    /**
     * Index 0 is Sunday, so each index is Calendar.DAY_OF_WEEK minus one.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private Context context;

    public AdapterWeek(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return WEEK.length;
    }

    @Override
    public Object getItem(int position) {
        return WEEK[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Casts a recycled convertView to TextView, so only views made by this adapter may come
        // back here; when none is given, a fresh one is made.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setText(WEEK[position]);
        textView.setGravity(Gravity.CENTER);
        // 16 raw pixels of vertical padding, not dp, so the header height changes with screen
        // density.
        textView.setPadding(0, 16, 0, 16);
        textView.setTextColor(context.getResources().getColor(R.color.common_black_color_6));
        return textView;
    }
}

/*
 * Backs the sign-in calendar grid. Each cell shows its day number from days and, when it maps to a
 * dateInfos entry, also a state label, a highlighted background for signed days and a tap handler.
 * A cell's position minus blank gives its dateInfos index.
 */
package com.draberel.ss.widgets.signdate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draberel.ss.R;
import com.draberel.ss.profit.bean.SignsData;

import java.util.List;

/**
 * 签到日历: one cell per entry of days, 0 being a blank cell before day 1. A day shows its sign-in
 * state from dateInfos (day n is dateInfos[n - 1]); tapping it reports that index.
 */
public class AdapterDate extends BaseAdapter {
    private Context context;
    private List<SignsData.DateInfo> dateInfos;
    private List<Integer> days;
    /**
     * The number of cells before day 1; e.g. blank 3 maps position 5 to dateInfos[2].
     */
    private int blank;
    private ViewItemClickListener viewItemClickListener;

    public interface ViewItemClickListener {
        void onViewItemClickListener(int position);
    }

    public AdapterDate(Context context, List<SignsData.DateInfo> dateInfos, List<Integer> days, int blank) {
        this.context = context;
        this.dateInfos = dateInfos;
        this.days = days;
        this.blank = blank;
    }

    public void setViewItemClickListener(ViewItemClickListener viewItemClickListener) {
        this.viewItemClickListener = viewItemClickListener;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are reused, so the text, background and click handler are set on every call to
        // clear whatever a previous cell left.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_date, parent, false);
        }
        TextView tvDay = convertView.findViewById(R.id.tv_day);
        TextView tvState = convertView.findViewById(R.id.tv_state);
        final int index = position - blank;
        // Null for cells before day 1, for cells past the end of dateInfos, and when there is no
        // list.
        SignsData.DateInfo info = index >= 0 && dateInfos != null && index < dateInfos.size() ? dateInfos.get(index) : null;
        tvDay.setText(days.get(position) == 0 ? "" : String.valueOf(days.get(position)));
        String state = "";
        if (info != null) {
            // The first match wins: signed, then allowed to sign, then allowed to make up a missed
            // day, then bonus; if none applies, the label is empty.
            state = info.getIs_signed() == 1 ? "已签" : info.getIs_allow_sign() == 1 ? "签到"
                    : info.getIs_allow_replenish() == 1 ? "补签" : info.getIs_bonus() == 1 ? "返利" : "";
        }
        tvState.setText(state);
        // Resource 0 removes any background.
        convertView.setBackgroundResource(info != null && info.getIs_signed() == 1 ? R.drawable.shape_color_blue_x15 : 0);
        convertView.setOnClickListener(info == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewItemClickListener != null) {
                    // Reports the dateInfos index, not the grid position.
                    viewItemClickListener.onViewItemClickListener(index);
                }
            }
        });
        return convertView;
    }
}

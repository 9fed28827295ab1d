/*
 * Adapter for a list of month strings in which each row has a check icon and a delete button.
 * Selection lives in isSelected, keyed by row position and read by callers through getIsSelected;
 * a position with no entry counts as unchecked. Tapping the icon flips that entry, redraws the
 * list and reports the new state. Tapping delete reports only the position. Both listeners must be
 * set before any click, since neither is checked for null.
 */
package com.draberel.ss.cardmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberel.ss.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 删除账单的月份列表，每行可勾选或单独删除
 */
public class DelBillAdapter extends BaseAdapter {
    Context mContext;
    List<String> months;
    LayoutInflater inflater;
    /**
     * Keys are positions, not months, so if the month list changes, the flags stay on the same row
     * numbers.
     */
    Map<Integer, Boolean> isSelected = new HashMap<>();
    ButtonDelClickListener buttonDelClickListener;
    MyCheckboxClickListener myCheckboxClickListener;

    public DelBillAdapter(Context context, List<String> months) {
        this.mContext = context;
        this.months = months;
        inflater = LayoutInflater.from(context);
    }

    public Map<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public void setButtonConfirmClickListener(ButtonDelClickListener buttonDelClickListener) {
        this.buttonDelClickListener = buttonDelClickListener;
    }

    public void setMyCheckboxClickListener(MyCheckboxClickListener myCheckboxClickListener) {
        this.myCheckboxClickListener = myCheckboxClickListener;
    }

    @Override
    public int getCount() {
        return months.size();
    }

    @Override
    public Object getItem(int position) {
        return months.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every call rewrites the icon, the label and both listeners, making
        // a reused row show this position's state.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.del_bill_item, null);
        }
        final ImageView ivCheck = convertView.findViewById(R.id.iv_check);
        // A missing entry gives null, which Boolean.TRUE.equals reads as false.
        final boolean checked = Boolean.TRUE.equals(isSelected.get(position));
        ivCheck.setBackgroundResource(checked ? R.drawable.radio_focus : R.drawable.radio_no);
        ((TextView) convertView.findViewById(R.id.tv_month)).setText(months.get(position) + "月");
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checked was captured when the row was drawn. notifyDataSetChanged redraws the
                // row, so the next tap sees the flipped value.
                isSelected.put(position, !checked);
                notifyDataSetChanged();
                myCheckboxClickListener.onMyCheckboxClickListener(position, !checked);
            }
        });
        convertView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonDelClickListener.onButtonDelClickListener(position);
            }
        });
        return convertView;
    }

    public interface ButtonDelClickListener {
        void onButtonDelClickListener(int i);
    }

    public interface MyCheckboxClickListener {
        void onMyCheckboxClickListener(int position, boolean isCheck);
    }
}

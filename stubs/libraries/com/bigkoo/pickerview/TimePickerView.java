// Stand-in for the pickerview 3.x library's TimePickerView: a dialog of number wheels (year, month,
// day, hour, minute, second, each as setType asks) that calls back with the chosen Date on 确定.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar date = Calendar.getInstance();

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private int cancelColor = 0xFF057DFF;
        private int submitColor = 0xFF057DFF;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    /**
     * This stub builds the picker as a plain Dialog of Android NumberPicker wheels, one for each
     * true entry of the type array, while the pickerview library draws its own WheelView wheels.
     */
    private TimePickerView(final Builder builder) {
        Context context = builder.context;
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", builder.cancelColor, bar);
        View gap = new View(context);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        TextView submit = button(context, "确定", builder.submitColor, bar);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!builder.type[i]) {
                continue;
            }
            wheels[i] = new NumberPicker(context);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    read();
                    setDate(date);
                }
            });
            row.addView(wheels[i]);
            TextView unit = new TextView(context);
            unit.setText(UNITS[i]);
            row.addView(unit);
        }
        root.addView(row);
        dialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                read();
                builder.listener.onTimeSelect(date.getTime(), v);
                dialog.dismiss();
            }
        });
        setDate(date);
    }

    private static TextView button(Context context, String text, int color, LinearLayout bar) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        bar.addView(view);
        return view;
    }

    private void read() {
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                date.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        if (wheels[2] != null) {
            date.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    public void setDate(Calendar calendar) {
        date.setTime(calendar.getTime());
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int min = i == 0 ? 1900 : i < 3 ? 1 : 0;
            int max = i == 0 ? 2100 : i == 1 ? 12 : i == 2 ? date.getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59;
            wheels[i].setMinValue(min);
            wheels[i].setMaxValue(max);
            wheels[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    public void show() {
        dialog.show();
    }
}

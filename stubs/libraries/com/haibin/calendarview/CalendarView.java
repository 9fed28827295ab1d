// Stand-in for the haibin CalendarView library: shows one month as a grid of days, pages between
// months within its range, and selects a range of days (first tap the start, a later day the end).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a fixed grid with no swipe between months, so the month changes only through the scroll
 * methods; the library's view also pages by swiping.
 */
public class CalendarView extends LinearLayout {
    private final TextView[] cells = new TextView[42];
    private final Calendar today;
    private Calendar min = new Calendar(1971, 1, 1);
    private Calendar max = new Calendar(2055, 12, 31);
    private Calendar start, end;
    private int year, month;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarRangeSelectListener rangeSelectListener;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * This stub never calls onSelectOutOfRange, while the library calls it when a chosen range
         * is shorter or longer than the allowed selection size.
         */
        void onSelectOutOfRange(Calendar calendar, boolean isEnd);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        year = today.getYear();
        month = today.getMonth();
        LinearLayout week = row();
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            week.addView(cell(name), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout days = row();
            for (int c = 0; c < 7; c++) {
                final TextView day = cell("");
                cells[r * 7 + c] = day;
                day.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select((Calendar) v.getTag());
                    }
                });
                days.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        show();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row);
        return row;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    private void show() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(year, month - 1, 1);
        int blank = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            int d = i - blank + 1;
            Calendar day = d >= 1 && d <= days ? new Calendar(year, month, d) : null;
            TextView view = cells[i];
            view.setTag(day);
            view.setText(day == null ? "" : String.valueOf(d));
            view.setEnabled(day != null);
            boolean chosen = day != null && start != null && day.compareTo(start) >= 0
                    && day.compareTo(end == null ? start : end) <= 0;
            view.setBackgroundColor(chosen ? 0xFF3C94FF : Color.TRANSPARENT);
            view.setTextColor(chosen ? Color.WHITE : day != null && (day.compareTo(min) < 0 || day.compareTo(max) > 0) ? Color.LTGRAY : Color.DKGRAY);
        }
    }

    private void select(Calendar day) {
        if (day.compareTo(min) < 0 || day.compareTo(max) > 0) {
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarSelectOutOfRange(day);
            }
            return;
        }
        boolean isEnd = start != null && end == null && day.compareTo(start) >= 0;
        if (isEnd) {
            end = day;
        } else {
            start = day;
            end = null;
        }
        show();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    private void moveTo(int year, int month) {
        int index = Math.max(min.getYear() * 12 + min.getMonth() - 1, Math.min(max.getYear() * 12 + max.getMonth() - 1, year * 12 + month - 1));
        if (index != this.year * 12 + this.month - 1) {
            this.year = index / 12;
            this.month = index % 12 + 1;
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(this.year, this.month);
            }
        }
        show();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new Calendar(minYear, minMonth, minDay);
        max = new Calendar(maxYear, maxMonth, maxDay);
        moveTo(year, month);
    }

    public void setSelectCalendarRange(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        show();
    }

    /**
     * The day and smoothScroll are ignored here, so the view jumps straight to that month; the
     * library animates the page when smoothScroll is true.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        moveTo(year, month);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        moveTo(today.getYear(), today.getMonth());
    }

    public void scrollToPre(boolean smoothScroll) {
        moveTo(year, month - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        moveTo(year, month + 1);
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }
}

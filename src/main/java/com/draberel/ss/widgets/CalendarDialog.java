/*
 * A DialogFragment lets the user pick a start and end date on a month calendar and hands the pair
 * to a listener on confirm. getInstance stores the optional initial range in the fragment
 * arguments, and onCreate copies it into startCalendar and endCalendar. onCreateView then strips
 * the dialog's title and background before wiring the views. As the user taps, the range listener
 * keeps both fields and the two date labels current, and confirm passes whatever the fields hold
 * at that moment. The result listener is set through a chained setter and lives only in a field,
 * not in the arguments.
 */
package com.draberel.ss.widgets;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.draberel.ss.R;
import com.draberel.ss.utlis.CalendarUtil;

/**
 *  日历对话框
 */
public class CalendarDialog extends DialogFragment implements View.OnClickListener, CalendarView.OnMonthChangeListener {

    private ImageView leftArrow, rightArrow;
    private TextView title, cancel, comfirm,startText,endText;
    private CalendarView mCalendarView;
    /**
     * Set by setOnCalendarSelectedListener; when it is null, confirm just closes the dialog.
     */
    private OnCalendarSelectedListener onCalendarSelectedListener;
    /**
     * Seeded from the arguments and replaced by each range selection; it stays null if no range
     * was passed and the user has not picked that end.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // On each start the window is resized to 90% of the system display width, e.g. 1080
            // pixels gives 972, with height wrapping the content.
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            dialog.getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read here, before onCreateView, so the runnable posted in initView
        // already sees the initial range.
        initArguments();
    }

    /**
     * Public empty constructor so the framework can recreate the fragment; state travels only
     * through the arguments bundle.
     */
    public CalendarDialog(){
    }

    /**
     * Either calendar may be null. Only when both are non-null does the dialog open on that range;
     * otherwise it opens on the current month.
     */
    public static CalendarDialog getInstance(Calendar startCalendar, Calendar endCalendar){
        CalendarDialog calendarDialog = new CalendarDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("start",startCalendar);
        bundle.putSerializable("end",endCalendar);
        calendarDialog.setArguments(bundle);
        return calendarDialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initDialog can use getDialog() here because DialogFragment creates the dialog before
        // asking for the view.
        View view = inflater.inflate(R.layout.dialog_calendar_layout, container, false);
        initDialog();
        initView(view);
        return view;
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            startCalendar = (Calendar) bundle.getSerializable("start");
            endCalendar = (Calendar) bundle.getSerializable("end");
        }
    }

    public void mShow(@NonNull FragmentManager fragmentManager) {
        // Registers the fragment under the tag "calendar" in the given FragmentManager.
        show(fragmentManager, "calendar");
    }

    /**
     * 初始化Dialog
     */
    private void initDialog() {
        final Dialog dialog = getDialog();
        // A transparent window background leaves only the layout's own background visible, and the
        // title bar is removed before the fragment's view becomes the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void initView(View view) {
        leftArrow = view.findViewById(R.id.left_arrow);
        rightArrow = view.findViewById(R.id.right_arrow);
        mCalendarView = view.findViewById(R.id.calendar_view);
        title = view.findViewById(R.id.title_text);
        cancel = view.findViewById(R.id.cancel);
        comfirm = view.findViewById(R.id.comfirm);
        startText = view.findViewById(R.id.start_date);
        endText = view.findViewById(R.id.end_date);
        comfirm.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        cancel.setOnClickListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        // Limits the calendar to the span given here as year, month and day for each end.
        mCalendarView.setRange(2000, 1, 1, 2030, 1, 1);
        // Posted so that scrolling and range selection run after the calendar view has been laid
        // out.
        mCalendarView.post(new Runnable() {
            @Override
            public void run() {
                if(startCalendar!=null&&endCalendar!=null){
                    mCalendarView.scrollToCalendar(startCalendar.getYear(),startCalendar.getMonth(),startCalendar.getDay(),true);
                    mCalendarView.setSelectCalendarRange(startCalendar,endCalendar);
                    // Uses the same year-month header format as onMonthChange.
                    title.setText(startCalendar.getYear() + "年" + startCalendar.getMonth() + "月");
                    startText.setText(CalendarUtil.dateStringFormat(startCalendar));
                    endText.setText(CalendarUtil.dateStringFormat(endCalendar));
                }else {
                    // Without a full initial range, the view jumps to today and both date labels
                    // keep their layout text.
                    mCalendarView.scrollToCurrent(true);
                    title.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
                }
            }
        });

        mCalendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isFirst) {

            }

            @Override
            public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean b) {
                // The flag is true for the end of the range and false for its start, so each
                // selection updates only the matching field and label.
                if(b){
                    endCalendar = calendar;
                    endText.setText(CalendarUtil.dateStringFormat(endCalendar));
                }else {
                    startCalendar = calendar;
                    startText.setText(CalendarUtil.dateStringFormat(startCalendar));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_arrow:
                mCalendarView.scrollToPre(true);
                break;
            case R.id.right_arrow:
                mCalendarView.scrollToNext(true);
                break;
            case R.id.cancel:
                // cancel() closes the dialog without calling the result listener.
                getDialog().cancel();
                break;
            case R.id.comfirm:
                if(onCalendarSelectedListener!=null) {
                    // Passes the fields as they are; if no range was given and nothing was picked,
                    // both may be null.
                    onCalendarSelectedListener.onSelectedCalend(startCalendar,endCalendar);
                }
                getDialog().cancel();
                break;
        }
    }

    /**
     * Returns this so the call can be chained between getInstance and mShow.
     */
    public CalendarDialog setOnCalendarSelectedListener(OnCalendarSelectedListener onCalendarSelectedListener){
        this.onCalendarSelectedListener = onCalendarSelectedListener;
        return this;
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Keeps the header in step with the displayed month, whether reached by swipe or by the
        // arrow buttons.
        title.setText(year+"年"+month+"月");
    }

    /**
     * Callback receiving the start and end held when confirm is tapped.
     */
    public interface OnCalendarSelectedListener{
        void onSelectedCalend(Calendar start, Calendar end);
    }
}

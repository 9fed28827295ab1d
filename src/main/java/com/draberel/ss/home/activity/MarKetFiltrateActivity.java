/*
 * Lets the user pick an optional start date and end date and hands them back to the calling
 * activity. Each date cell opens a date picker whose callback writes a yyyy-MM-dd string into
 * start_date or end_date and shows it in that cell, and reset clears both. Commit returns result
 * code 100 with extras only for the dates that are set, then finishes.
 */
package com.draberel.ss.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.draberel.ss.BaseActivity;
import com.draberel.ss.R;
import com.draberel.ss.utlis.ExitApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MarKetFiltrateActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Null before any pick and empty after reset; TextUtils.isEmpty treats both as unset.
     */
    String start_date;
    String end_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ExitApplication.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mar_ket_filtrate);
        ButterKnife.bind(this);
        setStatuMode(this, false);
        // setNavigationBarColor is available from API level 21 on.
        getWindow().setNavigationBarColor(Color.parseColor("#FF112C43"));

    }

    @OnClick({R.id.back, R.id.start_date, R.id.end_date, R.id.reset, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.start_date:
                // The key "begin" selects the start date; initSelectDay treats any other key as
                // the end date.
                initSelectDay("begin");

                break;
            case R.id.end_date:
                initSelectDay("end");
                break;
            case R.id.reset:
                // Reset stores empty strings rather than null, and both still count as unset at
                // commit.
                start_date = "";
                end_date = "";
                startDate.setText("开始日期");
                endDate.setText("结束日期");
                break;
            case R.id.commit:

                Intent intent = new Intent();
                // An omitted extra reaches the caller as null from getStringExtra, so it must
                // handle either date being absent.
                if (!TextUtils.isEmpty(start_date)) {
                    intent.putExtra("start_date", start_date);
                }
                if (!TextUtils.isEmpty(end_date)) {
                    intent.putExtra("end_date", end_date);
                }
                // The caller has to check for result code 100; the back button finishes without
                // setResult, which leaves the default cancelled result.
                setResult(100, intent);
                finish();
                break;
        }
    }

    /**
     * The picker is built anew on each tap, and its callback captures type to know which field to
     * fill.
     */
    public void initSelectDay(final String type) {
        // Only the first three of the six column flags are on, and the callback formats the chosen
        // Date as yyyy-MM-dd in any case.
        TimePickerView pvCustomTime = new TimePickerView.Builder(this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        if (type.equals("begin")) {
                            start_date = time;
                            if (TextUtils.isEmpty(start_date)) {
                                startDate.setText("开始日期");
                            }
                            startDate.setText(start_date);

                        } else {
                            end_date = time;
                            if (TextUtils.isEmpty(end_date)) {
                                startDate.setText("结束日期");
                            }
                            endDate.setText(end_date);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(getResources().getColor(R.color.common_black_color_6))
                .setSubmitColor(getResources().getColor(R.color.main_color_blue))
                .build();
        // The picker always opens at the current date, not at a date chosen earlier.
        pvCustomTime.setDate(Calendar.getInstance());
        pvCustomTime.show();

    }
    private String getTime(Date date) {
        // A new formatter is made on each call and uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return  format.format(date);
    }
    //按 today/month/last 取当日、本月或上月的日期字符串
    private String getDate(String s) {
        // Any key other than the three listed returns the empty string.
        String date = "";
        if (s.equals("today")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            date = simpleDateFormat.format(calendar.getTime());
        } else if (s.equals("month")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            Calendar calendar = Calendar.getInstance();
            date = simpleDateFormat.format(calendar.getTime());
        } else if (s.equals("last")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            Calendar calendar = Calendar.getInstance();
            // Calendar.add rolls the year back as well, so "last" in January gives December of the
            // previous year.
            calendar.add(Calendar.MONTH, -1);
            date = simpleDateFormat.format(calendar.getTime());
        }
        return date;
    }
}

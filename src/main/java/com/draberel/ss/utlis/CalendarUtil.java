/*
 * Formats a calendar view date as year-month-day joined by hyphens, padding month and day below 10
 * with a leading zero, so month 3 and day 12 become "03" and "12".
 */
package com.draberel.ss.utlis;

import com.haibin.calendarview.Calendar;

public class CalendarUtil {
    public static String dateStringFormat(Calendar calendar) {
        String m, d;
        if (calendar.getMonth() < 10) {
            m = "0" + calendar.getMonth();
        } else {
            m = calendar.getMonth() + "";
        }
        if (calendar.getDay() < 10) {
            d = "0" + calendar.getDay();
        } else {
            d = calendar.getDay() + "";
        }
        return calendar.getYear() + "-" + m + "-" + d;
    }
}

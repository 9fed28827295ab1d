// Stand-in for the haibin CalendarView library: one calendar day.
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable, Comparable<Calendar> {
    private final int year;
    private final int month;
    private final int day;

    /**
     * Fields are fixed here, while the library's Calendar sets them through setters.
     */
    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public int compareTo(Calendar other) {
        return (year * 12 + month) * 32 + day - ((other.year * 12 + other.month) * 32 + other.day);
    }
}

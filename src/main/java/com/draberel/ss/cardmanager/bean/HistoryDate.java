/*
 * Holds a list of years and a list of DateTime entries, each of which pairs a year key with month
 * strings.
 */
package com.draberel.ss.cardmanager.bean;

import java.util.List;

public class HistoryDate {

    /**
     * Elements are Integer objects, so they may be null, and they are unboxed when read into an
     * int.
     */
    private List<Integer> year_data;

    public List<Integer> getYear_data() {
        return year_data;
    }

    public void setYear_data(List<Integer> year_data) {
        this.year_data = year_data;
    }

    public List<DateTime> getDate_time() {
        return date_time;
    }

    public void setDate_time(List<DateTime> date_time) {
        this.date_time = date_time;
    }

    private List<DateTime> date_time;

    /**
     * DateTime is a non-static inner class. Each instance is tied to an enclosing HistoryDate and
     * has to be created through one, as outer.new DateTime().
     */
    public class DateTime{
        private int year_key;
        private List<String> month_data;

        public int getYear_key() {
            return year_key;
        }

        public void setYear_key(int year_key) {
            this.year_key = year_key;
        }

        public List<String> getMonth_data() {
            return month_data;
        }

        public void setMonth_data(List<String> month_data) {
            this.month_data = month_data;
        }
    }



}

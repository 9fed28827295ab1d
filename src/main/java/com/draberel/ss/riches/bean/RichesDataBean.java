/*
 * Keeps the totals and the period text as strings exactly as received. It also carries the rows
 * that RicheHomeAdapter renders and a separate banner list.
 */
package com.draberel.ss.riches.bean;

import com.draberel.ss.maker.bean.MakerHomeBean;

import java.util.List;

/**
 * Earnings summary (profit/index) or one category's records (profit/detail): title, totals for
 * all/day/month, the period text, the rows and the banner.
 */
public class RichesDataBean {
    private String title;
    private String all;
    private String day;
    private String month;
    private String time;
    private List<MyList> list;
    private List<BannerBean> banner;

    public String getTitle() {
        return title;
    }

    public String getAll() {
        return all;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getTime() {
        return time;
    }

    public List<MyList> getList() {
        return list;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    /**
     * One row: the category type, title, money and optional time, all strings. RicheHomeAdapter
     * hides the time view when time is empty.
     */
    public static class MyList {
        /**
         * RicheHomeAdapter does not display this value; code can reach it only through the item
         * passed to the row click listener.
         */
        private String type;
        private String title;
        private String money;
        private String time;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * Adds nothing to MakerHomeBean.CenterAdBean; it only gives banner entries their own type
     * here.
     */
    public static class BannerBean extends MakerHomeBean.CenterAdBean {
    }
}

/*
 * Holds a paged list of records as Strings: a top-level sum, a Page of paging figures, and a list
 * of Data rows, each with id, money, now_money, info, state, createtime and username. Only getters
 * are defined, so all values come from outside the class.
 */
package com.draberel.ss.mine.bean;

import java.util.ArrayList;

public class RecordBean {

    /**
     * sum is a String kept apart from the rows and is never recomputed from their money values. To
     * use it as a number, parse it, and expect parsing to fail on null or non-numeric text.
     */
    private String sum;
    private Page page;
    private ArrayList<Data> data;

    public String getSum() {
        return sum;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public Page getPage() {
        return page;
    }

    public class Data {

        private String id;
        private String money;
        private String info;
        private String now_money;
        private String state;
        private String createtime;
        private String username;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getNow_money() {
            return now_money;
        }

        public String getState() {
            return state;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getUsername() {
            return username;
        }

        public String getInfo() {
            return info;
        }

    }

    public class Page {

        private String total;
        private String page_size;
        private String page;
        private String last_page;

        public String getTotal() {
            return total;
        }

        public String getPage_size() {
            return page_size;
        }

        public String getPage() {
            return page;
        }

        public String getLast_page() {
            return last_page;
        }
    }
}

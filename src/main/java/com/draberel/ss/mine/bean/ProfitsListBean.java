/*
 * Holds one result with three kinds of content: the top-level Strings total, ym and title; a Page
 * of paging figures with a list of Data rows; and the single objects My, Standard, Count and All.
 * Every value is a String and the class offers getters only, so nothing in it assigns a field, and
 * each getter returns null unless the fields are filled from outside. The nested types are
 * non-static inner classes and need an enclosing ProfitsListBean to be created with new.
 */
package com.draberel.ss.mine.bean;

import java.util.ArrayList;

public class ProfitsListBean {

    private All all;
    private Page page;
    private Standard standard;
    private My my;
    private Count count;
    private ArrayList<Data> data;
    /**
     * This total is separate from Page.total; the two can hold different values, and the bean does
     * not relate them.
     */
    private String total;
    private String ym;
    private String title;

    public String getTotal() {
        return total;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public String getYm() {
        return ym;
    }

    public String getTitle() {
        return title;
    }

    public My getMy() {
        return my;
    }

    public Count getCount() {
        return count;
    }

    public All getAll() {
        return all;
    }

    public Standard getStandard() {
        return standard;
    }

    public Page getPage() {
        return page;
    }

    public class Data {

        private String level;
        private String num;
        private String level_name;

        public String getIntegral_all() {
            return integral_all;
        }

        public String getNum() {
            return num;
        }

        public String getLevel() {
            return level;
        }

        public String getUsername() {
            return username;
        }

        public String getWx_logo() {
            return wx_logo;
        }

        public String getLevel_name() {
            return level_name;
        }

        private String integral_all;
        private String username;
        private String wx_logo;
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

    /**
     * Standard, Count and All each expose a, b and c getters but are unrelated types, so a value
     * of one cannot be passed where another is expected.
     */
    public class Standard {

        private String a;
        private String b;
        private String c;

        public String getA() {
            return a;
        }

        public String getB() {
            return b;
        }

        public String getC() {
            return c;
        }

    }

    /**
     * My holds the same six fields as Data (level, num, level_name, integral_all, username and
     * wx_logo) as one object apart from the data list. Code can read both through the same getter
     * names, but not through a shared type.
     */
    public class My {

        private String level;
        private String num;
        private String integral_all;
        private String username;
        private String wx_logo;
        private String level_name;

        public String getIntegral_all() {
            return integral_all;
        }

        public String getNum() {
            return num;
        }

        public String getLevel() {
            return level;
        }

        public String getUsername() {
            return username;
        }

        public String getWx_logo() {
            return wx_logo;
        }

        public String getLevel_name() {
            return level_name;
        }
    }

    public class Count {

        private String a;
        private String b;
        private String c;

        public String getA() {
            return a;
        }

        public String getB() {
            return b;
        }

        public String getC() {
            return c;
        }
    }

    public class All {

        private String a;
        private String b;
        private String c;

        public String getA() {
            return a;
        }

        public String getB() {
            return b;
        }

        public String getC() {
            return c;
        }
    }
}

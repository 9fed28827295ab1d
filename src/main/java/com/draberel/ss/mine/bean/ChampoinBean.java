/*
 * Holds a listing as plain String values: top-level kh and count, a Page of paging figures, and a
 * list of Data rows. Each Data row carries a user's user_id, username, wx_logo, level, num and
 * integral_all. The class has getters only, and no constructor or setter assigns any field, so
 * every getter returns null unless the fields are filled from outside the class.
 */
package com.draberel.ss.mine.bean;

import java.util.ArrayList;

public class ChampoinBean {

    private String kh;
    private String count;
    private Page page;
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public String getKh() {
        return kh;
    }

    public String getCount() {
        return count;
    }

    public Page getPage() {
        return page;
    }

    /**
     * Data and Page are non-static inner classes, so creating one with new needs an enclosing
     * ChampoinBean instance.
     */
    public class Data {

        private String user_id;
        private String username;
        private String integral_all;
        private String wx_logo;
        private String level;
        private String num;

        public String getUser_id() {
            return user_id;
        }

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

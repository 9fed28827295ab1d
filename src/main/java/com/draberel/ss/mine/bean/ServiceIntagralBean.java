/*
 * Holds a paged list made of three parts: an Info object with service, flat and team; a Page of
 * paging figures; and a list of Data rows, each carrying id, all_num, num, type, state, info,
 * createtime, username and wx_logo. Every value is a String read through getters, with no setter
 * or constructor, so the fields stay null unless filled from outside. Info, Page and Data are
 * non-static inner classes, so creating one with new needs an enclosing ServiceIntagralBean
 * instance.
 */
package com.draberel.ss.mine.bean;

import java.util.ArrayList;

public class ServiceIntagralBean {

    private Info info;
    private Page page;
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public Info getInfo() {
        return info;
    }

    public Page getPage() {
        return page;
    }

    public class Info {

        private String service;
        private String flat;
        private String team;

        public String getTeam() {
            return team;
        }

        public String getFlat() {
            return flat;
        }

        public String getService() {
            return service;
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

    /**
     * type and state are Strings rather than enums or ints, so callers compare text, and any
     * value, including null, passes through unchanged.
     */
    public class Data {

        private String id;
        private String all_num;
        private String num;
        private String createtime;
        private String type;
        private String state;
        private String info;
        private String username;
        private String wx_logo;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getAll_num() {
            return all_num;
        }

        public String getNum() {
            return num;
        }

        public String getUsername() {
            return username;
        }

        public String getWx_logo() {
            return wx_logo;
        }

        public String getInfo() {
            return info;
        }
    }
}

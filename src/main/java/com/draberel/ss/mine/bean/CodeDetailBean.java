/*
 * Holds a paged result made of a MyQuota pair, a list of Data records and a Page of paging
 * figures, all as Strings. Every field, top-level and nested, has both a getter and a setter, so
 * callers can build or patch an instance by hand as well as read one. MyQuota, Data and Page are
 * non-static inner classes, so each new instance needs an enclosing CodeDetailBean.
 */
package com.draberel.ss.mine.bean;

import java.util.ArrayList;

public class CodeDetailBean {

    private MyQuota my_quota;
    private ArrayList<Data> data;
    private Page page;

    public MyQuota getMy_quota() {
        return my_quota;
    }

    public void setMy_quota(MyQuota my_quota) {
        this.my_quota = my_quota;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to that
     * list show through getData; passing null makes getData return null.
     */
    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * MyQuota's vip_num and user_num share their names with fields in Data but are separate
     * values. Both are Strings, so numeric use needs parsing, and Integer.parseInt throws on null
     * or non-numeric text.
     */
    public class MyQuota {

        private String vip_num;
        private String user_num;

        public String getUser_num() {
            return user_num;
        }

        public void setUser_num(String user_num) {
            this.user_num = user_num;
        }

        public String getVip_num() {
            return vip_num;
        }

        public void setVip_num(String vip_num) {
            this.vip_num = vip_num;
        }
    }

    public class Data {

        private String id;
        private String vip_name;
        private String vip_createtime;
        private String vip_num;
        private String now_vip_sum;
        private String user_name;
        private String user_createtime;
        private String user_num;
        private String now_user_num;
        /**
         * is_info is a String, not a boolean, so callers must test its text, and it stays null
         * until setIs_info is called or the field is filled some other way.
         */
        private String is_info;
        private String info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        public String getVip_createtime() {
            return vip_createtime;
        }

        public void setVip_createtime(String vip_createtime) {
            this.vip_createtime = vip_createtime;
        }

        public String getVip_num() {
            return vip_num;
        }

        public void setVip_num(String vip_num) {
            this.vip_num = vip_num;
        }

        public String getNow_vip_sum() {
            return now_vip_sum;
        }

        public void setNow_vip_sum(String now_vip_sum) {
            this.now_vip_sum = now_vip_sum;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_createtime() {
            return user_createtime;
        }

        public void setUser_createtime(String user_createtime) {
            this.user_createtime = user_createtime;
        }

        public String getUser_num() {
            return user_num;
        }

        public void setUser_num(String user_num) {
            this.user_num = user_num;
        }

        public String getNow_user_num() {
            return now_user_num;
        }

        public void setNow_user_num(String now_user_num) {
            this.now_user_num = now_user_num;
        }

        public String getIs_info() {
            return is_info;
        }

        public void setIs_info(String is_info) {
            this.is_info = is_info;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }

    /**
     * This Page has total, page_size and page but no last_page field, so the last page number must
     * be derived: with total 45 and page_size 10 it is ceil(45 / 10) = 5.
     */
    public class Page {

        private String total;
        private String page_size;
        private String page;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPage_size() {
            return page_size;
        }

        public void setPage_size(String page_size) {
            this.page_size = page_size;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }
}

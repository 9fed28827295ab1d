/*
 * Holds one response made of bank entries and advertising banners, each a list of a Serializable
 * inner type whose values are all kept as strings. The outer object and Banner have getters only,
 * so their fields are filled by direct field access from outside this class. Info and Banner are
 * non-static inner classes, so each instance refers to an enclosing BanksInfo.
 */
package com.draberel.ss.loan.bean;

import java.io.Serializable;
import java.util.List;

public class BanksInfo implements Serializable {
    /**
     * 银行的信息
     */
    private List<Info> list;
    /**
     * 广告的信息
     */
    private List<Banner> banner;

    /**
     * Returns the stored list itself, so changes made through it alter this object; it is null
     * when no list was filled in.
     */
    public List<Info> getList() {
        return list;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    /**
     * As a non-static inner class, an Info can only be created with an enclosing BanksInfo, and
     * serializing it also writes that enclosing object, which works because BanksInfo is
     * Serializable.
     */
    public class Info implements Serializable{
        private String id;
        private String bank_name;
        private String icon_path;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getIcon_path() {
            return icon_path;
        }

        public void setIcon_path(String icon_path) {
            this.icon_path = icon_path;
        }
    }

    /**
     * Seventeen string fields with getters only and no conversion, so callers must parse any value
     * they need as a number. For example, sorting listorder as text puts "10" before "9".
     */
    public class Banner implements Serializable {
        private String id;
        private String ad_name;
        private String ad_position_id;
        private String ad_desc;
        private String thumb;
        private String content;
        private String jump_type;
        private String jump_url;
        private String jump_id;
        private String attr;
        private String state;
        private String createtime;
        private String updatetime;
        private String listorder;
        private String params;
        private String is_change_name;
        private String change_value;

        public String getId() {
            return id;
        }

        public String getAd_position_id() {
            return ad_position_id;
        }

        public String getAd_name() {
            return ad_name;
        }

        public String getAd_desc() {
            return ad_desc;
        }

        public String getThumb() {
            return thumb;
        }

        public String getContent() {
            return content;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getJump_id() {
            return jump_id;
        }

        public String getAttr() {
            return attr;
        }

        public String getState() {
            return state;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getListorder() {
            return listorder;
        }

        public String getParams() {
            return params;
        }

        public String getIs_change_name() {
            return is_change_name;
        }

        public String getChange_value() {
            return change_value;
        }
    }
}

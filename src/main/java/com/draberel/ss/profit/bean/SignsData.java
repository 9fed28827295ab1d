/*
 * Holds one month of sign-in calendar data: month-level totals and tips plus one DateInfo entry
 * per day. Fields are public and also exposed through plain getters and setters with no checks or
 * conversion. The int fields documented as flags use 1 for yes and 0 for no.
 */
package com.draberel.ss.profit.bean;

import java.util.List;

/**
 * 签到数据信息
 */
public class SignsData {
    public String year_month;//返回年月
    public int next_bonus_day;//划卡返利天数
    public int signed_count;//签到次数
    public String save_money;//当月省呗金额
    public int is_signed_today;//当日是否已签到 1表示已签到  0表示未签到
    public int obtain_save_money;//距离下次返利差可省呗金额  如果为0则表示可领取
    public String sign_tips;//提示语
    public List<DateInfo> date;//日期签到信息


    public String getYear_month() {
        return year_month;
    }

    public void setYear_month(String year_month) {
        this.year_month = year_month;
    }

    public int getNext_bonus_day() {
        return next_bonus_day;
    }

    public void setNext_bonus_day(int next_bonus_day) {
        this.next_bonus_day = next_bonus_day;
    }

    public int getSigned_count() {
        return signed_count;
    }

    public void setSigned_count(int signed_count) {
        this.signed_count = signed_count;
    }

    public String getSave_money() {
        return save_money;
    }

    public void setSave_money(String save_money) {
        this.save_money = save_money;
    }

    public int getIs_signed_today() {
        return is_signed_today;
    }

    public void setIs_signed_today(int is_signed_today) {
        this.is_signed_today = is_signed_today;
    }

    public int getObtain_save_money() {
        return obtain_save_money;
    }

    public void setObtain_save_money(int obtain_save_money) {
        this.obtain_save_money = obtain_save_money;
    }

    public String getSign_tips() {
        return sign_tips;
    }

    public void setSign_tips(String sign_tips) {
        this.sign_tips = sign_tips;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it affect this object.
     */
    public List<DateInfo> getDate() {
        return date;
    }

    public void setDate(List<DateInfo> date) {
        this.date = date;
    }

    //日期签到信息
    public class DateInfo{
        /**
         * Here date is an int day value, unlike the outer class's date field, which is the list of
         * these entries.
         */
        public int date;//当天日期
        public int is_signed;//当日是否已签到 1表示已签到  0表示未签到
        public int is_allow_replenish;//当日是否可补签 1表示允许补签  0表示不允许补签
        public int is_allow_sign;//当日是否可签到 1表示允许签到  0表示不允许签到
        public int is_bonus;//当日是否是划卡返利日 1表示是划卡返利日  0表示不是划卡返利日

        public int getDate() {
            return date;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public int getIs_signed() {
            return is_signed;
        }

        public void setIs_signed(int is_signed) {
            this.is_signed = is_signed;
        }

        public int getIs_allow_replenish() {
            return is_allow_replenish;
        }

        public void setIs_allow_replenish(int is_allow_replenish) {
            this.is_allow_replenish = is_allow_replenish;
        }

        public int getIs_allow_sign() {
            return is_allow_sign;
        }

        public void setIs_allow_sign(int is_allow_sign) {
            this.is_allow_sign = is_allow_sign;
        }

        public int getIs_bonus() {
            return is_bonus;
        }

        public void setIs_bonus(int is_bonus) {
            this.is_bonus = is_bonus;
        }
    }
}

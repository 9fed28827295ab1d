/*
 * Profile of a user: identity, level, real-name details and income figures. It is Serializable and
 * every field is a String or an int, so the whole object can be passed through Java serialization
 * in one piece.
 */
package com.draberel.ss.mine.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private String id;
    private String username;
    private String mobile;
    private String logo;
    /**
     * level, level_status, layout and identify are ints whose codes are not defined here, and any
     * of them reads as 0 when unset.
     */
    private int level;
    private String levelname;
    private int level_status;
    private int layout;
    private int identify;
    private String realname;
    private String idCard;
    private String createtime;
    private String cus_mobile;
    /**
     * Money figures are kept as strings and must be parsed before any sum; for example, a
     * today_income of "3.20" and a monthly_income of "50" become 3.2 and 50.
     */
    private String save_money;
    private String total_income;
    private String today_income;
    private String monthly_income;
    private String expected_inconme;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLogo() {
        return logo;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelname() {
        return levelname;
    }

    public int getLevel_status() {
        return level_status;
    }

    public int getLayout() {
        return layout;
    }

    public int getIdentify() {
        return identify;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCus_mobile() {
        return cus_mobile;
    }

    public String getSave_money() {
        return save_money;
    }

    public String getTotal_income() {
        return total_income;
    }

    public String getToday_income() {
        return today_income;
    }

    public String getMonthly_income() {
        return monthly_income;
    }

    public String getExpected_inconme() {
        return expected_inconme;
    }
}

/*
 * Describes one branch quota cycle: the owner and their level, the quota contact, the start and
 * end times, the counts of VIP and user places, and two Activate blocks, one for VIP activations
 * and one for user activations. Every count is held as a String, so a caller must parse it before
 * summing or comparing.
 */
package com.draberel.ss.mine.bean;

/**
 * One quota cycle; rate is the activated share (0 to 1) and color a full "#rrggbb".
 */
public class BranchCentreData {

    private String id;
    private String logo;
    private String username;
    private String levelname;
    private String quota_name;
    private String quota_mobile;
    private String start_time;
    private String end_time;
    /**
     * Totals and given counts are text; for example, a total_num of "100" and a vip_sum of "40"
     * must both be parsed before they can be subtracted.
     */
    private String total_num;
    private String vip_sum;
    private String user_num;
    private String give_vip_num;
    private String give_user_num;
    private Activate activate_vip;
    private Activate activate_user;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getUsername() {
        return username;
    }

    public String getLevelname() {
        return levelname;
    }

    public String getQuota_name() {
        return quota_name;
    }

    public String getQuota_mobile() {
        return quota_mobile;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getVip_sum() {
        return vip_sum;
    }

    public String getUser_num() {
        return user_num;
    }

    public String getGive_vip_num() {
        return give_vip_num;
    }

    public String getGive_user_num() {
        return give_user_num;
    }

    public Activate getActivate_vip() {
        return activate_vip;
    }

    public Activate getActivate_user() {
        return activate_user;
    }

    /**
     * One activation block. Because rate is a String, a chart must parse it first; for example,
     * "0.25" parses to 0.25, a quarter. Color must keep the leading # to be parsed as a colour.
     */
    public static class Activate {

        private String num;
        private String value;
        private String rate;
        private String color;

        public String getNum() {
            return num;
        }

        public String getValue() {
            return value;
        }

        public String getRate() {
            return rate;
        }

        public String getColor() {
            return color;
        }
    }
}

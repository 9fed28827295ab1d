/*
 * A read-only record of one subordinate partner: id, username, mobile, and total, the number of
 * machines they hold.
 */
package com.draberel.ss.pos.bean;

/**
 * 伙伴库存：一个下级和他的机具数
 */
public class PartnerStcok {
    private int id;
    private String username;
    private String mobile;
    private int total;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public int getTotal() {
        return total;
    }
}

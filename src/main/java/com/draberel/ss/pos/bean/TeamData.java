/*
 * A read-only team member entry: numeric id, username, level name, and trade amount kept as a
 * string rather than a number.
 */
package com.draberel.ss.pos.bean;

/**
 * 团队成员及其交易额
 */
public class TeamData {
    private int id;
    private String username;
    private String level_name;
    private String trade_amount;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getTrade_amount() {
        return trade_amount;
    }
}

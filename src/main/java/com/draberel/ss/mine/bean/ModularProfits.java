/*
 * A user's profit summary: avatar, name and level, the own and team totals as strings, and a
 * breakdown by category in item.
 */
package com.draberel.ss.mine.bean;

import java.util.List;

public class ModularProfits {

    private String avatar;
    private String username;
    private String level;
    private String own_total;
    private String team_total;
    private List<Item> item;

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getLevel() {
        return level;
    }

    public String getOwn_total() {
        return own_total;
    }

    public String getTeam_total() {
        return team_total;
    }

    public List<Item> getItem() {
        return item;
    }

    /**
     * One category row: key identifies it, name is its label, value is its amount as text, and
     * color is its display colour. TeamProfitDetails and TeamProfitDetailsAdapter also use this
     * type, so a change here reaches them too.
     */
    public static class Item {

        private String key;
        private String name;
        private String value;
        private String color;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getColor() {
            return color;
        }
    }
}

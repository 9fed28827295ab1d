/*
 * Holds the server's reply for one market page: a total count, per-type entries, a chart and a
 * Page of members. The fields are private, have no setters and are named after the JSON keys. Gson
 * fills them by field name, so renaming a field stops it from being read.
 */
package com.draberel.ss.home.bean;

import java.util.List;

/**
 * One page of a market (the members a user brought in): totals per member type, a monthly chart
 * and the paged member list.
 */
public class Market {
    private String member_total;
    private List<ItemInfo> census;
    private Page list;
    private Charts charts;

    public String getMember_total() {
        return member_total;
    }

    public List<ItemInfo> getCensus() {
        return census;
    }

    public Page getList() {
        return list;
    }

    public Charts getCharts() {
        return charts;
    }

    public static class ItemInfo {
        private String title;
        /**
         * number is public and mutable, unlike title and type. A screen can therefore change an
         * entry's count after it is read, and the same holds for isSelected.
         */
        public int number;
        private int type;
        public boolean isSelected;

        public String getTitle() {
            return title;
        }

        public int getNumber() {
            return number;
        }

        public int getType() {
            return type;
        }
    }

    public static class MemberInfo {
        private int id;
        private String username;
        private String re_username;
        private int team_nums;
        private String create_time;
        private String logo;
        private int level;
        private int level_status;
        private String phone;
        /**
         * mobile is kept apart from phone, and mobile is public while phone is private. Each is
         * read from its own key.
         */
        public String mobile;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getRe_username() {
            return re_username;
        }

        public int getTeam_nums() {
            return team_nums;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLogo() {
            return logo;
        }

        public int getLevel() {
            return level;
        }

        public int getLevel_status() {
            return level_status;
        }

        public String getPhone() {
            return phone;
        }

        public String getMobile() {
            return mobile;
        }
    }

    /**
     * One page of the member list, together with its page number.
     */
    public static class Page {
        private int current_page;
        private List<MemberInfo> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<MemberInfo> getData() {
            return data;
        }
    }

    /**
     * Two lists read from the same chart object. Nothing here checks that they have equal length.
     */
    public static class Charts {
        private List<String> title;
        private List<Integer> value;

        public List<String> getTitle() {
            return title;
        }

        public List<Integer> getValue() {
            return value;
        }
    }
}

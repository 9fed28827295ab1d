/*
 * A page of past quota cycles. The data inherited from Result holds the Cycle rows, and this class
 * adds no field of its own.
 */
package com.draberel.ss.mine.bean;

import java.util.List;

public class HistoryCycles extends Result<List<HistoryCycles.Cycle>> {

    /**
     * One past cycle: the owner's name and level, the quota name, the recruited VIP and user
     * counts as strings, and the start time. Unlike BranchCentreData, it carries no end time and
     * no Activate blocks.
     */
    public static class Cycle {

        private String id;
        private String logo;
        private String username;
        private String levelname;
        private String quota_name;
        private String recruit_vip_sum;
        private String recruit_user_num;
        private String start_time;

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

        public String getRecruit_vip_sum() {
            return recruit_vip_sum;
        }

        public String getRecruit_user_num() {
            return recruit_user_num;
        }

        public String getStart_time() {
            return start_time;
        }
    }
}

/*
 * A ranking: the signed-in user's own entry, plus the list of ranked users in data.
 */
package com.draberel.ss.mine.bean;

import java.util.List;

/**
 * user is the signed-in user's own place, shown as text.
 */
public class RankInfo {

    private User user;
    private List<UserRank> data;

    public User getUser() {
        return user;
    }

    public List<UserRank> getData() {
        return data;
    }

    /**
     * In this entry ranking is a String, whereas UserRank.ranking is an int, so the two cannot be
     * compared without parsing.
     */
    public static class User {

        private String ranking;
        private String amounts;
        private String logo;

        public String getRanking() {
            return ranking;
        }

        public String getAmounts() {
            return amounts;
        }

        public String getLogo() {
            return logo;
        }
    }

    /**
     * One ranked user. Ranking is an int here, so a missing value reads as 0, and amounts stays
     * text.
     */
    public static class UserRank {

        private int ranking;
        private String logo;
        private String username;
        private String amounts;

        public int getRanking() {
            return ranking;
        }

        public String getLogo() {
            return logo;
        }

        public String getUsername() {
            return username;
        }

        public String getAmounts() {
            return amounts;
        }
    }
}

/*
 * Data for the team profit screen: the member rows in item, the level filter choices in level_map,
 * and the user's own summary in own.
 */
package com.draberel.ss.mine.bean;

import java.util.List;

public class TeamProfits {

    private List<Team> item;
    private List<LevelDeta> level_map;
    private Own own;

    public List<Team> getItem() {
        return item;
    }

    public List<LevelDeta> getLevel_map() {
        return level_map;
    }

    public Own getOwn() {
        return own;
    }

    /**
     * One team member: id, avatar, name, level and team profit, all held as strings.
     */
    public static class Team {

        private String id;
        private String avatar;
        private String username;
        private String level;
        private String team_profit;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getLevel() {
            return level;
        }

        public String getTeam_profit() {
            return team_profit;
        }
    }

    /**
     * Own adds the team size to a Team row. TeamProfitDetails in turn extends Own, so any field
     * added here also reaches TeamProfitDetails.
     */
    public static class Own extends Team {

        private String team_user_num;

        public String getTeam_user_num() {
            return team_user_num;
        }
    }
}

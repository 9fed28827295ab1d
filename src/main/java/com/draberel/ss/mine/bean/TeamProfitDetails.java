package com.draberel.ss.mine.bean;

import java.util.List;

public class TeamProfitDetails {

    private String avatar;
    private String username;
    private String level;
    private String team_profit;
    private String team_user_num;
    private List<ModularProfits.Item> item;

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

    public String getTeam_user_num() {
        return team_user_num;
    }

    public List<ModularProfits.Item> getItem() {
        return item;
    }
}

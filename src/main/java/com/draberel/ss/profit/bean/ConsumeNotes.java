/*
 * Holds a consumption-credit record response: the user's and the team's amounts as strings, and
 * the records wrapped in a Result of Details lists.
 */
package com.draberel.ss.profit.bean;

import com.draberel.ss.mine.bean.Result;
import java.util.List;

/**
 * 商城消费金记录
 */
public class ConsumeNotes {
    private String user_amount;
    private String team_amount;
    private Result<List<Details>> list;

    public String getUser_amount() {
        return user_amount;
    }

    public String getTeam_amount() {
        return team_amount;
    }

    public Result<List<Details>> getList() {
        return list;
    }
}

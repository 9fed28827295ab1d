/*
 * A page of team members, with the list of levels returned alongside and read through
 * getLevel_map.
 */
package com.draberel.ss.pos.bean;

import com.draberel.ss.mine.bean.LevelDeta;
import java.util.List;

/**
 * 团队成员列表和等级
 */
public class TeamListData extends ResultBean<TeamData> {
    private List<LevelDeta> level_map;

    public List<LevelDeta> getLevel_map() {
        return level_map;
    }
}

package com.draberel.ss.pos.bean;

import com.draberel.ss.mine.bean.LevelDeta;
import java.util.List;

/**
 * 团队成员列表和等级
 */
public class TeamListData {
    private List<TeamData> data;
    private List<LevelDeta> level_map;

    public List<TeamData> getData() {
        return data;
    }

    public List<LevelDeta> getLevel_map() {
        return level_map;
    }
}

package com.draberel.ss.mine.bean;

/**
 * level is empty for the "all" entry.
 */
public class LevelDeta {

    private String level;
    private String level_name;

    public String getLevel() {
        return level;
    }

    public String getLevel_name() {
        return level_name;
    }
}

/*
 * Pairs a level_name with a path string, both stored as given; Commission holds a list of these in
 * level_arr.
 */
package com.draberel.ss.loan.bean;

public class LevelArrs {
    private String level_name;
    private String path;

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

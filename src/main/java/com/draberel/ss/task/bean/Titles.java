package com.draberel.ss.task.bean;

/**
 * Holds one title entry: the flag_name text that TitleAdapter shows in a row, and its numeric
 * flag_key.
 */
public class Titles {
    private String flag_name;
    private int flag_key;

    public String getFlag_name() {
        return flag_name;
    }

    public void setFlag_name(String flag_name) {
        this.flag_name = flag_name;
    }

    public int getFlag_key() {
        return flag_key;
    }

    public void setFlag_key(int flag_key) {
        this.flag_key = flag_key;
    }
}

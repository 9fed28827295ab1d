package com.draberel.ss.bean;

/**
 * One search result; jump_type 0 opens jump_url, 2 does nothing, others go to jumpPager(jump_id).
 */
public class SearchBean {
    private String title;
    private int jump_type;
    private String jump_id;
    private String jump_url;

    public String getTitle() {
        return title;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_id() {
        return jump_id;
    }

    public String getJump_url() {
        return jump_url;
    }
}

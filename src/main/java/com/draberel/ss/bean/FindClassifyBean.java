package com.draberel.ss.bean;

/**
 * One article category of the discover feed.
 */
public class FindClassifyBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

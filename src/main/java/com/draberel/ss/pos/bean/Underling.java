/*
 * A read-only subordinate with a string id, username and mobile; SubordinateAdapter shows the last
 * two.
 */
package com.draberel.ss.pos.bean;

/**
 * 下级
 */
public class Underling {
    private String id;
    private String username;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }
}

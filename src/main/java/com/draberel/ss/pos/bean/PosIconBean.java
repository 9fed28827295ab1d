/*
 * An icon entry built in code through the constructor rather than parsed; id is stored but only
 * name and icon have getters.
 */
package com.draberel.ss.pos.bean;

/**
 * POS联盟首页的一个图标
 */
public class PosIconBean {
    private int id;
    private String name;
    private int icon;

    public PosIconBean(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}

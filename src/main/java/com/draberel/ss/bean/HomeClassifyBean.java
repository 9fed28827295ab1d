package com.draberel.ss.bean;

/**
 * A grid entry with an icon resource and a name; the id decides what a tap opens.
 */
public class HomeClassifyBean {
    private int id;
    private String name;
    private int iconRes;

    public HomeClassifyBean(int id, String icon, String name, int iconRes) {
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}

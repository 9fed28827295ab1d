/*
 * Holds one home module card: id, icon resource, title and subtitle.
 */
package com.draberel.ss.bean;

/**
 * A module card of the old home page: icon, title and subtitle.
 */
public class HomeModuleBean {
    /**
     * The fields are set only in the constructor and have no setters, so a card never changes
     * after it is built.
     */
    private int id;
    private int iconRes;
    private String title;
    private String subtitle;

    public HomeModuleBean(int id, int iconRes, String title, String subtitle, String url) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}

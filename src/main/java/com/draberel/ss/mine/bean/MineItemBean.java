package com.draberel.ss.mine.bean;

/**
 * Holds one list row: an int id and icon, a name, and the optional values label, labelColor and
 * hasBottom. The fields are public and mutable, and the four constructors differ in which optional
 * values they take. Anything not passed keeps Java's default, which is null for the Strings and
 * false for hasBottom.
 */
public class MineItemBean {

    public int icon;
    public String name;
    public String label;
    public boolean hasBottom;
    public String labelColor;
    public int id;

    public MineItemBean(int id, int icon, String name) {
        this.icon = icon;
        this.name = name;
        this.id = id;
    }

    public MineItemBean(int id, int icon, String name, String label, String labelColor) {
        this.icon = icon;
        this.name = name;
        this.label = label;
        this.labelColor = labelColor;
        this.id = id;
    }

    public MineItemBean(int id, int icon, String name, boolean hasBottom) {
        this.icon = icon;
        this.name = name;
        this.label = label;
        this.hasBottom = hasBottom;
        this.id = id;
    }

    public MineItemBean(int id, int icon, String name, String label, String labelColor, boolean hasBottom) {
        this.icon = icon;
        this.name = name;
        this.label = label;
        this.hasBottom = hasBottom;
        this.labelColor = labelColor;
        this.id = id;
    }
}

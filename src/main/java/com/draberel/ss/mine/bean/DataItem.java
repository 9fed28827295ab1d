package com.draberel.ss.mine.bean;

/**
 * One slice of a DiscView: its value and its colour ("#rrggbb").
 */
public class DataItem {

    private float value;
    private String color;

    public DataItem(float value, String color) {
        this.value = value;
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }
}

package com.draberel.ss.maker.bean;

/**
 * One tier page of the explanation screen: HTML content, bottom title and price.
 */
public class MakerExplainBean {
    private int id;
    private String content;
    private String bottom_title;
    private String price;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getBottom_title() {
        return bottom_title;
    }

    public String getPrice() {
        return price;
    }
}

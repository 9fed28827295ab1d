package com.draberel.ss.home.bean;

/**
 * A carousel image; the id picks the screen a tap opens.
 */
public class BannerBean {
    private int id;
    private String image;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}

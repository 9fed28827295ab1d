package com.draberel.ss.find.bean;

/**
 * One article of the discover feed; link is the page ArticleActivity opens.
 */
public class Articles {
    private String title;
    private String image;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}

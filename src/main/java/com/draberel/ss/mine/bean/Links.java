/*
 * Three link strings, business, poster and aboutus, each of which stays null unless filled from
 * outside.
 */
package com.draberel.ss.mine.bean;

public class Links {

    private String business;
    private String poster;
    private String aboutus;

    public String getBusiness() {
        return business;
    }

    public String getPoster() {
        return poster;
    }

    public String getAboutus() {
        return aboutus;
    }
}

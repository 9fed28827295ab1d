/*
 * Holds an image's url and fullurl strings, exposed only through getters, with a toString that
 * prints both values quoted.
 */
package com.draberel.ss.bean;

public class ImageBean {
    private String url;
    private String fullurl;

    public String getUrl() {
        return url;
    }

    public String getFullurl() {
        return fullurl;
    }

    @Override
    public String toString() {
        return "ImageBean{" +
                "url='" + url + '\'' +
                ", fullurl='" + fullurl + '\'' +
                '}';
    }
}

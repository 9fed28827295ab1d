/*
 * Holds a single url String with a getter, and a toString that prints it quoted, or null when
 * unset.
 */
package com.draberel.ss.mine.bean;

public class HelpContentUrlBean {

    private String url;

    @Override
    public String toString() {
        return "HelpContentUrlBean{" +
                "url='" + url + '\'' +
                '}';
    }

    public String getUrl() {
        return url;
    }

}

/*
 * Holds a title and a content String, readable only through getters.
 */
package com.draberel.ss.mine.bean;

public class ProfitsRuleBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

}

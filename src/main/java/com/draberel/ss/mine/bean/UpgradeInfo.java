/*
 * One upgrade option, with a title, a price as text and a content text, shown by
 * VipUpgradeAdapter.
 */
package com.draberel.ss.mine.bean;

public class UpgradeInfo {

    private String title;
    private String price;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }
}

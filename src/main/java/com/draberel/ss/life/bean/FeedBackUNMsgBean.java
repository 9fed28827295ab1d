/*
 * Carries a single total, kept as a string, with read-only access.
 */
package com.draberel.ss.life.bean;

public class FeedBackUNMsgBean {
    private String total;

    public String getTotal() {
        return total;
    }
}

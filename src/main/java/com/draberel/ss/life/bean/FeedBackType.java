/*
 * Pairs a feedback type key with its display name, both readable and writable; the selection flag
 * has no accessor.
 */
package com.draberel.ss.life.bean;

public class FeedBackType {
    private boolean isSelect;
    private String type_key;
    private String type_name;

    public String getType_key() {
        return type_key;
    }

    public void setType_key(String type_key) {
        this.type_key = type_key;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}

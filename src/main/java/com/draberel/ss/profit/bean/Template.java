/*
 * Holds a single string value, coiling, with a plain getter and setter.
 */
package com.draberel.ss.profit.bean;

public class Template {
    private String coiling;


    public String getCoiling() {
        return coiling;
    }

    public void setCoiling(String coiling) {
        this.coiling = coiling;
    }
}

/*
 * Wraps a single Commission under one data field, with a getter and a setter.
 */
package com.draberel.ss.loan.bean;

public class Commissions {
    private Commission data;
    public Commission getData() {
        return data;
    }

    public void setData(Commission data) {
        this.data = data;
    }
}

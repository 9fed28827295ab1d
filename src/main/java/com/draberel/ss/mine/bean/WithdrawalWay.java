package com.draberel.ss.mine.bean;

/**
 * type 1 is a bank card; any other type takes a payment-code image.
 */
public class WithdrawalWay {

    private String label;
    private int value;
    private int type;

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}

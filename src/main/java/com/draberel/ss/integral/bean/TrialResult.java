/*
 * Holds a product's trial result: its name, how many units the entered integral buys, and the
 * resulting amount as a string.
 */
package com.draberel.ss.integral.bean;

/**
 * 某产品按输入积分试算出的可兑换份数及收益
 */
public class TrialResult {

    private String name;
    private int count;
    private String amount;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getAmount() {
        return amount;
    }
}

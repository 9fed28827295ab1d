/*
 * A read-only machine record with model, serial number, bind and activation codes as ints, and the
 * rate kept as a string.
 */
package com.draberel.ss.pos.bean;

/**
 * 机具：is_bind、is_activated 为 1 表示未绑定、未激活，2 表示已绑定、已激活
 */
public class Machine {
    private String product_name;
    private String pos_sn;
    private int is_bind;
    private int is_activated;
    private String rate;

    public String getProduct_name() {
        return product_name;
    }

    public String getPos_sn() {
        return pos_sn;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public int getIs_activated() {
        return is_activated;
    }

    public String getRate() {
        return rate;
    }
}

/*
 * Holds one bank's exchange orders together with its integral total, as parsed from a response and
 * read only through getters.
 */
package com.draberel.ss.integral.bean;

import java.util.List;

/**
 * 某银行的兑换记录及积分合计
 */
public class ExchangeNote {

    private String total_integral;
    private List<OrderData> list;

    public String getTotal_integral() {
        return total_integral;
    }

    public List<OrderData> getList() {
        return list;
    }
}

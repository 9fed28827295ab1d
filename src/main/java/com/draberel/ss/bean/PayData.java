package com.draberel.ss.bean;

/**
 * Payment data for one order: WeChat's signed fields, or Alipay's order string.
 */
public class PayData {
    private WXPayMessage wxpay;
    private String alipay;

    public WXPayMessage getWxpay() {
        return wxpay;
    }

    public String getAlipay() {
        return alipay;
    }
}

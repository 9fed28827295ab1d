/*
 * Describes one rebate entry through order_sn, bank_site, source_user, date_time and amount, all
 * stored as strings with plain getters and setters and no checks. Because amount is text, any
 * total or comparison needs parsing first; compared as strings, "9.5" sorts after "10".
 */
package com.draberel.ss.loan.bean;

public class RebateDetails {
    private String order_sn;
    private String bank_site;
    private String source_user;
    private String date_time;
    private String amount;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getBank_site() {
        return bank_site;
    }

    public void setBank_site(String bank_site) {
        this.bank_site = bank_site;
    }

    public String getSource_user() {
        return source_user;
    }

    public void setSource_user(String source_user) {
        this.source_user = source_user;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

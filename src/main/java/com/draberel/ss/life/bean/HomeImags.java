/*
 * Holds three string values, one each for discount recharge, discount ticket and free ticket, each
 * with a getter and setter. No checking or defaults apply, so unset values read as null.
 */
package com.draberel.ss.life.bean;

public class HomeImags {

    private String discount_recharge;
    private String discount_ticket;
    private String free_ticket;

    public String getDiscount_recharge() {
        return discount_recharge;
    }

    public void setDiscount_recharge(String discount_recharge) {
        this.discount_recharge = discount_recharge;
    }

    public String getDiscount_ticket() {
        return discount_ticket;
    }

    public void setDiscount_ticket(String discount_ticket) {
        this.discount_ticket = discount_ticket;
    }

    public String getFree_ticket() {
        return free_ticket;
    }

    public void setFree_ticket(String free_ticket) {
        this.free_ticket = free_ticket;
    }
}

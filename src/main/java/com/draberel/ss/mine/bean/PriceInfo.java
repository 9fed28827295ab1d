package com.draberel.ss.mine.bean;

/**
 * Holds six String values with matching getters and setters. The fields are also public, so code
 * may read or write them directly; both routes change the same value, and a setter adds nothing
 * over plain field access.
 */
public class PriceInfo {

    public String member_price;
    public String retail_price;
    public String starting_volume;
    public String manager_price;
    public String advantage;
    public String bank_name;
    /**
     * None of the setters checks its argument, so null or non-numeric text is stored as given, and
     * any parsing falls to the reader.
     */
    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getManager_price() {
        return manager_price;
    }

    public void setManager_price(String manager_price) {
        this.manager_price = manager_price;
    }

    public String getStarting_volume() {
        return starting_volume;
    }

    public void setStarting_volume(String starting_volume) {
        this.starting_volume = starting_volume;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }


}

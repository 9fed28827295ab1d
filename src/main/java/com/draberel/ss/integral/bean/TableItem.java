/*
 * Holds one row of string data: an identifier, a bank name, an icon path, a starting volume, a
 * retail price, a total profit amount and five per-role amounts. Each field is public and mirrored
 * by a getter and setter that pass the value through unchanged. No field is parsed, validated or
 * derived from another, so numeric text is kept exactly as it was stored.
 */
package com.draberel.ss.integral.bean;

public class TableItem {
    /**
     * Every field is a String and starts as null until it is set.
     */
    public String id;
    public String bank_name;
    public String icon_path;
    public String starting_volume;
    public String retail_price;
    /**
     * The total and the five role amounts below it are stored independently. Nothing in this class
     * checks that the role amounts add up to the total.
     */
    public String total_profit_amount;
    public String vip_amount;
    public String shopkeeper_amount;
    public String manager_amount;
    public String director_amount;
    public String company_amount;

    /**
     * Accessors do nothing beyond reading or writing the field of the same name. Replacing a
     * getter with logic would change every caller that relies on the raw stored text.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    public String getStarting_volume() {
        return starting_volume;
    }

    public void setStarting_volume(String starting_volume) {
        this.starting_volume = starting_volume;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getTotal_profit_amount() {
        return total_profit_amount;
    }

    public void setTotal_profit_amount(String total_profit_amount) {
        this.total_profit_amount = total_profit_amount;
    }

    public String getVip_amount() {
        return vip_amount;
    }

    public void setVip_amount(String vip_amount) {
        this.vip_amount = vip_amount;
    }

    public String getShopkeeper_amount() {
        return shopkeeper_amount;
    }

    public void setShopkeeper_amount(String shopkeeper_amount) {
        this.shopkeeper_amount = shopkeeper_amount;
    }

    public String getManager_amount() {
        return manager_amount;
    }

    public void setManager_amount(String manager_amount) {
        this.manager_amount = manager_amount;
    }

    public String getDirector_amount() {
        return director_amount;
    }

    public void setDirector_amount(String director_amount) {
        this.director_amount = director_amount;
    }

    public String getCompany_amount() {
        return company_amount;
    }

    public void setCompany_amount(String company_amount) {
        this.company_amount = company_amount;
    }
}

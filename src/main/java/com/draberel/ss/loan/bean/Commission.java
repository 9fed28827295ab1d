/*
 * Carries commission data: a list of per-product CommissionDetails rows, user_level and
 * is_new_mode as ints, and a list of LevelArrs entries. CommissionAdapter reads CommissionDetails
 * through its getters to fill each row's columns and the dialog shown when a row is tapped.
 */
package com.draberel.ss.loan.bean;

import java.util.List;

public class Commission {

    private List<CommissionDetails> level_data;

    /**
     * An int field that is never set reads as 0, so 0 cannot be told apart from a missing value.
     */
    private int user_level;

    private int is_new_mode;
    private List<LevelArrs> level_arr;

    public List<CommissionDetails> getLevel_data() {
        return level_data;
    }

    public int getIs_new_mode() {
        return is_new_mode;
    }

    public void setIs_new_mode(int is_new_mode) {
        this.is_new_mode = is_new_mode;
    }

    public List<LevelArrs> getLevel_arr() {
        return level_arr;
    }

    public void setLevel_arr(List<LevelArrs> level_arr) {
        this.level_arr = level_arr;
    }

    /**
     * As a non-static inner class, each instance refers to an enclosing Commission. Its fields are
     * public and also have getters and setters, so both routes change the same value.
     */
    public class CommissionDetails {
        public String bank_name;
        public String description;
        public String vip;
        public String shop_keeper;
        public String manager;
        public String director;
        public String company;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public String getShop_keeper() {
            return shop_keeper;
        }

        public void setShop_keeper(String shop_keeper) {
            this.shop_keeper = shop_keeper;
        }

        public String getManager() {
            return manager;
        }

        public void setManager(String manager) {
            this.manager = manager;
        }
    }

    /**
     * Replaces only the reference; an adapter already built on the old list keeps showing it.
     */
    public void setLevel_data(List<CommissionDetails> level_data) {
        this.level_data = level_data;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }
}

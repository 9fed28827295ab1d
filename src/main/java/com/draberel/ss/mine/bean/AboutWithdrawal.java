/*
 * Holds the withdrawal settings: a bonus balance, a text, the fee and the minimum amount as
 * strings, an identify flag, and the list of payout accounts as Mode entries. No constructor or
 * setter writes these fields, so each one stays null or 0 unless it is filled from outside. The
 * string amounts must be parsed before any arithmetic.
 */
package com.draberel.ss.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * charge is the fee in percent; amount is the least that may be withdrawn.
 */
public class AboutWithdrawal {

    private String bonus_money;
    private String content;
    private String charge;
    private String amount;
    private int identify;
    private List<Mode> mode;

    public String getBonus_money() {
        return bonus_money;
    }

    public String getContent() {
        return content;
    }

    public String getCharge() {
        return charge;
    }

    public String getAmount() {
        return amount;
    }

    public int getIdentify() {
        return identify;
    }

    public List<Mode> getMode() {
        return mode;
    }

    /**
     * One payout account, with the bank name, holder, code, branch, number, an image and a
     * description. Mode is Serializable on its own while the outer class is not, so a single
     * account can be passed through Java serialization; its fields are all int or String.
     */
    public static class Mode implements Serializable {

        private int id;
        private String bank_name;
        private String bank_user;
        private String bank_code;
        private String bank_branch;
        private String bank_number;
        private String bank_img;
        private String bank_desc;

        public int getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_user() {
            return bank_user;
        }

        public String getBank_code() {
            return bank_code;
        }

        public String getBank_branch() {
            return bank_branch;
        }

        public String getBank_number() {
            return bank_number;
        }

        public String getBank_img() {
            return bank_img;
        }

        public String getBank_desc() {
            return bank_desc;
        }
    }
}

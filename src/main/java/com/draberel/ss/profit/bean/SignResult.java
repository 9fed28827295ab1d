/*
 * Holds the single bonus_save_money string returned for a sign-in reward.
 */
package com.draberel.ss.profit.bean;

/**
 * 签到或补签的奖励
 */
public class SignResult {
    private String bonus_save_money;

    public String getBonus_save_money() {
        return bonus_save_money;
    }
}

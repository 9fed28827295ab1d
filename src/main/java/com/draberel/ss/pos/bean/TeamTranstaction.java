/*
 * Team trade summary: total trade amount, fee and bonus, each kept as a string, plus one ItemData
 * per category.
 */
package com.draberel.ss.pos.bean;

import java.util.List;

/**
 * 团队交易量：总额、手续费、奖励，以及按类别的交易额（圆环图每段的颜色不带 #）
 */
public class TeamTranstaction {
    private String team_trade_amount;
    private String team_trade_fee;
    private String team_bonus_amount;
    private List<ItemData> item;

    public String getTeam_trade_amount() {
        return team_trade_amount;
    }

    public String getTeam_trade_fee() {
        return team_trade_fee;
    }

    public String getTeam_bonus_amount() {
        return team_bonus_amount;
    }

    public List<ItemData> getItem() {
        return item;
    }

    /**
     * One category: name, value as a string, and colour as hex digits without '#'.
     * Transtaction1Adapter prefixes the '#' before parsing the colour, and TranstactionAdapter
     * shows the name and value.
     */
    public static class ItemData {
        private String name;
        private String value;
        private String color;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getColor() {
            return color;
        }
    }
}

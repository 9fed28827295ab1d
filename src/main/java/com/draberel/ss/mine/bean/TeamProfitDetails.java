/*
 * A team member's profit details: the fields inherited from Own plus a list of category items.
 */
package com.draberel.ss.mine.bean;

import java.util.List;

public class TeamProfitDetails extends TeamProfits.Own {

    private List<ModularProfits.Item> item;

    public List<ModularProfits.Item> getItem() {
        return item;
    }
}

/*
 * Holds an account-details response: the income and expenditure totals as strings, and the records
 * wrapped in a Result of Details lists.
 */
package com.draberel.ss.profit.bean;

import com.draberel.ss.mine.bean.Result;
import java.util.List;

/**
 * 账户明细
 */
public class AccountDetails {
    private String income;
    private String expenditure;
    private Result<List<Details>> list;

    public String getIncome() {
        return income;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public Result<List<Details>> getList() {
        return list;
    }
}

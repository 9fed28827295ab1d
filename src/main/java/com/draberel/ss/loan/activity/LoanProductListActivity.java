package com.draberel.ss.loan.activity;

/**
 * 贷款产品列表: the credit-card list's screen and apply flow, on the loan products.
 */
public class LoanProductListActivity extends CreditCardListActivity {

    @Override
    String getTitleText() {
        return "贷款";
    }

    @Override
    String getUrl() {
        return "https://fast.service.example/api/lion_bank/get_loan_list";
    }
}

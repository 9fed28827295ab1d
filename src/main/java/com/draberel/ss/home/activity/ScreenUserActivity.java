package com.draberel.ss.home.activity;

/**
 * 筛选 of the older market screen: the market date filter under the name MyMarketActivity uses.
 */
public class ScreenUserActivity extends MarKetFiltrateActivity {
}

package com.draberel.ss.integral.activity;

/**
 * 积分收益：即收益详情页面
 */
public class IntegralProfitActivity extends IntegralProfitDetailsActivity {
}

package com.draberel.ss.mine.activity;

/**
 * 商务合作: MyWebViewActivity without a title extra shows the business cooperation page.
 */
public class BusinessCooperationActivity extends MyWebViewActivity {
}

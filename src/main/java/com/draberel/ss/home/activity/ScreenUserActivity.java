package com.draberel.ss.home.activity;

import android.content.Intent;
import android.view.View;

import com.draberel.ss.R;

/**
 * 筛选 of the older market screen (MyMarketActivity): the market date filter, whose 确定 opens
 * MarketUserListActivity with all the members registered in the picked range.
 */
public class ScreenUserActivity extends MarKetFiltrateActivity {

    @Override
    public void onViewClicked(View view) {
        if (view.getId() != R.id.commit) {
            super.onViewClicked(view);
            return;
        }
        Intent intent = new Intent(this, MarketUserListActivity.class);
        intent.putExtra("title", "筛选结果");
        intent.putExtra("type", "0");
        intent.putExtra("begin", start_date);
        intent.putExtra("end", end_date);
        startActivity(intent);
        finish();
    }
}

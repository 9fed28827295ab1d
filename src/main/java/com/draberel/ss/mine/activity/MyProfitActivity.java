/*
 * Shows the profit of every category by reusing ModularProfitActivity's screen, then replaces its
 * click handling. A category row opens ModularProfitActivity for that one category, and the team
 * row opens TeamProfitActivity.
 */
package com.draberel.ss.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 我的分润、收益: the profit of every category (class key ""); a category opens
 * ModularProfitActivity, the team row TeamProfitActivity.
 */
public class MyProfitActivity extends ModularProfitActivity {

    @Override
    public void initView() {
        // Both extras go into this activity's own intent before super.initView runs, so they are
        // already present while the parent's setup executes.
        getIntent().putExtra("title", "我的收益");
        getIntent().putExtra("key", "");
        super.initView();
        // Set after super.initView, so this listener replaces any listener the parent put on the
        // list.
        lvCalssify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes profits.getItem(), so the list must be showing that
                // same item list in the same order.
                Intent intent = new Intent(mContext, ModularProfitActivity.class);
                intent.putExtra("title", profits.getItem().get(position).getName());
                intent.putExtra("key", profits.getItem().get(position).getKey());
                startActivity(intent);
            }
        });
        llMyProfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, TeamProfitActivity.class));
            }
        });
    }
}

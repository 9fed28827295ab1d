/*
 * Shows every view of a BaseAdapter in one horizontally scrolling LinearLayout, rebuilds all of
 * them whenever the adapter reports a change, and forwards taps to an AdapterView-style click
 * listener.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 横向列表: the adapter's item views in one scrolling row.
 */
public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout row;
    private BaseAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Registered on the current adapter, so notifyDataSetChanged rebuilds the row.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Unregisters from the previous adapter so that its later changes no longer rebuild this
        // row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fill();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void fill() {
        // Every change discards all item views and builds them anew; convertView is always null,
        // so nothing is recycled.
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so that each click listener reports its own position.
            final int position = i;
            View item = adapter.getView(i, null, row);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // There is no AdapterView here, so the parent argument is null.
                        onItemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
                    }
                }
            });
            row.addView(item);
        }
    }
}

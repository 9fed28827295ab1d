/*
 * With a wrap_content height, measures the list at its full content height so that it never
 * scrolls by itself.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 重写了ListView，高度为wrap_content时展开全部内容，使其不显示滚动栏 (like MyGridView)
 */
public class MyListView extends ListView {
    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpec = heightMeasureSpec;
        if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            // A spec's size field holds only 30 bits, hence the shift; AT_MOST with this bound
            // makes the list measure all of its rows.
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}

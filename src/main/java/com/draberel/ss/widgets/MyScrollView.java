/*
 * Passes each change of its vertical scroll offset to one optional listener.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position to an OnMyScrollListener.
 */
public class MyScrollView extends ScrollView {
    private OnMyScrollListener onScrollListener;

    public interface OnMyScrollListener {
        void onScroll(int scrollY);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnMyScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only the new top offset t is passed; the horizontal and old values are dropped. This
            // fires for programmatic scrolls such as scrollTo as well as for drags.
            onScrollListener.onScroll(t);
        }
    }
}

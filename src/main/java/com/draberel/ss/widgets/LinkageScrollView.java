/*
 * Copies its horizontal scroll position onto a partner LinkageScrollView whenever it scrolls.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 联动滚动: a HorizontalScrollView that scrolls its partner along with it.
 */
public class LinkageScrollView extends HorizontalScrollView {
    private LinkageScrollView scrollView;

    public LinkageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(LinkageScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The position check stops the echo when two views are partners of each other: the
        // partner's own callback finds this view already at l and does nothing.
        if (scrollView != null && scrollView.getScrollX() != l) {
            scrollView.scrollTo(l, scrollView.getScrollY());
        }
    }
}

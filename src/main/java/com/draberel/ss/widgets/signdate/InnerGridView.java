package com.draberel.ss.widgets.signdate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 签到日历的表格: a GridView that shows all its rows inside a scrolling page.
 */
public class InnerGridView extends GridView {

    public InnerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

/*
 * A GridView that, when its layout height is wrap_content, measures itself against an effectively
 * unbounded AT_MOST height so all rows are laid out and the grid grows to show every item instead
 * of scrolling; any other height spec passes through unchanged.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 *
 * 项目名称：ssb重写了gridview，高度为wrap_content时展开全部内容，使其不显示滚动栏
 *
 */
public class MyGridView extends GridView {
	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int heightSpec;
		// Integer.MAX_VALUE >> 2 is used because a MeasureSpec keeps its mode in the top two bits,
		// so the size has to fit in the remaining 30 bits.
		if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
			// 以最大可用高度测量，展开全部子项
			heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
					MeasureSpec.AT_MOST);
		} else {
			heightSpec = heightMeasureSpec;
		}
		super.onMeasure(widthMeasureSpec, heightSpec);
	}

}

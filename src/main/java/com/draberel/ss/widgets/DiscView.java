/*
 * Draws a ring chart with one coloured arc per item, each arc's angle being its value's share of
 * the sum of all non-negative values; setItems swaps the list and triggers a redraw.
 */
package com.draberel.ss.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.draberel.ss.mine.bean.DataItem;

import java.util.ArrayList;

/**
 * 圆盘图: a ring of one arc per item, each arc's share of the circle being its share of the total.
 */
public class DiscView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ArrayList<DataItem> items = new ArrayList<>();

    public DiscView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setItems(ArrayList<DataItem> items) {
        this.items = items;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square: 160 dp by default, limited by the width spec, with the height always set equal
        // to the width.
        int size = resolveSize((int) (160 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (DataItem item : items) {
            total += Math.max(0, item.getValue());
        }
        float ring = getWidth() / 6f;
        paint.setStrokeWidth(ring);
        // The stroke is centred on the oval, so the oval is inset by half the ring width; e.g.
        // width 480 gives a ring of 80 and an oval from 40 to 440.
        oval.set(ring / 2, ring / 2, getWidth() - ring / 2, getHeight() - ring / 2);
        // When there are no items or no positive value, a plain grey ring is drawn instead of
        // arcs.
        if (total <= 0) {
            paint.setColor(Color.LTGRAY);
            canvas.drawOval(oval, paint);
            return;
        }
        // Starts at twelve o'clock (-90 degrees); each arc begins where the last one ended, going
        // clockwise.
        float start = -90;
        for (DataItem item : items) {
            // Negatives count as zero; values 1 and 3 give sweeps of 90 and 270 degrees. Each
            // item's colour string must be one Color.parseColor accepts.
            float sweep = 360 * Math.max(0, item.getValue()) / total;
            paint.setColor(Color.parseColor(item.getColor()));
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}

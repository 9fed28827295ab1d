// Stand-in for the MPAndroidChart library's bar chart, a renderer: it holds its data and draws plain
// bars with their values above and the x axis labels below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final ComponentBase description = new ComponentBase();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setDrawBarShadow(boolean draw) {
    }

    public void setDrawValueAboveBar(boolean draw) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean draw) {
    }

    /**
     * animateY and the other setters from setDrawBarShadow to setDragEnabled do nothing in this
     * stub, while MPAndroidChart applies them; animateY, for example, animates the bars' rise over
     * the given milliseconds.
     */
    public void animateY(int durationMillis) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Only the first data set is drawn, scaled from zero to its largest value (at least 1), with
     * no axis lines, grid, legend or description; MPAndroidChart draws every set and these parts.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSetCount() == 0 || data.getDataSetByIndex(0).getValues().isEmpty()) {
            return;
        }
        IBarDataSet set = data.getDataSetByIndex(0);
        float max = 1;
        for (BarEntry entry : set.getValues()) {
            max = Math.max(max, entry.getY());
        }
        float text = data.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity;
        float slot = (float) getWidth() / set.getValues().size();
        float bottom = getHeight() - text * 2;
        float top = text * 2;
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        for (BarEntry entry : set.getValues()) {
            float center = slot * (entry.getX() + 0.5f);
            float height = (bottom - top) * entry.getY() / max;
            paint.setColor(set.getColor());
            canvas.drawRect(center - slot * data.getBarWidth() / 2, bottom - height, center + slot * data.getBarWidth() / 2, bottom, paint);
            paint.setColor(data.getValueTextColor());
            canvas.drawText(String.valueOf((int) entry.getY()), center, bottom - height - text / 2, paint);
            if (xAxis.getValueFormatter() != null) {
                paint.setColor(Color.GRAY);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entry.getX()), center, getHeight() - text / 2, paint);
            }
        }
    }
}

// Stand-in for the MPAndroidChart library: a set of bars with their colour.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private List<BarEntry> values;
    private int color = 0xFF4FACFE;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
    }

    @Override
    public List<BarEntry> getValues() {
        return values;
    }

    public void setValues(List<BarEntry> values) {
        this.values = values;
    }

    @Override
    public int getColor() {
        return color;
    }

    /**
     * Only the end colour is kept, so bars are drawn solid, unlike MPAndroidChart, which fills a
     * gradient.
     */
    public void setGradientColor(int startColor, int endColor) {
        color = endColor;
    }

    public void setDrawIcons(boolean draw) {
    }

    public void setHighLightColor(int color) {
    }

    public void setHighlightEnabled(boolean enabled) {
    }
}

// Stand-in for the MPAndroidChart library: an axis; the x axis names its bars through the formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    private ValueFormatter formatter;

    public ValueFormatter getValueFormatter() {
        return formatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setDrawGridLines(boolean draw) {
    }

    public void setDrawAxisLine(boolean draw) {
    }

    public void setGranularity(float granularity) {
    }

    public void setLabelCount(int count) {
    }

    public void setAxisMinimum(float min) {
    }
}

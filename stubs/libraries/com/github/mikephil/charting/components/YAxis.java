// Stand-in for the MPAndroidChart library: a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {OUTSIDE_CHART}

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setMinWidth(float width) {
    }

    public void setSpaceTop(float percent) {
    }
}

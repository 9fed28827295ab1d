// Stand-in for the MPAndroidChart library: the settings the charts' parts share (the plain bars the
// stand-in draws don't use them).
package com.github.mikephil.charting.components;

public class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setYOffset(float offset) {
    }
}

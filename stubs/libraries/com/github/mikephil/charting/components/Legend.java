// Stand-in for the MPAndroidChart library: a chart's legend (not drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public float granularity = 1f;
    public boolean granularityEnabled, forceLabels, drawGridLines = true, drawAxisLine = true;
    /**
     * Defaults to 0; the library's default is 6.
     */
    public int labelCount;
    public ValueFormatter valueFormatter = new ValueFormatter();
    public DashPathEffect gridDashPathEffect;
}

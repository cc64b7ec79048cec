// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarEntry {
    public final float[] vals;
    public final float x;

    public BarEntry(float x, float[] vals) {
        this.vals = vals;
        this.x = x;
    }

    @Override
    public String toString() {
        return "x: " + x + " y: " + Arrays.toString(vals);
    }
}

// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.data;

public class PieEntry {
    public final float y;

    public PieEntry(float y) {
        this.y = y;
    }
}

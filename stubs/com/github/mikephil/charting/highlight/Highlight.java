// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.highlight;

public class Highlight {
    public final float x;

    public Highlight(float x) {
        this.x = x;
    }
}

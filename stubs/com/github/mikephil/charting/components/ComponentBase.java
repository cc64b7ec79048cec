// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean enabled = true;
    public float yOffset;
    public int textColor = 0xFF000000;
}

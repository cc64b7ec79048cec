// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class BarDataSet extends DataSet<BarEntry> {
    public String[] stackLabels;

    public BarDataSet(ArrayList<BarEntry> entries) {
        super(entries);
    }
}

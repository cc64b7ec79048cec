// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public class BarData {
    public final ArrayList<BarDataSet> dataSets;

    public BarData(BarDataSet... sets) {
        dataSets = new ArrayList<>(Arrays.asList(sets));
    }
}

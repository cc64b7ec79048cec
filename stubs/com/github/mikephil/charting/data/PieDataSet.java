// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class PieDataSet extends DataSet<PieEntry> {
    public float sliceSpace;

    public PieDataSet(ArrayList<PieEntry> entries) {
        super(entries);
    }
}

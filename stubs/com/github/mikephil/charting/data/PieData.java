// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;

public class PieData {
    public final ArrayList<IDataSet> dataSets = new ArrayList<>();

    public PieData(PieDataSet set) {
        dataSets.add(set);
    }
}

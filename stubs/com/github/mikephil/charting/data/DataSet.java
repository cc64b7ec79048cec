// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;

public class DataSet<T> implements IDataSet {
    public final ArrayList<T> entries;
    /**
     * Starts empty; the library starts with one default color.
     */
    public ArrayList<Integer> colors = new ArrayList<>();
    public float valueTextSize;
    public ValueFormatter valueFormatter = new ValueFormatter();

    public DataSet(ArrayList<T> entries) {
        this.entries = entries;
    }
}

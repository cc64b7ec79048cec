// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.BarEntry;

public class ChartMarker extends RelativeLayout {
    public ChartMarker(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Called by the bar chart with the highlighted bar's entry. */
    public void refreshContent(BarEntry entry, Highlight highlight) {
    }
}

// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class BarChart extends Chart<BarData> {
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    public int maxVisibleValueCount;
    public boolean drawBorders;
    public float extraBottomOffset;
    public MarkerView marker;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setDrawBorders(boolean draw) {
        drawBorders = draw;
    }

    /**
     * Kept raw, where the library converts dp to pixels.
     */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** Also hands the marker the entry of the bar at the highlight's x. */
    @Override
    public void highlightValue(Highlight h, boolean callListener) {
        super.highlightValue(h, callListener);
        if (h == null || marker == null || data == null) return;
        // The library refreshes the marker when drawing; here each bar at that x, in any set, goes
        // at once.
        for (BarDataSet set : data.dataSets)
            for (BarEntry e : set.entries)
                if (e.x == h.x) marker.refreshContent(e, h);
    }
}

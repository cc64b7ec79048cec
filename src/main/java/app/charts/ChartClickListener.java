/*
 * Clears any highlighted value on both the pie chart and the bar chart of the given ChartsFragment
 * when the view it is attached to is clicked. Every mode value takes the same action.
 */
package app.charts;

import android.view.View;

public final class ChartClickListener implements View.OnClickListener {
    public final int mode;

    public final ChartsFragment fragment;

    public ChartClickListener(ChartsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Passing null removes the current highlight, and with false no selection listener
                // is called.
                fragment.pieChart.highlightValue(null, false);
                fragment.barChart.highlightValue(null, false);
                break;
            default:
                fragment.pieChart.highlightValue(null, false);
                fragment.barChart.highlightValue(null, false);
                break;
        }
    }
}

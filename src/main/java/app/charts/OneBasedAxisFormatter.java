/*
 * Turns chart x-axis positions into one-based labels for the bar chart.
 */
package app.charts;

import com.github.mikephil.charting.formatter.ValueFormatter;

// Labels axis positions counting from 1
public final class OneBasedAxisFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        // The cast truncates toward zero before adding 1, so 0 shows "1" and 2.7 shows "3".
        return "" + ((int) value + 1);
    }
}

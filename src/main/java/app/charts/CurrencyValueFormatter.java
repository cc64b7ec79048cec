/*
 * Turns chart values into money labels: the stored symbol, a space, then AppRater.formatNumber's
 * two-decimal text, so 1234.5f with "R$" reads "R$ 1,234.50" in a US locale.
 */
package app.charts;

import com.github.mikephil.charting.formatter.ValueFormatter;

import util.AppRater;

public final class CurrencyValueFormatter extends ValueFormatter {

    public final String symbol;

    public CurrencyValueFormatter(String symbol) {
        super();
        this.symbol = symbol;
    }

    /**
     * Prefixes the formatted number with the currency symbol and one space.
     */
    @Override
    public final String getFormattedValue(float value) {
        return symbol+" "+ AppRater.formatNumber(value);
    }
}

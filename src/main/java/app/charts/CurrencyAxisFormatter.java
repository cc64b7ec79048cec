package app.charts;

import util.AppRater;

public final class CurrencyAxisFormatter extends l2.c_2 {

    public final String symbol;

    public CurrencyAxisFormatter(String symbol) {
        super();
        this.symbol = symbol;
    }

    /**
     * Prefixes the formatted number with the currency symbol and one space.
     */
    @Override
    public final String a(float value) {
        return symbol+" "+ AppRater.formatNumber(value);
    }
}

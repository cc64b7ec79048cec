// The bar chart's marker: invested, interest and total of the day behind the highlighted bar.
package com.melbenia.compoundinterest.Entidades;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.melbenia.compoundinterest.R;

import java.util.ArrayList;

import app.charts.SummaryFragment;

/**
 * Each refresh looks up the day by bar index and writes three money texts into the inflated
 * layout.
 */
public class Marker extends MarkerView {
    /**
     * Kept as given, not copied; bar x values must be indexes into it.
     */
    public final ArrayList<DiaDouble> markerEntries;
    public final Entradas entradas;
    public final int[] colors;

    public Marker(Context context, int layoutResource, ArrayList<DiaDouble> markerEntries, Entradas entradas, int[] colors) {
        super(context, layoutResource);
        this.markerEntries = markerEntries;
        this.entradas = entradas;
        this.colors = colors;
    }

    /** Bar x is the index in markerEntries of the day that bar shows. */
    @Override
    public void refreshContent(BarEntry entry, Highlight highlight) {
        // The cast drops any fraction, so x 3.0 reads day 3; an x outside the list throws
        // IndexOutOfBoundsException.
        DiaDouble day = markerEntries.get((int) entry.x);
        // Initial balance 1000 plus accumulated contributions 500 shows as 1500 in the entradas
        // currency.
        show(R.id.txtInvestido, entradas.getSaldoInicial() + day.getValorAporteAcumulado());
        show(R.id.txtJuros, day.getValorJurosAcumulado());
        show(R.id.txtTotal, day.getValorTotalAcumulado());
    }

    /**
     * The layout given to the constructor must contain each id, as findViewById returns null
     * otherwise.
     */
    private void show(int id, double value) {
        ((TextView) findViewById(id)).setText(SummaryFragment.valor(entradas.getMoeda(), value));
    }
}

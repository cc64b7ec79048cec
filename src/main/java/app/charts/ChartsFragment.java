/*
 * Displays the final split between accumulated interest and invested amount as a pie chart, plus a
 * bar chart of values over time that is rebuilt whenever a grouping period is picked in a spinner.
 * onCreate takes the per-day list from the static MainActivityDouble.dias and the input object
 * from the "entradas" argument. onViewCreated then reads both, so it depends on onCreate having
 * run with arguments. The pieChart, barChart and periodLabel fields are shared with
 * ChartClickListener and PeriodSelectedListener, which act on them only after the view is built.
 */
package app.charts;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.melbenia.compoundinterest.Activities.MainActivityDouble;
import com.melbenia.compoundinterest.Entidades.DiaDouble;
import com.melbenia.compoundinterest.Entidades.Entradas;
import com.melbenia.compoundinterest.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class ChartsFragment extends Fragment {

    /**
     * Per-day records. The last element supplies the pie values, and the size decides which period
     * options the spinner offers.
     */
    public List<DiaDouble> entries = new ArrayList<>();
    /**
     * Supplies the currency code and the initial balance. It is replaced by the "entradas"
     * argument in onCreate.
     */
    public Entradas input = new Entradas();

    /**
     * Both charts are assigned in onViewCreated. The listeners read them later, so they are null
     * before the view exists.
     */
    public PieChart pieChart;
    public BarChart barChart;

    public static final int DEFAULT_MODE = 0;

    /**
     * Set by PeriodSelectedListener to the capitalized name of the chosen unit.
     */
    public TextView periodLabel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        PreferenceManager.getDefaultSharedPreferences(getContext());

        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency code. The symbol it returns depends on the default locale.
        String symbol = Currency.getInstance(input.getMoeda()).getSymbol();

        barChart = view.findViewById(R.id.chart1);
        periodLabel = view.findViewById(R.id.txtPeriodo);

        ArrayList<PieEntry> pieEntries = new ArrayList<>();

        pieChart = view.findViewById(R.id.chart2);

        PieData chartData;

        // Both slices come from the last day, so an empty list throws IndexOutOfBoundsException
        // here. Example: initial balance 1000, accumulated contributions 500 and interest 200 give
        // slices of 200 and 1500.
        PieEntry juros = new PieEntry((float) entries.get(entries.size() - 1).getValorJurosAcumulado());
        PieEntry investido = new PieEntry((float) (input.getSaldoInicial() + entries.get(entries.size() - 1).getValorAporteAcumulado()));

        pieEntries.add(juros);
        pieEntries.add(investido);

        PieDataSet dataSet = new PieDataSet(pieEntries);
        // Leaves a 2dp gap between slices, converted to pixels for the current screen density.
        dataSet.sliceSpace = Utils.convertDpToPixel(2f);
        // Colors are applied in entry order, so amarelo colors the interest slice and azul the
        // invested slice.
        int[] chart_colors = new int[]{getContext().getResources().getColor(R.color.amarelo), getContext().getResources().getColor(R.color.azul)};
        ArrayList<Integer> colors = new ArrayList<>();
        for (int index = 0; index < chart_colors.length; index++) {
            colors.add(chart_colors[index]);
        }
        dataSet.colors = colors;

        chartData = new PieData(dataSet);
        // Value text size of every data set
        for (IDataSet set : chartData.dataSets) {
            ((DataSet) set).valueTextSize = Utils.convertDpToPixel(12f);
        }

        // One formatter instance is shared by every data set, so each value is shown with the
        // currency symbol.
        CurrencyValueFormatter formatter = new CurrencyValueFormatter(symbol);
        for (IDataSet set : chartData.dataSets) {
            ((DataSet) set).valueFormatter = formatter;
        }

        pieChart.setData(chartData);

        // Only the slices and their values are drawn: no description, no legend, no entry labels,
        // and a full pie with no hole.
        pieChart.getDescription().enabled = false;
        pieChart.getLegend().enabled = false;
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawHoleEnabled(false);

        pieChart.invalidate();

        LinearLayout layout2 = view.findViewById(R.id.layout2);
        NestedScrollView layout1 = view.findViewById(R.id.layout1);

        // Tapping either layout outside the charts clears the highlights on both charts.
        layout1.setOnClickListener(new ChartClickListener(this, 0));
        layout2.setOnClickListener(new ChartClickListener(this, 1));

        Spinner spinnerPeriod = view.findViewById(R.id.spinnerIntervalo);

        ArrayAdapter adapter;
        // Thresholds keep the first offered option at about 20 bars: 20/1, 140/7 and 600/30 all
        // equal 20. Example: 365 entries fall in the third branch, which offers monthly and
        // yearly, and monthly gives 12 full bars plus one partial bar.
        if (entries.size() <= 20) {
            ArrayList<String> options = new ArrayList<>();
            options.add(getString(R.string.por_dia));
            options.add(getString(R.string.por_semana));
            options.add(getString(R.string.por_mes));
            options.add(getString(R.string.por_ano));
            adapter = new ArrayAdapter(getContext(), R.layout.spinner, options);
        } else if (entries.size() <= 140) {
            ArrayList<String> options = new ArrayList<>();
            options.add(getString(R.string.por_semana));
            options.add(getString(R.string.por_mes));
            options.add(getString(R.string.por_ano));
            adapter = new ArrayAdapter(getContext(), R.layout.spinner, options);
        } else if (entries.size() <= 600) {
            ArrayList<String> options = new ArrayList<>();
            options.add(getString(R.string.por_mes));
            options.add(getString(R.string.por_ano));
            adapter = new ArrayAdapter(getContext(), R.layout.spinner, options);
        } else {
            ArrayList<String> options = new ArrayList<>();
            options.add(getString(R.string.por_ano));
            adapter = new ArrayAdapter(getContext(), R.layout.spinner, options);
        }

        // The spinner reports its initial selection once it is laid out, so the first bar chart is
        // built by PeriodSelectedListener with the first option in the list.
        spinnerPeriod.setAdapter(adapter);

        // Mode 0 makes the listener cast its fragment to ChartsFragment and rebuild the bar chart.
        spinnerPeriod.setOnItemSelectedListener(new PeriodSelectedListener(this, spinnerPeriod, 0));

        Button btnCompartilhar = view.findViewById(R.id.btnCompartilhar);
        // Mode 0 makes the listener cast to ChartsFragment and capture the ssView found in this
        // fragment's root view.
        btnCompartilhar.setOnClickListener(new ShareClickListener(this, view, 0));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // entries comes from the static MainActivityDouble.dias, not from the arguments.
            // Without arguments, both fields keep their initial values, and the empty list then
            // fails in onViewCreated.
            entries = MainActivityDouble.dias;
            // Bundle.getSerializable returns null when the key is absent, which would make input
            // null and break getMoeda in onViewCreated.
            input = (Entradas) getArguments().getSerializable("entradas");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain chart1, chart2, txtPeriodo, layout1, layout2, spinnerIntervalo,
        // btnCompartilhar and adView, which onViewCreated looks up.
        return inflater.inflate(R.layout.fragment_graficos, container, false);
    }
}

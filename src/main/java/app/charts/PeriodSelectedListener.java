/*
 * Reacts to a spinner selection by grouping the per-day entries into periods of 1, 7, 30 or 360
 * days. In mode 0 it rebuilds a ChartsFragment's stacked bar chart, and in any other mode it
 * rebuilds a TableFragment's rows. Each complete period is represented by the entry on its last
 * day, and a trailing partial period by the list's final entry. The stored fragment is cast
 * according to mode, so the mode passed in must match the fragment's type.
 */
package app.charts;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Utils;
import com.melbenia.compoundinterest.Entidades.DiaDouble;
import com.melbenia.compoundinterest.Entidades.Marker;
import com.melbenia.compoundinterest.R;

import java.util.ArrayList;

import util.AppRater;

public final class PeriodSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Chooses the branch and therefore the fragment type the listener casts to.
     */
    public final int mode;
    /**
     * Read for the selected text instead of using the position argument.
     */
    public final Spinner spinner;
    public final Fragment fragment;

    public PeriodSelectedListener(Fragment fragment, Spinner spinner, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.spinner = spinner;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long l) {
        switch (mode) {
            case 0:
                ChartsFragment chartsFragment = (ChartsFragment) fragment;
                // Matching on text rather than on position keeps the mapping correct even though
                // ChartsFragment offers shorter option lists whose positions differ.
                String selectedPeriod = spinner.getSelectedItem().toString();
                // Clears any highlight so the marker cannot point at a bar from the previous
                // grouping.
                chartsFragment.barChart.highlightValue(null, false);

                // Stays at one day when the text matches none of the weekly, monthly or yearly
                // strings.
                int days = 1;
                // Kept parallel to barEntries, index for index, so the Marker can find the day
                // record behind the bar at each x position.
                ArrayList<DiaDouble> markerEntries = new ArrayList<DiaDouble>();
                if (selectedPeriod.equals(chartsFragment.getString(R.string.por_semana)))
                    days = 7;
                else if (selectedPeriod.equals(chartsFragment.getString(R.string.por_mes)))
                    days = 30;
                else if (selectedPeriod.equals(chartsFragment.getString(R.string.por_ano)))
                    days = 360;

                ArrayList<BarEntry> barEntries = new ArrayList<>();
                BarEntry barentry;
                // Integer division counts only full periods. Example: 100 entries with days 30
                // give 3 groups and a remainder of 10, which sets extra_mes.
                int groups = chartsFragment.entries.size() / days;

                boolean extra_mes = false;
                if (chartsFragment.entries.size() % days != 0) extra_mes = true;

                // n1 starts at -1 so the first step lands on index days-1, the last day of the
                // first period. Example with days 7: indices 6, 13, 20.
                int posicaoN = 0, n1 = -1;
                for (int groupIndex = 0; groupIndex < groups; groupIndex++) {
                    n1 = n1 + days;
                    // Add each period's data to the list
                    barentry = new BarEntry(posicaoN, new float[]{(float) (chartsFragment.entries.get(n1).getValorTotalAcumulado() - chartsFragment.entries.get(n1).getValorJurosAcumulado()), (float) chartsFragment.entries.get(n1).getValorJurosAcumulado()});
                    System.out.println("barentry: " + barentry.toString());
                    barEntries.add(barentry);
                    posicaoN++;
                    markerEntries.add(chartsFragment.entries.get(n1));
                }
                // The partial period uses the final entry at x = groups. Example: 100 entries
                // grouped monthly give bars at x 0, 1 and 2 from indices 29, 59 and 89, then x 3
                // from index 99.
                if (extra_mes) {
                    barentry = new BarEntry(posicaoN, new float[]{(float)(chartsFragment.entries.get(chartsFragment.entries.size()-1).getValorTotalAcumulado() - chartsFragment.entries.get(chartsFragment.entries.size()-1).getValorJurosAcumulado()), (float)chartsFragment.entries.get(chartsFragment.entries.size()-1).getValorJurosAcumulado()});

                    barEntries.add(barentry);
                    markerEntries.add(chartsFragment.entries.get(chartsFragment.entries.size() - 1));
                }

                BarDataSet barDataSet = new BarDataSet(barEntries);

                // Azul colors the lower (invested) stack and amarelo the upper (interest) stack,
                // the same color per meaning as in the pie.
                int[] chart_colors = new int[]{chartsFragment.getContext().getResources().getColor(R.color.azul), chartsFragment.getContext().getResources().getColor(R.color.amarelo)};
                ArrayList<Integer> colors = new ArrayList<>();
                for (int index = 0; index < chart_colors.length; index++) {
                    colors.add(chart_colors[index]);
                }
                barDataSet.colors = colors;
                // Labels follow the order of the stack values: invested first, then interest.
                barDataSet.stackLabels = new String[]{chartsFragment.getString(R.string.investido), chartsFragment.getString(R.string.juros)};
                BarData barChartData = new BarData(barDataSet);

                chartsFragment.barChart.setData(barChartData);
                chartsFragment.barChart.setMaxVisibleValueCount(-1);
                chartsFragment.barChart.getDescription().enabled = false;
                chartsFragment.barChart.getAxisRight().enabled = false;
                chartsFragment.barChart.getXAxis().position = 2;
                chartsFragment.barChart.getXAxis().textColor = chartsFragment.getContext().getResources().getColor(R.color.text);
                chartsFragment.barChart.getAxisLeft().textColor = chartsFragment.getContext().getResources().getColor(R.color.text);

                XAxis xAxis = chartsFragment.barChart.getXAxis();
                // A granularity of 1 keeps labels on whole positions, so two labels never truncate
                // to the same bar number in OneBasedAxisFormatter.
                xAxis.granularity = 1f;
                xAxis.granularityEnabled = true;

                int max_labels = 25;
                // The label count equals the bar count, clamped to the range 2 to 25. Example: 3
                // groups plus a partial bar give 4 labels, 1 bar gives 2, and 40 bars give 25.
                int visible_labels = groups+(extra_mes ? 1 : 0) <= max_labels ? groups+(extra_mes ? 1 : 0) : max_labels;
                visible_labels = visible_labels < 2 ? 2 : visible_labels;

                xAxis.labelCount = visible_labels ;
                // With forceLabels false, the axis may choose its own label positions instead of
                // spacing exactly labelCount labels evenly.
                xAxis.forceLabels = false;

                chartsFragment.barChart.setDrawBorders(false);

                chartsFragment.barChart.getAxisRight().drawAxisLine = false;
                chartsFragment.barChart.getXAxis().drawAxisLine = false;
                chartsFragment.barChart.getAxisLeft().drawAxisLine = false;
                chartsFragment.barChart.getAxisRight().drawGridLines = false;
                // Only the left axis draws grid lines, so just the horizontal value guides appear.
                chartsFragment.barChart.getAxisLeft().drawGridLines = true;
                chartsFragment.barChart.getXAxis().drawGridLines = false;
                chartsFragment.barChart.getAxisLeft().drawTopYLabelEntry = false;

                YAxis leftAxis = chartsFragment.barChart.getAxisLeft();
                // Dashes are 10 units drawn and 20 units skipped, starting at phase 0.
                leftAxis.gridDashPathEffect = new DashPathEffect(new float[]{10f, 20f}, 0f);

                chartsFragment.barChart.setExtraBottomOffset(10F);

                // The marker receives markerEntries, aligned with the bar x positions, and the
                // fragment's input object.
                Marker mv = new Marker(chartsFragment.getActivity(), R.layout.marker, markerEntries, chartsFragment.input, new int[]{Color.BLUE, Color.GREEN});
                chartsFragment.barChart.setMarker(mv);

                ChartAnimator animator = chartsFragment.barChart.animator;
                Easing.EasingFunction easing = Easing.EaseInOutCubic;
                // Two 1000 ms animations run together on the object read from barChart.animator. They
                // take "phaseY" and then "phaseX" from 0 to 1 with the same easing, and each
                // reports updates to its updateListener.
                ObjectAnimator anim = ObjectAnimator.ofFloat(animator, "phaseY", 0f, 1f);
                anim.setInterpolator(easing);
                anim.setDuration(1000);
                anim.addUpdateListener(animator.updateListener);
                anim.start();

                // Reuses the variable, but the first animator was already started and keeps
                // running, so both phases animate together.
                anim = ObjectAnimator.ofFloat(animator, "phaseX", 0f, 1f);
                anim.setInterpolator(easing);
                anim.setDuration(1000);
                anim.addUpdateListener(animator.updateListener);
                anim.start();

                // Set before invalidate so the first redraw already uses one-based bar numbers.
                chartsFragment.barChart.getXAxis().valueFormatter = new OneBasedAxisFormatter();

                xAxis.yOffset = Utils.convertDpToPixel(-15f);

                chartsFragment.barChart.getLegend().enabled = false;
                chartsFragment.barChart.invalidate();

                // The unit label is the plural string with its first character uppercased by the
                // default locale; for example, "weeks" becomes "Weeks". Text matching none of the
                // four options leaves the label unchanged.
                if (spinner.getSelectedItem().toString().equals(chartsFragment.getString(R.string.por_dia)))
                    chartsFragment.periodLabel.setText(chartsFragment.getString(R.string.dias).substring(0, 1).toUpperCase() + chartsFragment.getString(R.string.dias).substring(1));
                else if (spinner.getSelectedItem().toString().equals(chartsFragment.getString(R.string.por_semana)))
                    chartsFragment.periodLabel.setText(chartsFragment.getString(R.string.semanas).substring(0, 1).toUpperCase() + chartsFragment.getString(R.string.semanas).substring(1));
                else if (spinner.getSelectedItem().toString().equals(chartsFragment.getString(R.string.por_mes)))
                    chartsFragment.periodLabel.setText(chartsFragment.getString(R.string.meses).substring(0, 1).toUpperCase() + chartsFragment.getString(R.string.meses).substring(1));
                else if (spinner.getSelectedItem().toString().equals(chartsFragment.getString(R.string.por_ano)))
                    chartsFragment.periodLabel.setText(chartsFragment.getString(R.string.anos).substring(0, 1).toUpperCase() + chartsFragment.getString(R.string.anos).substring(1));

                break;
            default:
                TableFragment tableFragment = (TableFragment) fragment;
                String selectedTablePeriod = spinner.getSelectedItem().toString();
                System.out.println("atualizando tabela");
                // Removes every old row so each selection replaces the table instead of appending
                // to it.
                tableFragment.table.removeAllViews();
                int tableDays = 1;
                // Header for the first column. It defaults to the singular day string and is
                // replaced along with the period length.
                String period = tableFragment.getString(R.string.dia);

                if (selectedTablePeriod.equals(tableFragment.getString(R.string.por_semana))) {
                    tableDays = 7;
                    period = tableFragment.getString(R.string.semana);
                } else if (selectedTablePeriod.equals(tableFragment.getString(R.string.por_mes))) {
                    tableDays = 30;
                    period = tableFragment.getString(R.string.mes);
                } else if (selectedTablePeriod.equals(tableFragment.getString(R.string.por_ano))) {
                    tableDays = 360;
                    period = tableFragment.getString(R.string.ano);
                }

                // The header row holds the period name, balance, contribution and interest at
                // indices 0 to 3. The data rows below fill the same indices.
                TableRow m1 = new TableRow(tableFragment.getContext());
                m1.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT));
                TextView periodo = new TextView(tableFragment.getContext());
                periodo.setText(period);
                periodo.setTypeface(null, Typeface.BOLD);
                periodo.setGravity(Gravity.CENTER_HORIZONTAL);

                m1.addView(periodo, 0);

                TextView montante = new TextView(tableFragment.getContext());
                montante.setText(R.string.saldo);
                montante.setGravity(Gravity.CENTER_HORIZONTAL);

                m1.addView(montante, 1);

                TextView aporte = new TextView(tableFragment.getContext());
                aporte.setText(R.string.aporte);
                aporte.setGravity(Gravity.CENTER_HORIZONTAL);

                m1.addView(aporte, 2);


                TextView juros_acumulados = new TextView(tableFragment.getContext());
                juros_acumulados.setText(tableFragment.getString(R.string.juros));
                juros_acumulados.setGravity(Gravity.CENTER_HORIZONTAL);

                m1.addView(juros_acumulados, 3);

                tableFragment.table.addView(m1);

                // Separator row: a 1dp line with 5dp vertical margins.
                m1 = new TableRow(tableFragment.getContext());
                View line = new View(tableFragment.getContext());
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, AppRater.dpToPx(tableFragment.getContext(),1));
                lp.setMargins(0, AppRater.dpToPx(tableFragment.getContext(),5), 0, AppRater.dpToPx(tableFragment.getContext(),5));
                // A span of 4 stretches the line across all four columns.
                lp.span = 4;
                line.setLayoutParams(lp);
                line.setBackgroundResource(R.color.background);
                m1.addView(line, 0);

                tableFragment.table.addView(m1);

                // Uses the same grouping rule as the chart, so the rows match the bars of the same
                // period.
                int tableGroups = tableFragment.entries.size() / tableDays;

                boolean tableExtraGroup = false;
                if (tableFragment.entries.size() % tableDays != 0)
                    tableExtraGroup = true;

                // tableIndex starts at -1 to reach index days-1 first, and n2 numbers the rows
                // from 1. Example: 800 entries grouped yearly give rows 1 and 2 from indices 359
                // and 719.
                int tableIndex = -1, n2 = 0;
                for (int groupIndex = 0; groupIndex < tableGroups; groupIndex++) {
                    tableIndex = tableIndex + tableDays;
                    n2++;
                    m1 = new TableRow(tableFragment.getContext());
                    m1.setLayoutParams(new TableRow.LayoutParams(
                            TableRow.LayoutParams.WRAP_CONTENT));
                    periodo = new TextView(tableFragment.getContext());
                    periodo.setText(n2+"");
                    periodo.setTypeface(null, Typeface.BOLD);
                    periodo.setGravity(Gravity.CENTER_HORIZONTAL);

                    m1.addView(periodo, 0);

                    montante = new TextView(tableFragment.getContext());
                    // Each cell shows the accumulated value as of the period's last day, formatted
                    // by AppRater.formatNumber.
                    montante.setText(AppRater.formatNumber(tableFragment.entries.get(tableIndex).getValorTotalAcumulado()));
                    montante.setGravity(Gravity.CENTER_HORIZONTAL);

                    m1.addView(montante, 1);

                    aporte = new TextView(tableFragment.getContext());
                    aporte.setText(AppRater.formatNumber(tableFragment.entries.get(tableIndex).getValorAporteAcumulado()));
                    aporte.setGravity(Gravity.CENTER_HORIZONTAL);

                    m1.addView(aporte, 2);

                    juros_acumulados = new TextView(tableFragment.getContext());
                    juros_acumulados.setText(AppRater.formatNumber(tableFragment.entries.get(tableIndex).getValorJurosAcumulado()));
                    juros_acumulados.setGravity(Gravity.CENTER_HORIZONTAL);

                    m1.addView(juros_acumulados, 3);

                    tableFragment.table.addView(m1);
                }

                // The partial period gets the next row number and uses the final entry. In the
                // 800-entry example this is row 3, taken from index 799.
                if (tableExtraGroup) {
                    m1 = new TableRow(tableFragment.getContext());
                    m1.setLayoutParams(new TableRow.LayoutParams(
                            TableRow.LayoutParams.WRAP_CONTENT));
                    periodo = new TextView(tableFragment.getContext());
                    periodo.setText((n2+1) + "");
                    periodo.setTypeface(null, Typeface.BOLD);
                    periodo.setGravity(Gravity.CENTER_HORIZONTAL);

                    m1.addView(periodo, 0);

                    montante = new TextView(tableFragment.getContext());
                    montante.setText(AppRater.formatNumber(tableFragment.entries.get(tableFragment.entries.size() - 1).getValorTotalAcumulado()));
                    montante.setGravity(Gravity.CENTER_HORIZONTAL);

                    m1.addView(montante, 1);

                    aporte = new TextView(tableFragment.getContext());
                    aporte.setText(AppRater.formatNumber(tableFragment.entries.get(tableFragment.entries.size() - 1).getValorAporteAcumulado()));
                    aporte.setGravity(Gravity.CENTER_HORIZONTAL);

                    m1.addView(aporte, 2);

                    juros_acumulados = new TextView(tableFragment.getContext());
                    juros_acumulados.setText(AppRater.formatNumber(tableFragment.entries.get(tableFragment.entries.size() - 1).getValorJurosAcumulado()));
                    juros_acumulados.setGravity(Gravity.CENTER_HORIZONTAL);

                    m1.addView(juros_acumulados, 3);

                    tableFragment.table.addView(m1);

                }

                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {

    }
}

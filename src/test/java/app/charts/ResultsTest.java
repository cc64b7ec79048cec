/*
 * Checks the three result pages against the simulated days they are meant to show. start builds
 * the inputs, runs the simulation once, stores the list both in days and in
 * MainActivityDouble.dias, and launches ResultadoActivity with the inputs as an extra. page moves
 * the pager and fetches that position's fragment, and select changes a page's period spinner.
 * Expected texts are built from the same days list with num and row, so each assertion ties a view
 * to a specific day index.
 */
package app.charts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.melbenia.compoundinterest.Activities.MainActivityDouble;
import com.melbenia.compoundinterest.Activities.ResultadoActivity;
import com.melbenia.compoundinterest.Entidades.DiaDouble;
import com.melbenia.compoundinterest.Entidades.Entradas;
import com.melbenia.compoundinterest.Entidades.Marker;
import com.melbenia.compoundinterest.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    /**
     * Spinner labels from finest to coarsest. The chart spinner drops options from the front, so
     * its list is always a tail of this one.
     */
    static final List<String> PER = Arrays.asList("per day", "per week", "per month", "per year");
    ResultadoActivity act;
    List<DiaDouble> days;

    /**
     * Both intervals are 0, so contributions and interest apply every day, and with type 0 the
     * period counts days.
     */
    void start(double amount, double contribution, double rate, int period, int type) {
        Entradas e = new Entradas();
        e.setSaldoInicial(amount);
        e.setValorAporte(contribution);
        e.setJuros(rate);
        e.setPeriodo(period);
        e.setTipoPeriodo(type);
        e.setMoeda("USD");
        days = MainActivityDouble.dias = MainActivityDouble.simulate(amount, contribution, 0, rate, 0, period, type);
        act = Robolectric.buildActivity(ResultadoActivity.class,
                new Intent().putExtra("entradas", e)).setup().get();
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T page(int n) {
        act.pager.setCurrentItem(n);
        idle();
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // this lookup finds the page just shown. The idle before it lets posted work for the page
        // change finish.
        return (T) act.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + n);
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static void select(Fragment f, int n) {
        ((Spinner) f.getView().findViewById(R.id.spinnerIntervalo)).setSelection(n);
        idle();
    }

    static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    /**
     * Uses Locale.US with grouping and two decimals, so 1223.111 becomes "1,223.11", the form the
     * pages show after the currency sign.
     */
    static String num(double v) { return String.format(Locale.US, "%,.2f", v); }

    List<BarEntry> bars(ChartsFragment f) { return f.barChart.data.dataSets.get(0).entries; }

    static List<String> row(View r) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < ((TableRow) r).getChildCount(); i++) l.add(((TextView) ((TableRow) r).getChildAt(i)).getText().toString());
        return l;
    }

    /**
     * An expected table row: the period number, then the accumulated total, contributions and
     * interest of that period's last day.
     */
    static List<String> row(int n, DiaDouble d) {
        return Arrays.asList("" + n, num(d.getValorTotalAcumulado()), num(d.getValorAporteAcumulado()), num(d.getValorJurosAcumulado()));
    }

    @Test
    public void threePagesGetTheEntries() {
        start(1000, 0, 1, 5, 0);
        Class<?>[] kinds = {SummaryFragment.class, ChartsFragment.class, TableFragment.class};
        assertEquals(3, act.pager.getAdapter().getCount());
        for (int n = 0; n < 3; n++) {
            Fragment f = page(n);
            assertEquals(kinds[n], f.getClass());
            // Every page gets the activity's own Entradas instance, not a copy.
            assertSame(act.entradas, f.getArguments().getSerializable("entradas"));
        }
    }

    @Test
    public void daysRebuiltFromInputsAfterProcessRestart() {
        start(1000, 100, 1, 2, 0);
        Bundle state = new Bundle();
        // The state is saved from a throwaway instance. Clearing dias before restoring shows that
        // the summary is rebuilt from the inputs in the intent rather than read from the static
        // list.
        Robolectric.buildActivity(ResultadoActivity.class, act.getIntent()).setup().saveInstanceState(state);
        MainActivityDouble.dias = null;
        act = Robolectric.buildActivity(ResultadoActivity.class, act.getIntent()).setup(state).get();
        assertEquals("$ 1,223.11", text(((Fragment) page(0)).getView(), R.id.txtSaldoFinal));
    }

    @Test
    public void summaryShowsLastDay() {
        // Worked: day one is (1000 + 100) × 1.01 = 1111 and day two is (1111 + 100) × 1.01 =
        // 1223.11. The amount invested is 1000 + 2 × 100 = 1200, and interest is the 23.11 left
        // over.
        start(1000, 100, 1, 2, 0);
        View v = ((Fragment) page(0)).getView();
        assertEquals("$ 1,223.11", text(v, R.id.txtSaldoFinal));
        assertEquals("$ 1,200.00", text(v, R.id.txtInvestido));
        assertEquals("$ 23.11", text(v, R.id.txtJuros));
        assertEquals("1% a day", text(v, R.id.txtTaxa));
        assertEquals("2 days", text(v, R.id.txtPeriodo));
    }

    @Test
    public void chartsFollowSpinnerAndClicksClearHighlight() {
        start(1000, 100, 1, 20, 0);
        ChartsFragment f = page(1);
        DiaDouble last = days.get(19);
        List<PieEntry> pie = ((PieDataSet) f.pieChart.data.dataSets.get(0)).entries;
        // The first pie slice is the interest and the second the money put in: 1000 + 20 × 100 =
        // 3000.
        assertEquals(last.getValorJurosAcumulado(), pie.get(0).y, 0.01);
        assertEquals(3000, pie.get(1).y, 0.01);
        assertEquals(20, bars(f).size());
        assertEquals("Days", f.periodLabel.getText().toString());
        // Position 1 of the four-option chart spinner is weeks. Twenty days give full weeks ending
        // on days 6 and 13, plus a leftover bar for day 19.
        select(f, 1);
        assertEquals(3, bars(f).size());
        assertEquals("Weeks", f.periodLabel.getText().toString());
        for (int id : new int[] {R.id.layout1, R.id.layout2}) {
            // Highlighting bar 1 makes the marker show the second week, whose last day is index
            // 13. A click on either layout must then clear the highlight.
            f.barChart.highlightValue(new Highlight(1), false);
            assertEquals("$ " + num(days.get(13).getValorTotalAcumulado()), text(f.barChart.marker, R.id.txtTotal));
            f.getView().findViewById(id).performClick();
            assertNull(f.barChart.highlight);
        }
    }

    @Test
    public void tableRowsPerPeriod() {
        start(1000, 100, 1, 20, 0);
        TableFragment f = page(2);
        // One row per day plus a header and a separator gives 20 + 2 = 22. Weekly, two full weeks,
        // the leftover and the same two rows give 5, and the first data row sits at child 2.
        assertEquals(22, f.table.getChildCount());
        select(f, 1);
        assertEquals(5, f.table.getChildCount());
        assertEquals(row(1, days.get(6)), row(f.table.getChildAt(2)));
    }

    @Test
    public void eachPageSharesScreenshot() {
        start(1000, 100, 1, 20, 0);
        for (int n = 0; n < 3; n++) {
            ((Fragment) page(n)).getView().findViewById(R.id.btnCompartilhar).performClick();
            Intent chooser = shadowOf(act).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", uri.getScheme());
            assertEquals("com.melbenia.compoundinterest.fileprovider", uri.getAuthority());
        }
    }

    @Test
    public void barsGroupFullPeriodsByLastDayPlusLeftoverAndClampLabels() {
        start(1000, 100, 1, 45, 0);
        ChartsFragment f = page(1);
        // Last-day indices for 45 days by week, year and month. Full weeks end at 7k − 1 and a
        // 30-day month ends at 29; the leftover bar always ends at day 44.
        int[][] cases = {{6, 13, 20, 27, 34, 41, 44}, {44}, {29, 44}};
        for (int c = 0; c < 3; c++) {
            // For 45 days the chart spinner holds weeks, months and years, so c = 1 selects
            // position 2 (years) and c = 2 selects position 1 (months).
            if (c > 0) select(f, 3 - c);
            List<DiaDouble> shown = new ArrayList<>();
            for (int i = 0; i < cases[c].length; i++) {
                DiaDouble d = days.get(cases[c][i]);
                shown.add(d);
                BarEntry b = bars(f).get(i);
                assertEquals(i, b.x, 0);
                // Each bar stacks the money put in (total minus interest) under the interest.
                assertEquals(d.getValorTotalAcumulado() - d.getValorJurosAcumulado(), b.vals[0], 0.01);
                assertEquals(d.getValorJurosAcumulado(), b.vals[1], 0.01);
            }
            assertEquals(shown, ((Marker) f.barChart.marker).markerEntries);
            // The label count is the bar count, but never below 2. The second start below shows
            // the upper clamp.
            assertEquals(Math.max(2, shown.size()), f.barChart.xAxis.labelCount);
        }
        // Thirty years of type 2 are far over the 600-day threshold, which leaves only yearly
        // bars: 30 bars but only 25 labels.
        start(1000, 0, 0, 30, 2);
        f = page(1);
        assertEquals(30, bars(f).size());
        assertEquals(25, f.barChart.xAxis.labelCount);
    }

    @Test
    public void tableHasHeaderSeparatorFullAndLeftoverRows() {
        start(1000, 100, 1, 45, 0);
        TableFragment f = page(2);
        // Forty-five days open the table on weeks. The separator row is one cell spanning the four
        // columns.
        assertEquals(Arrays.asList("Week", "Balance", "Contributions", "Interest"), row(f.table.getChildAt(0)));
        TableRow sep = (TableRow) f.table.getChildAt(1);
        assertEquals(1, sep.getChildCount());
        assertEquals(4, ((TableRow.LayoutParams) sep.getChildAt(0).getLayoutParams()).span);
        // Header, separator, six full weeks (days 6 to 41) and the leftover row for day 44 make 9
        // children.
        assertEquals(9, f.table.getChildCount());
        for (int i = 1; i <= 6; i++) assertEquals(row(i, days.get(7 * i - 1)), row(f.table.getChildAt(i + 1)));
        assertEquals(row(7, days.get(44)), row(f.table.getChildAt(8)));
        // The table spinner keeps all four options, so position 3 is years, which gives a single
        // row for day 44.
        select(f, 3);
        assertEquals(3, f.table.getChildCount());
        assertEquals("Year", row(f.table.getChildAt(0)).get(0));
        assertEquals(row(1, days.get(44)), row(f.table.getChildAt(2)));
    }

    @Test
    public void spinnerOptionsByEntryCount() {
        // Thresholds at 20, 140 and 600 days drop the chart's finest option in turn, so the finest
        // option kept never gives more than 20 bars (140 / 7 and 600 / 30). The table keeps every
        // option, but its default moves at the same thresholds.
        int[] sizes = {20, 21, 140, 141, 600, 601}, chartOptions = {4, 3, 3, 2, 2, 1}, tableChoice = {0, 1, 1, 2, 2, 3};
        for (int k = 0; k < sizes.length; k++) {
            start(1000, 0, 0, sizes[k], 0);
            assertEquals(PER.subList(4 - chartOptions[k], 4), options(page(1)));
            Fragment t = page(2);
            assertEquals(PER, options(t));
            assertEquals(tableChoice[k], ((Spinner) t.getView().findViewById(R.id.spinnerIntervalo)).getSelectedItemPosition());
        }
    }

    static List<String> options(Fragment f) {
        Spinner s = f.getView().findViewById(R.id.spinnerIntervalo);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < s.getCount(); i++) l.add(s.getItemAtPosition(i).toString());
        return l;
    }
}

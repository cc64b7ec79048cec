/*
 * Tests the calculator screen end to end, along with its static helpers. calculate fills the three
 * required fields, presses the calculate button and returns the next started intent, which is null
 * when a check rejects the input. The simulate cases call MainActivityDouble.simulate directly
 * with, in order, the initial balance, contribution, contribution interval, rate, rate interval,
 * period and period type, and then compare the resulting days.
 */
package com.melbenia.compoundinterest.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.melbenia.compoundinterest.Entidades.DiaDouble;
import com.melbenia.compoundinterest.Entidades.Entradas;
import com.melbenia.compoundinterest.Entidades.Moeda;
import com.melbenia.compoundinterest.R;

import database.Record;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    MainActivityDouble open() {
        return Robolectric.buildActivity(MainActivityDouble.class).setup().get();
    }

    Intent calculate(MainActivityDouble a, String saldo, String juros, String periodo) {
        a.saldoInicialInput.setText(saldo);
        a.valorJurosInput.setText(juros);
        a.periodoInput.setText(periodo);
        a.findViewById(R.id.btnCalcular).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void calculateSavesAndOpensResult() {
        MainActivityDouble a = open();
        // Ticking the box reveals the contribution field. The contribution interval then stored is
        // 1, which gives 12 contributions a year.
        a.aportesCheckBox.performClick();
        a.valorAporteInput.setText("10000");
        Intent intent = calculate(a, "100000", "12", "2");
        // Amount fields read typed digits as cents, so 100000 becomes $1,000.00 and 10000 becomes
        // 100.
        assertEquals("$1,000.00", a.saldoInicialInput.getText().toString());
        assertEquals(ResultadoActivity.class.getName(), intent.getComponent().getClassName());
        Entradas e = (Entradas) intent.getSerializableExtra("entradas");
        assertEquals(1000, e.getSaldoInicial(), 0);
        assertEquals(100, e.getValorAporte(), 0);
        assertEquals(1, e.getIntervaloAporte());
        assertEquals("USD", e.getMoeda());
        // A period of 2 in the default period type gives 720 days, and 24 monthly contributions of
        // 100 add up to 2400.
        assertEquals(720, MainActivityDouble.dias.size());
        assertEquals(2400, MainActivityDouble.dias.get(719).getValorAporteAcumulado(), 0);
        // Calculating also saves the inputs, and the list is read newest first by id.
        List<Entradas> saved = Record.listAll(Entradas.class, "id desc");
        assertEquals(1, saved.size());
        assertEquals(12, saved.get(0).getJuros(), 0);
    }

    @Test
    public void checksShowTheirMessages() {
        MainActivityDouble a = open();
        assertNull(calculate(a, "", "12", "2"));
        assertEquals(a.getString(R.string.digite_pelo_menos), ShadowToast.getTextOfLatestToast());
        assertNull(calculate(a, "100", "0", "2"));
        assertEquals(a.getString(R.string.os_juros_devem_ser_maiores), ShadowToast.getTextOfLatestToast());
        assertNull(calculate(a, "100", "1", ""));
        assertEquals(a.getString(R.string.digite_um_periodo), ShadowToast.getTextOfLatestToast());
        // The empty and zero periods share one message, so toasts are reset to make the last check
        // see a toast of its own.
        ShadowToast.reset();
        assertNull(calculate(a, "100", "1", "0"));
        assertEquals(a.getString(R.string.digite_um_periodo), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contributionsShowWhenTicked() {
        MainActivityDouble a = open();
        assertEquals(View.GONE, a.aportesLayout.getVisibility());
        a.aportesCheckBox.performClick();
        assertEquals(View.VISIBLE, a.aportesLayout.getVisibility());
    }

    @Test
    public void currencyDialogStoresChoice() {
        MainActivityDouble a = open();
        shadowOf(a).clickMenuItem(R.id.menu1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.spinnerMoeda);
        // There are 57 currencies, with USD first and the rest starting at AED.
        assertEquals(57, spinner.getCount());
        assertEquals("USD", ((Moeda) spinner.getItemAtPosition(0)).getCodigo());
        assertEquals("AED", ((Moeda) spinner.getItemAtPosition(1)).getCodigo());
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((Moeda) spinner.getItemAtPosition(i)).getCodigo().equals("EUR")) spinner.setSelection(i);
        }
        // Confirming finishes the screen and starts it again. The new instance reads the stored
        // code, shows € as the hint and still reads 150 as 1.50.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        Intent again = shadowOf(a).getNextStartedActivity();
        MainActivityDouble b = Robolectric.buildActivity(MainActivityDouble.class, again).setup().get();
        assertEquals("EUR", b.preferences.getString("customCurrency"));
        assertEquals("€", b.saldoInicialInput.getHint().toString());
        b.saldoInicialInput.setText("150");
        assertEquals(1.5, MainActivityDouble.extractNumber(b.saldoInicialInput.getText().toString()), 0);
    }

    static double last(List<DiaDouble> days) {
        return days.get(days.size() - 1).getValorTotalAcumulado();
    }

    @Test
    public void simulateConvertsRatesPerInterval() {
        int[] days = {1, 30, 60, 90, 120, 180, 360};
        for (int interval = 0; interval < days.length; interval++) {
            // Rate interval i runs over days[i] days at 10% per interval and always ends at 1100,
            // so each index covers that many days.
            assertEquals(1100, last(MainActivityDouble.simulate(1000, 0, -1, 10, interval, days[interval], 0)), 1e-6);
        }
        // Interval 7 is past that table, and no interest is added.
        assertEquals(1000, last(MainActivityDouble.simulate(1000, 0, -1, 10, 7, 30, 0)), 0);
        // The rate is a percent, so 1% over 30 days is 1.01^(1/30) − 1 per day.
        assertEquals(Math.pow(1.01, 1d / 30) - 1, MainActivityDouble.equivalentRate(1, 30), 1e-15);
    }

    @Test
    public void simulateContributionDaysAndPeriodTypes() {
        // Contributions per year for contribution intervals 0 to 6, over 360 days (period 1 of
        // type 2).
        int[] contributions = {360, 12, 6, 4, 3, 2, 1};
        for (int p = 0; p < contributions.length; p++) {
            List<DiaDouble> year = MainActivityDouble.simulate(0, 1, p, 0, 6, 1, 2);
            assertEquals(360, year.size());
            assertEquals(contributions[p], year.get(359).getValorAporteAcumulado(), 0);
        }
        // A monthly contribution has not yet happened within the first 29 days, and interval −1
        // never contributes.
        assertEquals(0, MainActivityDouble.simulate(0, 1, 1, 0, 6, 29, 0).get(28).getValorAporteAcumulado(), 0);
        assertEquals(0, MainActivityDouble.simulate(0, 1, -1, 0, 6, 1, 2).get(359).getValorAporteAcumulado(), 0);
        // A daily contribution lands on day 0 before its interest: (0 + 100) × 1.01 = 101, with 1
        // of interest.
        List<DiaDouble> first = MainActivityDouble.simulate(0, 100, 0, 1, 0, 1, 0);
        assertEquals(101, first.get(0).getValorTotalAcumulado(), 1e-9);
        assertEquals(1, first.get(0).getValorJurosAcumulado(), 1e-9);
        // Type 1 counts months of 30 days, so a period of 2 gives 60 days. Type 3 and a zero
        // period give no days at all.
        assertEquals(60, MainActivityDouble.simulate(1, 0, -1, 1, 6, 2, 1).size());
        assertTrue(MainActivityDouble.simulate(1, 0, -1, 1, 6, 2, 3).isEmpty());
        assertTrue(MainActivityDouble.simulate(1, 0, -1, 1, 6, 0, 2).isEmpty());
    }

    @Test
    public void numbersAreReadInTheDeviceLocale() {
        assertEquals(1234.56, MainActivityDouble.extractNumber("$1,234.56"), 0);
        // In the US locale the comma is a grouping mark, so "1,5" is 15. Text with no number gives
        // 0.
        assertEquals(15, MainActivityDouble.parseNumber("1,5"), 0);
        assertEquals(0, MainActivityDouble.parseNumber("abc"), 0);
        Locale.setDefault(new Locale("pt", "BR"));
        try {
            // Under pt-BR the dot groups and the comma is the decimal mark, and the minus sign is
            // dropped. The finally restores Locale.US for later tests.
            assertEquals(1234.56, MainActivityDouble.extractNumber("R$ -1.234,56"), 0);
        } finally {
            Locale.setDefault(Locale.US);
        }
    }

    @Test
    public void recordsSaveUpdateAndListInOrder() {
        open();
        for (int i = 1; i <= 3; i++) {
            Entradas e = new Entradas();
            e.setPeriodo(i);
            e.setMoeda("USD");
            e.save();
        }
        // Listing by id desc puts the last saved record first.
        List<Entradas> all = Record.listAll(Entradas.class, "id desc");
        assertEquals(3, all.get(0).getPeriodo());
        assertEquals(1, all.get(2).getPeriodo());
        Entradas first = all.get(2);
        first.setJuros(2.5);
        // Saving a loaded record updates it in place: there are still three rows, and the new rate
        // is kept alongside the old currency.
        first.save();
        all = Record.listAll(Entradas.class, "id");
        assertEquals(3, all.size());
        assertEquals(2.5, all.get(0).getJuros(), 0);
        assertEquals("USD", all.get(0).getMoeda());
    }
}

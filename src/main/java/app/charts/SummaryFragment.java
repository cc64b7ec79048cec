/*
 * Fills the summary page from two inputs: the shared day list and the Entradas passed as argument
 * "entradas". onCreate picks both up, and onViewCreated reads the last day and writes five texts.
 * The static helpers valor, taxa and periodo turn amounts, rate and period into display strings,
 * which the history list and the chart marker also use.
 */
package app.charts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melbenia.compoundinterest.Activities.MainActivityDouble;
import com.melbenia.compoundinterest.Entidades.DiaDouble;
import com.melbenia.compoundinterest.Entidades.Entradas;
import com.melbenia.compoundinterest.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import util.AppRater;

/**
 * The result in plain text: final balance, amount invested and interest earned on the last day,
 * and the rate and period they came from.
 */
public class SummaryFragment extends Fragment {

    // Indexed like MainActivityDouble's spinners: intervaloJuros 0..6 and tipoPeriodo 0..2.
    public static final int[] INTERVALOS_JUROS = {R.string.ao_dia, R.string.ao_mes, R.string.ao_bimestre,
            R.string.ao_trimestre, R.string.ao_quadrimestre, R.string.ao_semestre, R.string.ao_ano};
    public static final int[] TIPOS_PERIODO = {R.string.dias, R.string.meses, R.string.anos};

    /**
     * Empty until onCreate finds arguments; it then refers to MainActivityDouble.dias itself, not
     * to a copy of it.
     */
    public List<DiaDouble> entries = new ArrayList<>();
    public Entradas input = new Entradas();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their empty defaults, and onViewCreated then has no
        // day to read.
        if (getArguments() != null) {
            entries = MainActivityDouble.dias;
            input = (Entradas) getArguments().getSerializable("entradas");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resumo, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AdView mAdView = view.findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        // The last day holds the final totals, and the invested text adds its accumulated
        // contributions to the initial balance (1000 + 1200 = 2200); get(size - 1) throws
        // IndexOutOfBoundsException on an empty list.
        DiaDouble ultimo = entries.get(entries.size() - 1);
        ((TextView) view.findViewById(R.id.txtSaldoFinal)).setText(valor(input.getMoeda(), ultimo.getValorTotalAcumulado()));
        ((TextView) view.findViewById(R.id.txtInvestido)).setText(valor(input.getMoeda(), input.getSaldoInicial() + ultimo.getValorAporteAcumulado()));
        ((TextView) view.findViewById(R.id.txtJuros)).setText(valor(input.getMoeda(), ultimo.getValorJurosAcumulado()));
        ((TextView) view.findViewById(R.id.txtTaxa)).setText(taxa(getContext(), input));
        ((TextView) view.findViewById(R.id.txtPeriodo)).setText(periodo(getContext(), input));

        view.findViewById(R.id.btnCompartilhar).setOnClickListener(new ShareClickListener(this, view, 2));
    }

    /**
     * Symbol from Currency for the device locale, then the two-decimal number: valor("USD",
     * 1234.5) gives "$ 1,234.50" in a US locale, and a code that is not ISO 4217 makes
     * Currency.getInstance throw IllegalArgumentException.
     */
    public static String valor(String moeda, double valor) {
        return Currency.getInstance(moeda).getSymbol() + " " + AppRater.formatNumber(valor);
    }

    public static String taxa(Context context, Entradas e) {
        // NumberFormat keeps up to three decimals, so juros 1.5 with intervaloJuros 1 gives "1.5%
        // " and the ao_mes text; an index outside 0..6 throws ArrayIndexOutOfBoundsException.
        return NumberFormat.getInstance().format(e.getJuros()) + "% " + context.getString(INTERVALOS_JUROS[e.getIntervaloJuros()]);
    }

    public static String periodo(Context context, Entradas e) {
        // periodo 12 with tipoPeriodo 1 gives "12 " followed by the meses text.
        return e.getPeriodo() + " " + context.getString(TIPOS_PERIODO[e.getTipoPeriodo()]);
    }
}

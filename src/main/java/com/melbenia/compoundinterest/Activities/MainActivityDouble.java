/*
 * Sets up the form for a compound-interest simulation and holds the static math behind it.
 * onCreate first resolves the active currency code into preferences, then uses that code for the
 * hints and text watchers of the two money fields. It also fills three spinners whose positions
 * match the integer codes that simulate reads: 0 to 6 for day, month, bimester, trimester,
 * quadrimester, semester and year, and 0 to 2 for days, months and years. simulate turns the
 * chosen rate into an equivalent daily rate with equivalentRate, converts the period to days using
 * 30-day months and 360-day years, and steps through it one day at a time. The options menu opens
 * a currency picker built from a fixed list, with the active currency moved to the top.
 */
package com.melbenia.compoundinterest.Activities;

import helpers.CurrencyTextWatcher;
import helpers.DecimalTextWatcher;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import ui.listeners.CheckedChangeDispatcher;
import ui.listeners.ClickDispatcher;
import ui.listeners.CurrencyDialogListener;

import com.melbenia.compoundinterest.Entidades.DiaDouble;
import com.melbenia.compoundinterest.Entidades.Moeda;
import com.melbenia.compoundinterest.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import base.BaseActivity;
import base.DialogBuilder;
import base.DialogParams;
import base.PreferenceStore;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

public class MainActivityDouble extends BaseActivity {

    public EditText saldoInicialInput;
    public Spinner tipoPeriodoSpinner;
    public EditText periodoInput;

    public Spinner intervaloAporteSpinner;
    public Spinner intervaloJurosSpinner;

    public CheckBox aportesCheckBox;
    public LinearLayout aportesLayout;

    public EditText valorJurosInput;
    public EditText valorAporteInput;

    /**
     * Created in onCreate and read again when the currency menu opens. It stays null until
     * onCreate has run.
     */
    public PreferenceStore preferences;

    public static ArrayList<DiaDouble> dias;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //coloca o botao voltar da ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //configurar o banner
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Created before any view setup because the code it resolves next feeds the hints and
        // watchers below. currentCurrency is rewritten on every creation: a non-empty
        // customCurrency wins, and otherwise the currency code of the default locale is used.
        preferences = new PreferenceStore(this);

        //checar a mudanca da moeda
        if (preferences.getString("customCurrency") == null || preferences.getString("customCurrency").equals("")) {
            //Moeda padrao global
            preferences.putString("currentCurrency", Currency.getInstance(Locale.getDefault()).getCurrencyCode());
        } else {
            preferences.putString("currentCurrency", preferences.getString("customCurrency"));
        }

        valorJurosInput = findViewById(R.id.edtValorJuros);
        valorAporteInput = findViewById(R.id.edtValorAporte);
        periodoInput = findViewById(R.id.edtPeriodo);
        saldoInicialInput = findViewById(R.id.saldoInicial);
        // The hint shows the symbol of the resolved code. Currency.getInstance throws
        // IllegalArgumentException for a string that is not an ISO 4217 code.
        saldoInicialInput.setHint(Currency.getInstance(preferences.getString("currentCurrency")).getSymbol());
        // Each money field gets its own watcher, given the same code as its hint.
        saldoInicialInput.addTextChangedListener(new CurrencyTextWatcher(saldoInicialInput, preferences.getString("currentCurrency")));

        valorAporteInput.setHint(Currency.getInstance(preferences.getString("currentCurrency")).getSymbol());
        valorAporteInput.addTextChangedListener(new CurrencyTextWatcher(valorAporteInput, preferences.getString("currentCurrency")));
        // The rate is a percentage, since simulate divides it by 100, so this field gets a decimal
        // watcher and no currency hint.
        valorJurosInput.addTextChangedListener(new DecimalTextWatcher(valorJurosInput));

        //configura intervalo de aportes
        intervaloAporteSpinner = findViewById(R.id.spinnerIntervaloAporte);
        // The entry order must match the periodicidadeAporte codes in simulate: 0 daily, 1
        // monthly, then bimonthly, quarterly, four-monthly, half-yearly and 6 yearly. Reordering
        // these lines changes which schedule a position stands for.
        ArrayList<String> spinnerAporteArray = new ArrayList<>();
        spinnerAporteArray.add(getString(R.string.por_dia));
        spinnerAporteArray.add(getString(R.string.por_mes));
        spinnerAporteArray.add(getString(R.string.por_bimestre));
        spinnerAporteArray.add(getString(R.string.por_trimestre));
        spinnerAporteArray.add(getString(R.string.por_quadrimestre));
        spinnerAporteArray.add(getString(R.string.por_semestre));
        spinnerAporteArray.add(getString(R.string.por_ano));

        ArrayAdapter<String> aportesAdapter = new ArrayAdapter<String>(this, R.layout.spinner, spinnerAporteArray);
        intervaloAporteSpinner.setAdapter(aportesAdapter);
        // Position 1 preselects monthly contributions.
        intervaloAporteSpinner.setSelection(1);


        //configura intervalo de juros
        intervaloJurosSpinner = findViewById(R.id.spinnerIntervaloJuros);
        // Same seven-entry order as above, matching the intervaloJuros codes 0 to 6 in simulate.
        ArrayList<String> spinnerPeriodoJurosArray = new ArrayList<>();
        spinnerPeriodoJurosArray.add(getString(R.string.ao_dia));
        spinnerPeriodoJurosArray.add(getString(R.string.ao_mes));
        spinnerPeriodoJurosArray.add(getString(R.string.ao_bimestre));
        spinnerPeriodoJurosArray.add(getString(R.string.ao_trimestre));
        spinnerPeriodoJurosArray.add(getString(R.string.ao_quadrimestre));
        spinnerPeriodoJurosArray.add(getString(R.string.ao_semestre));
        spinnerPeriodoJurosArray.add(getString(R.string.ao_ano));

        ArrayAdapter<String> juroAdapter = new ArrayAdapter<String>(this, R.layout.spinner, spinnerPeriodoJurosArray);
        intervaloJurosSpinner.setAdapter(juroAdapter);
        // Position 6 preselects a yearly rate.
        intervaloJurosSpinner.setSelection(6);

        //tipo de periodo
        tipoPeriodoSpinner = findViewById(R.id.spinnerTipoPeriodo);
        // Positions 0, 1 and 2 match the tipoPeriodo codes for days, months and years in simulate.
        ArrayList<String> spinnerPeriodoArray = new ArrayList<>();
        spinnerPeriodoArray.add(getString(R.string.dias));
        spinnerPeriodoArray.add(getString(R.string.meses));
        spinnerPeriodoArray.add(getString(R.string.anos));

        ArrayAdapter<String> periodoAdapter = new ArrayAdapter<String>(this, R.layout.spinner, spinnerPeriodoArray);
        tipoPeriodoSpinner.setAdapter(periodoAdapter);
        // Position 2 preselects years.
        tipoPeriodoSpinner.setSelection(2);

        aportesLayout = findViewById(R.id.viewAportes);
        aportesCheckBox = findViewById(R.id.checkAportes);
        // The checkbox and the calculate button pass their events to dispatcher objects built with
        // this activity and the code 0.
        aportesCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 0));

        final Button btnCalcular = findViewById(R.id.btnCalcular);
        btnCalcular.setOnClickListener(new ClickDispatcher(this, 0));

    }


    /**
     * Returns one DiaDouble per simulated day, in day order. Each holds contributions to date, the
     * balance after that day's interest, and interest to date. Example: saldoInicial 1000,
     * taxaJuros 1, intervaloJuros 0, periodo 2, tipoPeriodo 0 with monthly contributions gives
     * balances 1010 and 1020.1 and interest 10 and 20.1, because the first monthly deposit would
     * fall on day 29. A tipoPeriodo outside 0 to 2 gives an empty list.
     */
    public static ArrayList<DiaDouble> simulate(double saldoInicial,
                                    double aporte, int periodicidadeAporte,
                                    double taxaJuros, int intervaloJuros,
                                    int periodo, int tipoPeriodo) {

        ArrayList<Integer> diasAporte = new ArrayList<>();
        // Stays 0 for an intervaloJuros outside 0 to 6, and then the balance grows only by
        // contributions.
        double juroDiaConvertido = 0.0;

        // Code 0 is already a daily rate and is only taken out of percent form. The other codes
        // take the daily rate that compounds to the given rate over 30, 60, 90, 120, 180 or 360
        // days; for example, 12 a year becomes about 0.000315 a day.
        if (intervaloJuros == 0) {
            //ao dia
            juroDiaConvertido = (taxaJuros / 100d);
        } else if (intervaloJuros == 1) {
            //ao mes
            juroDiaConvertido = equivalentRate(taxaJuros, 30);
        } else if (intervaloJuros == 2) {
            //ao bimestre
            juroDiaConvertido = equivalentRate(taxaJuros, 60);
        } else if (intervaloJuros == 3) {
            //ao trimestre
            juroDiaConvertido = equivalentRate(taxaJuros, 90);
        } else if (intervaloJuros == 4) {
            //ao quadrimestre
            juroDiaConvertido = equivalentRate(taxaJuros, 120);
        } else if (intervaloJuros == 5) {
            //ao semestre
            juroDiaConvertido = equivalentRate(taxaJuros, 180);
        } else if (intervaloJuros == 6) {
            //ao ano
            juroDiaConvertido = equivalentRate(taxaJuros, 360);
        }

        // Writes the derived daily rate to standard output.
        System.out.println("juros diarios: " + juroDiaConvertido);

        //converter o tipo de periodo de tudo para dia
        if (tipoPeriodo == 0) {
            //dia
            periodo = periodo;
        } else if (tipoPeriodo == 1) {
            //mes
            periodo = (periodo * 30);
        } else if (tipoPeriodo == 2) {
            //ano
            periodo = (periodo * 360);
        } else {
            // An unknown period code makes the period zero, so no day is simulated and the result
            // is empty.
            periodo = 0;
        }

        //criar uma array com os dias que vai receber aporte de acordo com a periodicidade

        if (periodicidadeAporte == 0) {
            //diaria
            for (int i = 0; i < periodo; i++) {
                // The daily schedule deposits on every day, starting with day 0.
                diasAporte.add(i);
            }
        } else if (periodicidadeAporte == 1) {
            //mes
            for (int i = 29; i < periodo; i += 30) {
                // Deposits land on the last day of each 30-day block: days 29, 59, 89 and so on. A
                // 90-day period gets three deposits and a 20-day period gets none.
                diasAporte.add(i);

            }
        } else if (periodicidadeAporte == 2) {
            //bimestral
            for (int i = 59; i < periodo; i += 60) {
                // The remaining schedules follow the same pattern with blocks of 60, 90, 120, 180
                // and 360 days. A code outside 0 to 6 leaves the schedule empty and no deposit is
                // made.
                diasAporte.add(i);

            }
        } else if (periodicidadeAporte == 3) {
            //trimestral
            for (int i = 89; i < periodo; i += 90) {
                diasAporte.add(i);

            }
        } else if (periodicidadeAporte == 4) {
            //quadrimestral
            for (int i = 119; i < periodo;
                 i += 120) {
                diasAporte.add(i);

            }
        } else if (periodicidadeAporte == 5) {
            //semestral
            for (int i = 179; i < periodo; i += 180) {
                diasAporte.add(i);

            }
        } else if (periodicidadeAporte == 6) {
            //anual
            for (int i = 359; i < periodo; i += 360) {
                diasAporte.add(i);
            }
        }

        ArrayList<DiaDouble> retorno = new ArrayList<>();
        // Running balance. It starts from the initial amount and compounds once per simulated day.
        double saldoAux = saldoInicial;
        // Sum of contributions so far, kept apart from the balance so that interest can be
        // separated out.
        double valorAportesAux = 0;

        for (int i = 0; i < periodo; i++) {
            // The deposit is added before that day's interest, so money deposited on day i already
            // earns day i's rate.
            if (diasAporte.contains(i)) {
                valorAportesAux += aporte;
                saldoAux += aporte;
            }
            DiaDouble dia = new DiaDouble();
            dia.setValorAporteAcumulado(valorAportesAux);
            saldoAux = saldoAux * (1.0 + juroDiaConvertido);
            dia.setValorTotalAcumulado(saldoAux);

            // Interest to date is the balance minus everything put in: the initial amount plus all
            // contributions so far.
            dia.setValorJurosAcumulado(dia.getValorTotalAcumulado() - (saldoInicial + valorAportesAux));

            retorno.add(dia);
        }

        return retorno;
    }

    /**
     * Converts a percentage rate over periodo days into the per-day decimal rate that compounds to
     * it: (1 + taxa/100)^(1/periodo) - 1. For taxa 1 and periodo 30, 1.01^(1/30) - 1 is about
     * 0.000332. The result is a fraction, not a percentage.
     */
    public static double equivalentRate(double taxa, double periodo) {
        final double fatorDias = 1d / periodo;
        final double valorAux = 1d + (taxa / 100d);
        final double pow = Math.pow(valorAux, fatorDias);
        return pow - 1;
    }

    /**
     * Keeps only digits, dots and commas before parsing, so currency symbols, spaces and a minus
     * sign are dropped; for example, "-R$ 1.500,00" reaches parseNumber as "1.500,00". A null
     * string throws NullPointerException here.
     */
    public static double extractNumber(final String str) {

        return parseNumber(str.replaceAll("[^0-9.,]", ""));

    }

    /**
     * Parses with the default locale's NumberFormat, so the device locale decides whether '.' or
     * ',' is the decimal separator. parse reads the longest valid leading part. A failure, such as
     * an empty string, prints the stack trace and returns 0.
     */
    public static double parseNumber(String str) {
        NumberFormat format = NumberFormat.getInstance();
        try {
            return format.parse(str).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the currency item handled below.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // menu1 opens the currency picker. Every item, this one included, is then passed to the
        // superclass, and its result is returned.
        if (item.getItemId() == R.id.menu1) {
            DialogBuilder builder = new DialogBuilder(MainActivityDouble.this);
            //você também pode usar um layout inflater para criar uma view a partir de um layout xml de exemplo.
            ViewGroup viewGroup = (ViewGroup) getLayoutInflater().inflate(R.layout.modal_moeda, null);
            final Spinner spinner = viewGroup.findViewById(R.id.spinnerMoeda);


            // The list is rebuilt each time the dialog opens. Each Moeda gets an ISO code, a
            // localized name, a flag emoji (empty for XOF), a symbol, and an esq or dir marker.
            ArrayList<Moeda> spinnerMoedaArrayList = new ArrayList<>();

            spinnerMoedaArrayList.add(new Moeda("AED", getString(R.string.dirham), "🇦🇪", "Dhs.", "dir"));
            spinnerMoedaArrayList.add(new Moeda("ARS", getString(R.string.argentine_peso), "🇦🇷", "ARS$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("AUD", getString(R.string.australian_dollar), "🇦🇺", "AU$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("AZN", getString(R.string.azerbaijani_manat), "🇦🇿", "₼", "dir"));
            spinnerMoedaArrayList.add(new Moeda("BGN", getString(R.string.bulgarian_lev), "🇧🇬", "лв", "dir"));
            spinnerMoedaArrayList.add(new Moeda("BHD", getString(R.string.bahraini_dinar), "🇧🇭", "BD", "dir"));
            spinnerMoedaArrayList.add(new Moeda("BND", getString(R.string.brunei_dollar), "🇧🇳", "B$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("BRL", getString(R.string.brazilian_real), "🇧🇷", "R$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("CAD", getString(R.string.canadian_dollar), "🇨🇦", "CA$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("CHF", getString(R.string.swiss_franc), "🇨🇭", "fr.", "dir"));
            spinnerMoedaArrayList.add(new Moeda("CLP", getString(R.string.chilean_peso), "🇨🇱", "CLP$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("CNY", getString(R.string.chinese_yuan), "🇨🇳", "¥", "esq"));
            spinnerMoedaArrayList.add(new Moeda("CZK", getString(R.string.czech_koruna), "🇨🇿", "Kč", "dir"));
            spinnerMoedaArrayList.add(new Moeda("DKK", getString(R.string.danish_krone), "🇩🇰", "kr.", "dir"));
            spinnerMoedaArrayList.add(new Moeda("EGP", getString(R.string.egyptian_pound), "🇪🇬", "E£", "esq"));
            spinnerMoedaArrayList.add(new Moeda("EUR", getString(R.string.euro), "🇪🇺", "€", "dir"));
            spinnerMoedaArrayList.add(new Moeda("FJD", getString(R.string.fiji_dollar), "🇫🇯", "FJ$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("GBP", getString(R.string.pound_sterling), "🇬🇧", "£", "esq"));
            spinnerMoedaArrayList.add(new Moeda("HKD", getString(R.string.hong_kong_dollar), "🇭🇰", "HK$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("HUF", getString(R.string.hungarian_forint), "🇭🇺", "Ft", "dir"));
            spinnerMoedaArrayList.add(new Moeda("IDR", getString(R.string.indonesian_rupiah), "🇮🇩", "Rp", "esq"));
            spinnerMoedaArrayList.add(new Moeda("ILS", getString(R.string.israeli_new_shekel), "🇮🇱", "₪", "esq"));
            spinnerMoedaArrayList.add(new Moeda("INR", getString(R.string.indian_rupee), "🇮🇳", "₹", "esq"));
            spinnerMoedaArrayList.add(new Moeda("JPY", getString(R.string.japanese_yen), "🇯🇵", "JP¥", "esq"));
            spinnerMoedaArrayList.add(new Moeda("KRW", getString(R.string.south_korean_won), "🇰🇷", "₩", "esq"));
            spinnerMoedaArrayList.add(new Moeda("KWD", getString(R.string.kuwaiti_dinar), "🇰🇼", "KD", "dir"));
            spinnerMoedaArrayList.add(new Moeda("LKR", getString(R.string.sri_lankan_rupee), "🇱🇰", "Rs", "dir"));
            spinnerMoedaArrayList.add(new Moeda("MAD", getString(R.string.moroccan_dirham), "🇲🇦", "DH", "dir"));
            spinnerMoedaArrayList.add(new Moeda("MGA", getString(R.string.malagasy_ariary), "🇲🇬", "Ar", "dir"));
            spinnerMoedaArrayList.add(new Moeda("MXN", getString(R.string.mexican_peso), "🇲🇽", "Mex$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("MYR", getString(R.string.malaysian_ringgit), "🇲🇾", "RM", "esq"));
            spinnerMoedaArrayList.add(new Moeda("NOK", getString(R.string.norwegian_krone), "🇳🇴", "kr", "dir"));
            spinnerMoedaArrayList.add(new Moeda("NZD", getString(R.string.new_zealand_dollar), "🇳🇿", "NZ$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("OMR", getString(R.string.omani_rial), "🇴🇲", "OMR", "dir"));
            spinnerMoedaArrayList.add(new Moeda("PEN", getString(R.string.peruvian_sol), "🇵🇪", "S/", "dir"));
            spinnerMoedaArrayList.add(new Moeda("PGK", getString(R.string.papua_new_guinean_kina), "🇵🇬", "K", "esq"));
            spinnerMoedaArrayList.add(new Moeda("PHP", getString(R.string.philippine_peso), "🇵🇭", "₱", "esq"));
            spinnerMoedaArrayList.add(new Moeda("PKR", getString(R.string.pakistani_rupee), "🇵🇰", "₨", "esq"));
            spinnerMoedaArrayList.add(new Moeda("PLN", getString(R.string.polish_zloty), "🇵🇱", "zł", "dir"));
            spinnerMoedaArrayList.add(new Moeda("RUB", getString(R.string.russian_ruble), "🇷🇺", "₽", "dir"));
            spinnerMoedaArrayList.add(new Moeda("SAR", getString(R.string.saudi_riyal), "🇸🇦", "﷼", "dir"));
            spinnerMoedaArrayList.add(new Moeda("SBD", getString(R.string.solomon_islands_dollar), "🇸🇧", "SI$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("SCR", getString(R.string.seychelles_rupee), "🇸🇨", "SR", "esq"));
            spinnerMoedaArrayList.add(new Moeda("SEK", getString(R.string.swedish_krona_kronor), "🇸🇪", "kr", "dir"));
            spinnerMoedaArrayList.add(new Moeda("SGD", getString(R.string.singapore_dollar), "🇸🇬", "S$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("THB", getString(R.string.thai_baht), "🇹🇭", "฿", "esq"));
            spinnerMoedaArrayList.add(new Moeda("TOP", getString(R.string.tongan), "🇹🇴", "T$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("TRY", getString(R.string.turkish_lira), "🇹🇷", "₺", "esq"));
            spinnerMoedaArrayList.add(new Moeda("TWD", getString(R.string.new_taiwan_dollar), "🇹🇼", "NT$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("TZS", getString(R.string.tanzanian_shilling), "🇹🇿", "TSh", "esq"));
            spinnerMoedaArrayList.add(new Moeda("USD", getString(R.string.united_states_dollar), "🇺🇸", "US$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("VEF", getString(R.string.venezuelan_bolivar), "🇻🇪", "Bs.", "dir"));
            spinnerMoedaArrayList.add(new Moeda("VND", getString(R.string.vietnamese_dong), "🇻🇳", "₫", "dir"));
            spinnerMoedaArrayList.add(new Moeda("VUV", getString(R.string.vanuatu_vatu), "🇻🇺", "VT", "dir"));
            spinnerMoedaArrayList.add(new Moeda("WST", getString(R.string.samoan_tala), "🇼🇸", "WS$", "esq"));
            spinnerMoedaArrayList.add(new Moeda("XOF", getString(R.string.cfa_franc_bceao), "", "CFA", "dir"));
            spinnerMoedaArrayList.add(new Moeda("ZAR", getString(R.string.south_african_rand), "🇿🇦", "R", "esq"));


            // The code written in onCreate decides which entry is moved to the front.
            String moedaAtual = preferences.getString("currentCurrency");

            // Linear search for the first entry with a matching code. The value -1 means the
            // active code is not in this list.
            int indice = -1;
            for (int i = 0; i < spinnerMoedaArrayList.size(); i++) {
                if (spinnerMoedaArrayList.get(i) != null) {
                    if (spinnerMoedaArrayList.get(i).getCodigo().equals(moedaAtual)) {
                        indice = i;
                        break;
                    }
                }
            }
            // Moving the match to index 0 makes the spinner, which starts on its first item, show
            // the active currency. If the code was not found, the order stays as built.
            if (indice >= 0) {
                Moeda m = spinnerMoedaArrayList.get(indice);
                spinnerMoedaArrayList.remove(indice);
                spinnerMoedaArrayList.add(0, m);
            }

            ArrayAdapter<Moeda> spinnerMoedaAdapter = new ArrayAdapter<Moeda>(this, R.layout.spinner, spinnerMoedaArrayList);
            spinner.setAdapter(spinnerMoedaAdapter);
            // The dialog is set up through the builder's params object before create(), and the OK
            // listener receives this activity and the spinner.
            DialogParams params = builder.params;
            params.view = viewGroup;
            params.positiveButtonText = "OK";
            params.positiveButtonListener = new CurrencyDialogListener(this, spinner);
            builder.create().show();
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow behaves like the back button, and returning true reports the navigation as
        // handled.
        onBackPressed();
        return true;
    }
}

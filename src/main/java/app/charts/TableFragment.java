/*
 * Shows the per-day entries as a table grouped by a period chosen in a spinner, with a share
 * button and an ad banner. onCreate takes the entries from the static MainActivityDouble.dias when
 * arguments are present. onViewCreated preselects a period from the entry count and hands row
 * building to PeriodSelectedListener in mode 1. That listener clears and fills the public table
 * field.
 */
package app.charts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.fragment.app.Fragment;

import com.melbenia.compoundinterest.Activities.MainActivityDouble;
import com.melbenia.compoundinterest.Entidades.DiaDouble;
import com.melbenia.compoundinterest.Entidades.Entradas;
import com.melbenia.compoundinterest.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TableFragment extends Fragment {

    /**
     * Per-day records used to build the rows. It is replaced in onCreate only when arguments
     * exist.
     */
    public List<DiaDouble> entries = new ArrayList<>();

    /**
     * Assigned in onViewCreated, then cleared and refilled by PeriodSelectedListener on each
     * selection.
     */
    public TableLayout table;

    public static final int DEFAULT_MODE = 0;

    public TableFragment() {
        new Entradas();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        table = view.findViewById(R.id.tabela);

        AdView mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Spinner spinner = view.findViewById(R.id.spinnerIntervalo);
        ArrayList<String> options = new ArrayList<>();
        options.add(getString(R.string.por_dia));
        options.add(getString(R.string.por_semana));
        options.add(getString(R.string.por_mes));
        options.add(getString(R.string.por_ano));

        // All four options are always offered, and only the preselected one changes, which keeps
        // the first table at about 20 full rows. Example: 300 entries fall in the third branch,
        // which selects monthly and gives 10 rows with no partial row.
        if (entries.size() <= 20) {
            spinner.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner, options));
            spinner.setSelection(0);
        } else if (entries.size() <= 140) {
            spinner.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner, options));
            spinner.setSelection(1);
        } else if (entries.size() <= 600) {
            spinner.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner, options));
            spinner.setSelection(2);
        } else {
            spinner.setAdapter(new ArrayAdapter(getContext(), R.layout.spinner, options));
            spinner.setSelection(3);
        }

        // The listener is attached after the preselection, and the spinner reports its current
        // selection once laid out, which builds the first table.
        spinner.setOnItemSelectedListener(new PeriodSelectedListener(this, spinner, 1));

        Button btnCompartilhar = view.findViewById(R.id.btnCompartilhar);
        // Mode 1 makes the listener cast to TableFragment and capture the ssView in this
        // fragment's root view.
        btnCompartilhar.setOnClickListener(new ShareClickListener(this, view, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // entries comes from the static MainActivityDouble.dias only when arguments are
            // present. Otherwise it stays an empty list, which yields only the header and
            // separator rows.
            entries = MainActivityDouble.dias;
            Entradas input = (Entradas) getArguments().getSerializable("entradas");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must provide tabela, adView, spinnerIntervalo and btnCompartilhar, which
        // onViewCreated looks up.
        return inflater.inflate(R.layout.fragment_tabelas, container, false);
    }
}

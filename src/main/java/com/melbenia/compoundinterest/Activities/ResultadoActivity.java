/*
 * Opens a result from the Entradas in its intent. onCreate makes sure the shared day list exists,
 * then sets up a ViewPager whose adapter builds one fragment per title, each with a new Bundle
 * holding the same inputs.
 */
package com.melbenia.compoundinterest.Activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melbenia.compoundinterest.Entidades.Entradas;
import com.melbenia.compoundinterest.R;

import app.charts.ChartsFragment;
import app.charts.SummaryFragment;
import app.charts.TableFragment;

import base.BaseActivity;

/**
 * Shows a result on three pages (summary, charts, table), each given the extra "entradas" as its
 * argument; the days are read from MainActivityDouble.dias.
 */
public class ResultadoActivity extends BaseActivity {

    /**
     * Index 0, 1 and 2 must line up with getItem's choice of fragment; the array's length is the
     * page count.
     */
    public static final int[] TITULOS = {R.string.resumo, R.string.graficos, R.string.tabela};

    public Entradas entradas;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The extra must be present whenever dias is null, as the simulation reads every input
        // from it.
        entradas = (Entradas) getIntent().getSerializableExtra("entradas");
        // Days that are missing (lost with the process, or cleared by the history) are simulated
        // again from the inputs before super restores the pages, which read them.
        if (MainActivityDouble.dias == null) {
            MainActivityDouble.dias = MainActivityDouble.simulate(entradas.getSaldoInicial(), entradas.getValorAporte(), entradas.getIntervaloAporte(),
                    entradas.getJuros(), entradas.getIntervaloJuros(), entradas.getPeriodo(), entradas.getTipoPeriodo());
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        pager = findViewById(R.id.pager);
        pager.setAdapter(new Paginas(this));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up in the action bar does what Back does; returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }

    public static final class Paginas extends FragmentPagerAdapter {

        public final ResultadoActivity activity;

        public Paginas(ResultadoActivity activity) {
            // Only the page on screen is resumed; the others stop at started.
            super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.activity = activity;
        }

        @Override
        public final Fragment getItem(int position) {
            // Any position other than 0 or 1 gets the table page.
            Fragment fragment = position == 0 ? new SummaryFragment() : position == 1 ? new ChartsFragment() : new TableFragment();
            Bundle args = new Bundle();
            // A new Bundle per page, all holding the same Entradas object.
            args.putSerializable("entradas", activity.entradas);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getCount() {
            return TITULOS.length;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return activity.getString(TITULOS[position]);
        }
    }
}

/*
 * Lists the history entries with the 30 highest ids in a vertical RecyclerView, and shows an
 * empty-state view when there are none.
 */
package com.melbenia.compoundinterest.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenia.compoundinterest.Entidades.Entradas;
import com.melbenia.compoundinterest.R;

import base.BaseActivity;

import database.Record;

import helpers.HistoricoListAdapter;

import java.util.List;

public class HistoricoActivity extends BaseActivity {

    public RecyclerView historyList;
    public TextView emptyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historico);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        emptyView = findViewById(R.id.vazio);
        
        historyList = findViewById(R.id.listaHistorico);
        historyList.setLayoutManager(new LinearLayoutManager(this));

        // Every record is loaded and sorted by id descending before the cut. subList returns a
        // view of that list, and its end is capped at the list's size, so fewer than 30 rows
        // works.
        List<Entradas> entradas = Record.listAll(Entradas.class, "id desc");
        List<Entradas> listaLimitada = entradas.subList(0, Math.min(30, entradas.size()));

        HistoricoListAdapter historicoListAdapter = new HistoricoListAdapter(listaLimitada, HistoricoActivity.this);
        historyList.setAdapter(historicoListAdapter);

        historyList.setNestedScrollingEnabled(false);

        // The empty view is only ever shown here. When there are entries it keeps the visibility
        // set in the layout.
        if (listaLimitada.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}

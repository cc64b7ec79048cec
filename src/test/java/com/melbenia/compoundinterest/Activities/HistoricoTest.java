/*
 * Tests the history screen over records saved straight to the database. save stores a fixed input
 * set of 1000 at 1% for a number of months and returns its id. open builds the activity and idles
 * so the list has loaded, and ids reads back the adapter's list in display order.
 */
package com.melbenia.compoundinterest.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.melbenia.compoundinterest.Entidades.Entradas;
import helpers.HistoricoListAdapter;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoricoTest {
    static long save(int months) {
        Entradas e = new Entradas();
        e.setSaldoInicial(1000);
        e.setValorAporte(0);
        e.setJuros(1);
        e.setIntervaloAporte(-1);
        e.setIntervaloJuros(1);
        e.setTipoPeriodo(1);
        e.setPeriodo(months);
        e.setMoeda("USD");
        e.setData("2026-01-02");
        return e.save();
    }

    static HistoricoActivity open() {
        HistoricoActivity h = Robolectric.buildActivity(HistoricoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return h;
    }

    static List<Long> ids(HistoricoActivity h) {
        List<Long> ids = new ArrayList<>();
        for (Entradas e : ((HistoricoListAdapter) h.historyList.getAdapter()).list) ids.add(e.id);
        return ids;
    }

    @Test
    public void listsNewestFirstOrEmpty() {
        // With nothing saved the empty view shows; once records exist it is hidden.
        assertEquals(View.VISIBLE, open().emptyView.getVisibility());
        long a = save(1), b = save(2), c = save(3);
        HistoricoActivity h = open();
        // Newest first, so the last saved id leads.
        assertEquals(List.of(c, b, a), ids(h));
        HistoricoListAdapter.Holder top = (HistoricoListAdapter.Holder) h.historyList.findViewHolderForAdapterPosition(0);
        assertEquals(c, (long) top.entrada.id);
        assertEquals("2026-01-02", top.data.getText().toString());
        assertNotEquals(View.VISIBLE, h.emptyView.getVisibility());
    }

    @Test
    public void tapRerunsAndOpensResult() {
        long id = save(2);
        HistoricoActivity h = open();
        // An empty list in dias means the 60 days asserted below can only come from
        // ResultadoActivity re-running the tapped inputs: 2 months of 30 days.
        MainActivityDouble.dias = new ArrayList<>();
        h.historyList.getChildAt(0).performClick();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResultadoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(id, (long) ((Entradas) i.getSerializableExtra("entradas")).id);
        Robolectric.buildActivity(ResultadoActivity.class, i).setup();
        assertEquals(60, MainActivityDouble.dias.size());
    }

    @Test
    public void showsNewest30() {
        List<Long> ids = new ArrayList<>();
        // Inserting each id at the front keeps the expected list newest first. Only the first 30
        // of the 35 are shown.
        for (int i = 0; i < 35; i++) ids.add(0, save(1));
        assertEquals(ids.subList(0, 30), ids(open()));
    }
}

/*
 * Shows a list of saved Entradas. onCreateViewHolder inflates a row and gives it one click
 * listener built on its holder, and onBindViewHolder writes the date and a four-line summary from
 * SummaryFragment's helpers and stores the entry in the holder. Holder.reload clears the shared
 * days and opens ResultadoActivity with that entry.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbenia.compoundinterest.Activities.MainActivityDouble;
import com.melbenia.compoundinterest.Activities.ResultadoActivity;
import com.melbenia.compoundinterest.Entidades.Entradas;
import com.melbenia.compoundinterest.R;

import app.charts.SummaryFragment;

import inputs.Reloadable;

import java.util.List;

import ui.listeners.ClickDispatcher;

/**
 * History rows: date, amounts, rate and period of each saved entry; a tap reopens it.
 */
public class HistoricoListAdapter extends RecyclerView.Adapter<HistoricoListAdapter.Holder> {

    // Indexed by intervaloAporte 0..6; -1 (no contributions) shows no interval.
    public static final int[] INTERVALOS_APORTE = {R.string.por_dia, R.string.por_mes, R.string.por_bimestre,
            R.string.por_trimestre, R.string.por_quadrimestre, R.string.por_semestre, R.string.por_ano};

    /**
     * Held, not copied; changes to it show only after the adapter is notified.
     */
    public final List<Entradas> list;
    public final Context context;

    public HistoricoListAdapter(List<Entradas> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false leaves attaching to RecyclerView, while parent still supplies the layout params.
        Holder holder = new Holder(LayoutInflater.from(context).inflate(R.layout.item_historico, parent, false), context);
        // Set once per holder, with the holder rather than an entry, so a recycled row acts on
        // whatever entrada its last bind stored.
        holder.itemView.setOnClickListener(new ClickDispatcher(holder, 4));
        return holder;
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        Entradas e = list.get(position);
        holder.entrada = e;
        holder.data.setText(e.getData());
        // valorAporte 100 in USD with intervaloAporte 1 reads "$ 100.00 " plus the por_mes text;
        // -1 leaves "$ 100.00" alone, and values above 6 throw ArrayIndexOutOfBoundsException.
        String aporte = SummaryFragment.valor(e.getMoeda(), e.getValorAporte());
        if (e.getIntervaloAporte() >= 0) {
            aporte += " " + context.getString(INTERVALOS_APORTE[e.getIntervaloAporte()]);
        }
        // Four labeled lines joined by "\n": initial value, contribution, rate and period.
        holder.detalhes.setText(context.getString(R.string.valor_inicial) + ": " + SummaryFragment.valor(e.getMoeda(), e.getSaldoInicial())
                + "\n" + context.getString(R.string.aporte) + ": " + aporte
                + "\n" + context.getString(R.string.taxa_juros) + ": " + SummaryFragment.taxa(context, e)
                + "\n" + context.getString(R.string.periodo) + ": " + SummaryFragment.periodo(context, e));
    }

    @Override
    public final int getItemCount() {
        return list.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder implements Reloadable {

        public final Context context;
        public final TextView data;
        public final TextView detalhes;
        /**
         * Null until the first bind.
         */
        public Entradas entrada;

        public Holder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            data = itemView.findViewById(R.id.txtData);
            detalhes = itemView.findViewById(R.id.txtDetalhes);
        }

        // Opens the result of the saved inputs: with the days cleared, ResultadoActivity
        // simulates them again.
        @Override
        public final void reload() {
            MainActivityDouble.dias = null;
            Intent intent = new Intent(context, ResultadoActivity.class);
            // Passed as a Serializable extra under the key ResultadoActivity reads.
            intent.putExtra("entradas", entrada);
            context.startActivity(intent);
        }
    }
}

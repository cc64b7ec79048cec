/*
 * Applies the currency chosen in a dialog's spinner. When its code differs from currentCurrency,
 * it writes the code to both customCurrency and currentCurrency, then restarts the activity with
 * its own intent.
 */
package ui.listeners;

import android.content.DialogInterface;
import android.widget.Spinner;

import com.melbenia.compoundinterest.Activities.MainActivityDouble;
import com.melbenia.compoundinterest.Entidades.Moeda;

public final class CurrencyDialogListener implements DialogInterface.OnClickListener {

    public final MainActivityDouble activity;
    public final Spinner spinner;

    public CurrencyDialogListener(MainActivityDouble activity, Spinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Picking the currency already in use leaves the preferences alone and skips the restart.
        if (!((Moeda) spinner.getSelectedItem()).getCodigo().equals(activity.preferences.getString("currentCurrency"))) {
            activity.preferences.putString("customCurrency", ((Moeda) spinner.getSelectedItem()).getCodigo());
            activity.preferences.putString("currentCurrency", ((Moeda) spinner.getSelectedItem()).getCodigo());
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}

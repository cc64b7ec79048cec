/*
 * Dispatches a click to one of six actions chosen by kind, casting target to the class that action
 * needs. The actions are: validating the MainActivityDouble inputs, running simulate and opening
 * ResultadoActivity; recreating GlobalSplashActivity; opening a URL passed to NovoAppActivity;
 * clearing an InputField; reloading a Reloadable; and toggling password masking.
 */
package ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import inputs.InputField;
import inputs.PasswordToggle;
import inputs.Reloadable;

import com.melbenia.compoundinterest.Activities.MainActivityDouble;
import com.melbenia.compoundinterest.Activities.ResultadoActivity;
import com.melbenia.compoundinterest.Entidades.Entradas;
import com.melbenia.compoundinterest.R;
import com.melbenia.compoundinterest.Splash.GlobalSplashActivity;
import com.melbenia.compoundinterest.Splash.NovoAppActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MainActivityDouble mainActivityDouble = (MainActivityDouble) target;

                // At least one amount must be nonzero; saldo 0 with aporte 0 shows a toast, while
                // saldo 1000 with aporte 0 passes. The aporte text is checked even when
                // aportesCheckBox is off.
                if (MainActivityDouble.extractNumber(mainActivityDouble.saldoInicialInput.getText().toString()) == 0
                        && MainActivityDouble.extractNumber(mainActivityDouble.valorAporteInput.getText().toString()) == 0) {
                    Toast.makeText(mainActivityDouble, R.string.digite_pelo_menos, Toast.LENGTH_LONG).show();
                } else {
                    if (MainActivityDouble.parseNumber(mainActivityDouble.valorJurosInput.getText().toString()) <= 0){
                        Toast.makeText(mainActivityDouble, R.string.os_juros_devem_ser_maiores, Toast.LENGTH_LONG).show();
                    }
                    else if (mainActivityDouble.periodoInput.getText().toString().equals("") || MainActivityDouble.parseNumber(mainActivityDouble.periodoInput.getText().toString()) < 1) {
                        Toast.makeText(mainActivityDouble, R.string.digite_um_periodo, Toast.LENGTH_LONG).show();
                    } else {
                        Intent intent = new Intent(mainActivityDouble, ResultadoActivity.class);

                        // The result goes into the static field dias instead of the intent. With
                        // aportesCheckBox unchecked, the amount passed is 0 and the interval is
                        // -1.
                        MainActivityDouble.dias = MainActivityDouble.simulate (MainActivityDouble.extractNumber(mainActivityDouble.saldoInicialInput.getText().toString()),
                                mainActivityDouble.aportesCheckBox.isChecked() ? MainActivityDouble.extractNumber(mainActivityDouble.valorAporteInput.getText().toString()) : 0,
                                mainActivityDouble.aportesCheckBox.isChecked() ? mainActivityDouble.intervaloAporteSpinner.getSelectedItemPosition() : -1,
                                MainActivityDouble.parseNumber(mainActivityDouble.valorJurosInput.getText().toString()),
                                mainActivityDouble.intervaloJurosSpinner.getSelectedItemPosition(),
                                Integer.parseInt(mainActivityDouble.periodoInput.getText().toString()),
                                mainActivityDouble.tipoPeriodoSpinner.getSelectedItemPosition()
                        );

                        // The same inputs are read again into an Entradas record, along with the
                        // stored currency code and today's date, and the record is saved.
                        Entradas entrada = new Entradas();
                        entrada.setSaldoInicial(MainActivityDouble.extractNumber(mainActivityDouble.saldoInicialInput.getText().toString()));
                        entrada.setValorAporte(mainActivityDouble.aportesCheckBox.isChecked() ? MainActivityDouble.extractNumber(mainActivityDouble.valorAporteInput.getText().toString()) : 0);
                        entrada.setJuros((MainActivityDouble.parseNumber(mainActivityDouble.valorJurosInput.getText().toString())));
                        entrada.setIntervaloAporte(mainActivityDouble.aportesCheckBox.isChecked() ? mainActivityDouble.intervaloAporteSpinner.getSelectedItemPosition() : -1);
                        entrada.setIntervaloJuros(mainActivityDouble.intervaloJurosSpinner.getSelectedItemPosition());
                        entrada.setTipoPeriodo(mainActivityDouble.tipoPeriodoSpinner.getSelectedItemPosition());
                        entrada.setPeriodo(Integer.parseInt(mainActivityDouble.periodoInput.getText().toString()));
                        entrada.setMoeda(mainActivityDouble.preferences.getString("currentCurrency"));
                        // Formats as year-month-day in the device's default time zone.
                        entrada.setData(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                        entrada.save();

                        // The saved record travels to ResultadoActivity under the key entradas.
                        intent.putExtra("entradas", entrada);
                        mainActivityDouble.startActivity(intent);
                    }
                }
                break;
            }
            case 1: {
                GlobalSplashActivity activity = (GlobalSplashActivity) target;
                // Rebuilds the activity, running its creation callbacks again.
                activity.recreate();
                break;
            }
            case 2: {
                NovoAppActivity activity = (NovoAppActivity) target;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The url extra comes from the intent that started NovoAppActivity and goes to
                // whichever app handles ACTION_VIEW.
                intent.setData(Uri.parse(activity.getIntent().getStringExtra("url")));
                activity.startActivity(intent);
                break;
            }
            case 3: {
                InputField ev = (InputField) target;
                EditText editText = ev.editText;
                // Does nothing for a field with no editor; otherwise it clears the Editable in
                // place, then calls refreshState so the field can update its own state.
                if (editText != null) {
                    Editable txt = editText.getText();
                    if (txt != null) txt.clear();
                    ev.refreshState();
                }
                break;
            }
            case 4: {
                Reloadable viewHolder = (Reloadable) target;
                viewHolder.reload();
                break;
            }
            default: {
                PasswordToggle t = (PasswordToggle) target;
                if (t.editText != null) {
                    // Saves the cursor end, because swapping the transformation method can move
                    // the cursor; -1 means there is no selection, so nothing is restored then.
                    int selection = t.editText.getSelectionEnd();
                    boolean masked = t.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    // Masked text becomes plain (null method), and plain text becomes masked.
                    t.editText.setTransformationMethod(masked ? null : PasswordTransformationMethod.getInstance());
                    if (selection >= 0) {
                        t.editText.setSelection(selection);
                    }
                    t.refreshState();
                }
            }
        }
    }
}

/*
 * Builds an AlertDialog with a custom view and a positive button only; callers fill params first.
 */
package base;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds an alert dialog from the params a caller fills in.
 */
public final class DialogBuilder {

    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final AlertDialog create() {
        // params is read only here, so later changes reach no dialog already made; each call
        // builds a new one.
        return new AlertDialog.Builder(context)
                .setView(params.view)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .create();
    }
}

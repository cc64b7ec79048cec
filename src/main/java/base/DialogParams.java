/*
 * Plain holder with no checks; every field is null until the caller sets it, and
 * DialogBuilder.create passes them to the dialog builder.
 */
package base;

import android.content.DialogInterface;
import android.view.View;

/**
 * What a DialogBuilder puts in its dialog: the content view and the OK button.
 */
public final class DialogParams {
    public View view;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
}

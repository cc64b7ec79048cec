/*
 * Filters the text in place after each change, keeping its digits and at most one decimal mark.
 */
package helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormatSymbols;

/**
 * The rate field's watcher: keeps what is typed a decimal number in the device's format (digits
 * and one decimal mark, "." or "," turned into the device's), which parseNumber reads.
 */
public final class DecimalTextWatcher implements TextWatcher {

    public final EditText editText;

    public DecimalTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Read on every change, so a locale change applies from the next edit.
        char mark = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        StringBuilder number = new StringBuilder();
        boolean seen = false;
        for (char c : s.toString().toCharArray()) {
            if (Character.isDigit(c)) {
                number.append(c);
            } else if ((c == '.' || c == ',') && !seen) {
                number.append(mark);
                seen = true;
            }
        }
        if (!number.toString().equals(s.toString())) {
            // Replacing the Editable fires this method again; the second pass finds the text
            // unchanged and stops.
            s.replace(0, s.length(), number);
        }
    }
}

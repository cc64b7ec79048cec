/*
 * Re-renders the field after each edit from its digits alone, so symbols and separators the user
 * types are ignored.
 */
package helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;

/**
 * Formats a money field as an amount of the given currency in the device's locale while the user
 * types: the digits typed are the amount in the currency's smallest unit, so "1234" becomes
 * "$12.34". MainActivityDouble.extractNumber reads the amount back.
 */
public final class CurrencyTextWatcher implements TextWatcher {

    public final EditText editText;
    public final NumberFormat format;

    public CurrencyTextWatcher(EditText editText, String currencyCode) {
        this.editText = editText;
        Currency currency = Currency.getInstance(currencyCode);
        // Pattern and symbol placement follow the device locale; setCurrency only changes which
        // currency is shown.
        format = NumberFormat.getCurrencyInstance();
        format.setCurrency(currency);
        // The decimal count comes from the currency: JPY has none, so "1234" shows as "¥1,234" in
        // a US locale.
        format.setMinimumFractionDigits(currency.getDefaultFractionDigits());
        format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("[^0-9]", "");
        // Deleting a digit shifts the amount: "$12.3" has digits "123", which become 1.23 and
        // "$1.23"; no digits leave the field empty.
        String formatted = digits.isEmpty() ? "" : format.format(new BigDecimal(digits).movePointLeft(format.getMaximumFractionDigits()));
        // Replacing only on a difference, with this watcher removed meanwhile, keeps setText from
        // re-entering it.
        if (!formatted.equals(s.toString())) {
            editText.removeTextChangedListener(this);
            editText.setText(formatted);
            // The cursor always moves to the end, wherever the edit was made.
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        }
    }
}

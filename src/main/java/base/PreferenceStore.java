/*
 * Reads and writes string values by key in the default SharedPreferences of the context's app.
 */
package base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Strings kept in the app's default SharedPreferences.
 */
public final class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    // null when the key was never stored
    public final String getString(String key) {
        return preferences.getString(key, null);
    }

    public final void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background; a null
        // value removes the key.
        preferences.edit().putString(key, value).apply();
    }
}

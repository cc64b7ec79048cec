// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package android.support.v4.media;

import android.content.Context;
import android.util.TypedValue;

public final class a_2 {
    /** The boolean theme attribute attr, or defValue when the theme has no boolean for it. */
    public static boolean j1(Context context, int attr, boolean defValue) {
        TypedValue v = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, v, true) && v.type == TypedValue.TYPE_INT_BOOLEAN)
            return v.data != 0;
        return defValue;
    }
}

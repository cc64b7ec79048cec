// Stand-in for Material's MaterialAttributes (Material is not on this build's class path): reads a boolean theme attribute.
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialAttributes {
    /** The boolean theme attribute attr, or defValue when the theme has no boolean for it. */
    public static boolean resolveBoolean(Context context, int attr, boolean defValue) {
        TypedValue v = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, v, true) && v.type == TypedValue.TYPE_INT_BOOLEAN)
            return v.data != 0;
        return defValue;
    }
}

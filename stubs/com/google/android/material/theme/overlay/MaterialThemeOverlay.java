// Stand-in for Material's MaterialThemeOverlay (Material is not on this build's class path): the context a view is built on.
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

public final class MaterialThemeOverlay {
    // The view's android:theme, from the tag or its default style, over the given context.
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The library keys on materialThemeOverlay, not android:theme, returning the context
        // unchanged when that is unset.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.theme}, defStyleAttr, defStyleRes);
        int theme = a.getResourceId(0, 0);
        a.recycle();
        return theme == 0 ? context : new ContextThemeWrapper(context, theme);
    }
}

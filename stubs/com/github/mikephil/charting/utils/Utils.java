// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    public static float convertDpToPixel(float dp) {
        // Always scales here, where the library returns dp unchanged before init.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package r2;

import android.content.res.Resources;

public final class h_2 {
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package g2;

import android.animation.TimeInterpolator;

public interface b_2 extends TimeInterpolator {
}

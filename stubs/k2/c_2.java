// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package k2;

import java.util.Arrays;

public class c_2 {
    public final float[] vals;
    public final float x;

    public c_2(float[] vals, float x) {
        this.vals = vals;
        this.x = x;
    }

    @Override
    public String toString() {
        return "x: " + x + " y: " + Arrays.toString(vals);
    }
}

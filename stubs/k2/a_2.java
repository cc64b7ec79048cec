// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package k2;

import java.util.ArrayList;
import java.util.Arrays;

public class a_2 {
    public final ArrayList<b_2> i;

    public a_2(b_2[] sets) {
        i = new ArrayList<>(Arrays.asList(sets));
    }
}

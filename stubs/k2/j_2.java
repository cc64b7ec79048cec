// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package k2;

import java.util.ArrayList;

public class j_2 extends g_2<k_2> {
    public float t;

    public j_2(ArrayList<k_2> entries) {
        super(entries);
    }
}

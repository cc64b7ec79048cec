// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package k2;

import java.util.ArrayList;

public class b_2 extends g_2<c_2> {
    public String[] y;

    public b_2(ArrayList<c_2> entries) {
        super(entries);
    }
}

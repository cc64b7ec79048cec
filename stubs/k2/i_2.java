// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package k2;

import java.util.ArrayList;

public class i_2 {
    public final ArrayList<o2.b_2> i = new ArrayList<>();

    public i_2(j_2 set) {
        i.add(set);
    }
}

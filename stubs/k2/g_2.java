// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package k2;

import java.util.ArrayList;

public class g_2<T> implements o2.b_2 {
    public final ArrayList<T> entries;
    public ArrayList<Integer> a = new ArrayList<>();
    public float m;
    public l2.c_2 f = new l2.c_2();

    public g_2(ArrayList<T> entries) {
        this.entries = entries;
    }
}

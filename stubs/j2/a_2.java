// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package j2;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class a_2 extends b_2 {
    public float o = 1f;
    public boolean p, q, r = true, s = true;
    public int n;
    public ValueFormatter f = new ValueFormatter();
    public DashPathEffect u;
}

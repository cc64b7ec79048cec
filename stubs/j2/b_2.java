// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package j2;

public class b_2 {
    public boolean a = true;
    public float c;
    public int e = 0xFF000000;
}

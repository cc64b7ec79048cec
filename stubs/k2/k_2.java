// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package k2;

public class k_2 {
    public final float y;

    public k_2(float y) {
        this.y = y;
    }
}

// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package l2;

public class c_2 {
    public String a(float value) {
        return String.valueOf(value);
    }
}

// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package o2;

public interface b_2 {
}

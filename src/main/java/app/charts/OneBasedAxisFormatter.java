package app.charts;

// Labels axis positions counting from 1
public final class OneBasedAxisFormatter extends l2.c_2 {
    @Override
    public final String a(float value) {
        // The value is truncated toward zero first, so 0.0 gives "1" and 2.7 gives "3".
        return "" + ((int) value + 1);
    }
}

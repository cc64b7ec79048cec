// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package g2;

import android.animation.ValueAnimator;

public class a_2 {
    public final ValueAnimator.AnimatorUpdateListener a;
    public float phaseX = 1f, phaseY = 1f;

    public a_2(ValueAnimator.AnimatorUpdateListener a) {
        this.a = a;
    }

    public void setPhaseX(float v) {
        phaseX = v;
    }

    public void setPhaseY(float v) {
        phaseY = v;
    }
}

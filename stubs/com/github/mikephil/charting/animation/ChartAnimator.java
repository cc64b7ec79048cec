// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    public final ValueAnimator.AnimatorUpdateListener updateListener;
    public float phaseX = 1f, phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * Keeps any value, where the library clamps to 0..1.
     */
    public void setPhaseX(float v) {
        phaseX = v;
    }

    public void setPhaseY(float v) {
        phaseY = v;
    }
}

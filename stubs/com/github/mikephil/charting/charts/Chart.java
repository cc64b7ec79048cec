// Stand-in for the chart library (a renderer, not served here): keeps what it is given, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<D> extends View {
    public D data;
    public Highlight highlight;
    public final ComponentBase description = new ComponentBase(), legend = new ComponentBase();
    public final ChartAnimator animator = new ChartAnimator(a -> invalidate());

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the data; the library also recomputes ranges and offsets from it.
     */
    public void setData(D data) {
        this.data = data;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    /** Sets the highlight (null clears it); no listener is kept, so callListener is unused. */
    public void highlightValue(Highlight h, boolean callListener) {
        highlight = h;
        invalidate();
    }
}

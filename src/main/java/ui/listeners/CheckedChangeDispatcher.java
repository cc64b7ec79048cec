/*
 * Routes a checked-state change to one of two behaviours, chosen by the mode given at
 * construction, with the target cast to the type that mode expects. Mode 0 toggles aportesLayout
 * of MainActivityDouble, and any other mode relays the event to the target Chip's internal
 * listener.
 */
package ui.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.melbenia.compoundinterest.Activities.MainActivityDouble;
import com.google.android.material.chip.Chip;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final KeyEvent.Callback target;
    public final int mode;

    public CheckedChangeDispatcher(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0: {
                // A mode that does not match the target's real type throws ClassCastException at
                // this cast or the Chip cast below.
                MainActivityDouble mainActivityDouble = (MainActivityDouble) target;
                int v = mainActivityDouble.aportesLayout.getVisibility();
                // isChecked is not read, so the layout flips on every change; an INVISIBLE layout
                // becomes GONE.
                mainActivityDouble.aportesLayout.setVisibility(v == View.GONE ? View.VISIBLE : View.GONE);
                break;
            }
            // Forwards to the chip's internal listener only when one is set.
            default: {
                CompoundButton.OnCheckedChangeListener listener = ((Chip) target).onCheckedChangeListenerInternal;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                break;
            }
        }
    }
}

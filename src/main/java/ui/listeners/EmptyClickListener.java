/*
 * Click listener whose onClick ignores every click.
 */
package ui.listeners;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        /* nothing */
    }
}

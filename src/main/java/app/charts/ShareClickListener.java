/*
 * Shares a screenshot of the ssView layout found inside the view given at construction, passing
 * the fragment's context to AppRater.shareScreenshot. Mode chooses the type the stored fragment is
 * cast to: 0 for ChartsFragment, 1 for TableFragment, and any other value for SummaryFragment. A
 * mismatch throws ClassCastException.
 */
package app.charts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.melbenia.compoundinterest.R;

import util.AppRater;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Root view of the fragment, searched for ssView on every click.
     */
    public final View view;
    public final Fragment fragment;

    public ShareClickListener(Fragment fragment, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ChartsFragment chartsFragment = (ChartsFragment) fragment;
                // Uses the stored root view through this.view, because the onClick parameter is
                // the clicked button and shadows the field.
                LinearLayout ssView = this.view.findViewById(R.id.ssView);
                AppRater.shareScreenshot(chartsFragment.getContext(), ssView);
                break;
            case 1:
                TableFragment tableFragment = (TableFragment) fragment;
                ssView = this.view.findViewById(R.id.ssView);
                AppRater.shareScreenshot(tableFragment.getContext(), ssView);
                break;
            default:
                SummaryFragment summaryFragment = (SummaryFragment) fragment;
                ssView = this.view.findViewById(R.id.ssView);
                AppRater.shareScreenshot(summaryFragment.getContext(), ssView);
                break;
        }
    }
}

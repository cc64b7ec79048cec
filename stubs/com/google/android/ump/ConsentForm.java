// Stand-in for the User Messaging Platform's ConsentForm: showing it records consent as obtained and calls back.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
    public final ConsentInformation information;

    public ConsentForm(ConsentInformation information) { this.information = information; }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        // Set at once; the real form waits for the user's choice.
        information.consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}

// Stand-in for the User Messaging Platform's entry: the per-process consent information and the form loader.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    /** The per-process information; a test sets it to null to start afresh. */
    public static ConsentInformation consentInformation;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) consentInformation = new ConsentInformation();
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener ok, OnConsentFormLoadFailureListener failure) {
        ConsentInformation information = getConsentInformation(context);
        // Answers from the formAvailable flag, where the library downloads the form.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (information.isConsentFormAvailable()) ok.onConsentFormLoadSuccess(new ConsentForm(information));
            else failure.onConsentFormLoadFailure(new FormError("No form available."));
        });
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}

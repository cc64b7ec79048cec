// Stand-in for the User Messaging Platform's ConsentInformation: not required and no form unless a test says so.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    /**
     * Starts NOT_REQUIRED, where the library's first value is UNKNOWN.
     */
    public int consentStatus = ConsentStatus.NOT_REQUIRED;
    public boolean formAvailable;

    public int getConsentStatus() { return consentStatus; }

    public boolean isConsentFormAvailable() { return formAvailable; }

    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener ok, OnConsentInfoUpdateFailureListener failure) {
        // Always succeeds; the library's update can fail.
        new Handler(Looper.getMainLooper()).post(ok::onConsentInfoUpdateSuccess);
    }

    public @interface ConsentStatus {
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}

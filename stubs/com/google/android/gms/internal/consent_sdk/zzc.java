// Stand-in for the consent SDK's per-process entry: zzb() the information, zzc() the form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import userconsent.ConsentForm;
import userconsent.ConsentFormLoadFailureListener;
import userconsent.ConsentFormLoadListener;
import userconsent.ConsentInformation;
import userconsent.FormError;

public final class zzc {
    /** The per-process instance; a test sets it to null to start afresh. */
    public static zzc instance;
    public final ConsentInformation information = new ConsentInformation();

    public static synchronized zzc zza(Context context) {
        if (instance == null) instance = new zzc();
        return instance;
    }

    public ConsentInformation zzb() { return information; }

    /** The form loader is this object: see zzb(ConsentFormLoadListener, ConsentFormLoadFailureListener). */
    public zzc zzc() { return this; }

    public void zzb(ConsentFormLoadListener ok, ConsentFormLoadFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (information.isConsentFormAvailable()) ok.onConsentFormLoadSuccess(new ConsentForm(information));
            else failure.onConsentFormLoadFailure(new FormError("No form available."));
        });
    }
}

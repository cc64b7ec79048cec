// Stand-in for the consent SDK's consent information: status 1 not required, 2 required, 3 obtained.
package userconsent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public int consentStatus = 1;
    public boolean formAvailable;

    public int getConsentStatus() { return consentStatus; }

    public boolean isConsentFormAvailable() { return formAvailable; }

    public void requestConsentInfoUpdate(Activity activity, ConsentInfoUpdateListener ok, ConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(ok::onConsentInfoUpdateSuccess);
    }
}

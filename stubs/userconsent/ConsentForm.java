// Stand-in for the consent SDK's form: showing it records consent as obtained and calls back.
package userconsent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
    public final ConsentInformation information;

    public ConsentForm(ConsentInformation information) { this.information = information; }

    public void show(Activity activity, ConsentRequest request) {
        information.consentStatus = 3;
        new Handler(Looper.getMainLooper()).post(request::requestConsent);
    }
}

// Stand-in for the consent SDK's ConsentFormLoadListener.
package userconsent;

public interface ConsentFormLoadListener {
    void onConsentFormLoadSuccess(ConsentForm form);
}

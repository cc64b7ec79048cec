// Stand-in for the consent SDK's ConsentFormLoadFailureListener.
package userconsent;

public interface ConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError error);
}

// Stand-in for the consent SDK's ConsentInfoUpdateFailureListener.
package userconsent;

public interface ConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}

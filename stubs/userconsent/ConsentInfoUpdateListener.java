// Stand-in for the consent SDK's ConsentInfoUpdateListener.
package userconsent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateSuccess();
}

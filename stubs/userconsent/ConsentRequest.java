// Stand-in for the consent SDK's ConsentRequest.
package userconsent;

public interface ConsentRequest {
    void requestConsent();
}

/*
 * Only prints one line to standard output when the ads SDK reports it is ready; it keeps no state.
 */
package helpers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told by MobileAds when the ads SDK is ready.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {
        System.out.println("Admob: inicializado");
    }
}

/*
 * Runs the launch sequence from onCreate: the retry button gets its listener, a messaging topic is
 * subscribed, and a consent update is requested with ConsentCallbacks as both listeners.
 * onConsentFinished starts the interstitial load, and onResume shows whatever ad interstitialAd
 * holds.
 */
package com.melbenia.compoundinterest.Splash;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melbenia.compoundinterest.R;

import java.util.Locale;

import app.consent.ConsentCallbacks;
import app.consent.InterstitialLoader;
import app.consent.SwitchAdapter;
import base.BaseActivity;
import ui.listeners.ClickDispatcher;

/**
 * Launcher: subscribes to the country's topic, asks for consent, then shows an interstitial whose
 * end opens the menu.
 */
public class GlobalSplashActivity extends BaseActivity {

    public ConsentInformation consentInformation;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.btnTentarNovamente).setOnClickListener(new ClickDispatcher(this, 1));

        // The topic is the locale's three-letter country plus "_juros", e.g. "BRA_juros" for
        // pt_BR; a locale with no country gives "_juros", and getISO3Country throws
        // MissingResourceException when no three-letter code exists.
        FirebaseMessaging.getInstance().subscribeToTopic(Locale.getDefault().getISO3Country() + "_juros")
                .addOnCompleteListener(new SwitchAdapter(0));

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentCallbacks callbacks = new ConsentCallbacks(this);
        consentInformation.requestConsentInfoUpdate(this, callbacks, callbacks);
    }

    public final void onConsentFinished() {
        // Loads with an empty AdRequest and hands the result to an InterstitialLoader that holds
        // this activity.
        InterstitialAd.load(this, "splash_interstitial", new AdRequest.Builder().build(), new InterstitialLoader(this));
    }

    // An ad loaded while the app was hidden is shown when the splash comes back.
    @Override
    public final void onResume() {
        super.onResume();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
}

/*
 * Receives the interstitial load result for the splash activity. A loaded ad is stored on the
 * activity and shown at once if the app is visible. It is then given an
 * InterstitialDismissCallback that handles navigation after the ad. A failed load clears the
 * field, opens MenuActivity straight away and finishes the splash.
 */
package app.consent;

import android.content.Intent;

import com.melbenia.compoundinterest.Activities.MenuActivity;
import com.melbenia.compoundinterest.MultiDexApplication;
import com.melbenia.compoundinterest.Splash.GlobalSplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoader extends InterstitialAdLoadCallback
{

	public final GlobalSplashActivity activity;

	public InterstitialLoader(GlobalSplashActivity splash)
	{
    	activity = splash;
    }

    @Override
	public final void onAdLoaded(InterstitialAd ad)
	{
    	activity.interstitialAd = ad;

    	if (MultiDexApplication.appVisible)
    	{
    		ad.show(activity);
    	}

    	// The callback is attached after show through the activity's reference to the same ad,
    	// which the loader itself set above.
    	activity.interstitialAd.setFullScreenContentCallback( new InterstitialDismissCallback( this ) );
    }

    @Override
	public final void onAdFailedToLoad(LoadAdError loadAdError)
	{
    	// Handle the error
   	   	activity.interstitialAd = null;

   	   	// A load failure skips the ad entirely and moves on to the menu.
   	   	activity.startActivity( new Intent(activity, MenuActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP) );
   	   	activity.finish();
    }
}

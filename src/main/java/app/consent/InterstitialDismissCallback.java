/*
 * Handles the interstitial's full-screen events on behalf of the InterstitialLoader that created
 * it. Each event clears the splash activity's interstitialAd. A failure to show always opens
 * MenuActivity and finishes the splash. A dismissal does the same only while the app is visible.
 */
package app.consent;

import android.content.Intent;

import com.melbenia.compoundinterest.Activities.MenuActivity;
import com.melbenia.compoundinterest.MultiDexApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends FullScreenContentCallback
{
	/**
	 * Loader whose activity field is the splash screen that is updated and navigated from here.
	 */
	public final InterstitialLoader owner;

	public InterstitialDismissCallback(InterstitialLoader loader)
	{
    	owner = loader;
    }
	@Override
	public final void onAdShowedFullScreenContent()
	{
		owner.activity.interstitialAd = null;

		System.out.println( "Admob: The ad was shown." );
	}
	@Override
	public final void onAdFailedToShowFullScreenContent(AdError adError)
	{
		owner.activity.interstitialAd = null;

   	   	// NEW_TASK with CLEAR_TOP opens the menu, and finish then removes the splash from the back
   	   	// stack.
   	   	owner.activity.startActivity( new Intent(owner.activity, MenuActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP) );
   	   	owner.activity.finish();

   	   	System.out.println( "Admob: The ad failed to show." );
	}
	@Override
	public final void onAdDismissedFullScreenContent()
	{
		owner.activity.interstitialAd = null;

    	// While the app is in the background, a dismissal only clears the ad and logs; no
    	// navigation happens here.
    	if (MultiDexApplication.appVisible)
    	{
    		owner.activity.startActivity(new Intent(owner.activity, MenuActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    		owner.activity.finish();
    	}

    	System.out.println( "Admob: The ad was dismissed." );
	}
}

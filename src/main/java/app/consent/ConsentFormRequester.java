package app.consent;

import com.melbenia.compoundinterest.Splash.GlobalSplashActivity;
import com.google.android.gms.internal.consent_sdk.zzc;

import userconsent.ConsentRequest;

public final class ConsentFormRequester implements ConsentRequest
{
	public final GlobalSplashActivity activity;

	public ConsentFormRequester(GlobalSplashActivity splash)
	{
		activity = splash;
	}
	@Override
	public final void requestConsent()
	{
		GlobalSplashActivity splash = activity;

		ConsentCallbacks iconsent = new ConsentCallbacks(splash);
		ConsentCallbacks ifailure = new ConsentCallbacks(splash);

		// Reloads the form with new callbacks; onConsentFormLoadSuccess shows it again only while
		// the status is still 2.
		zzc.zza(splash).zzc().zzb(iconsent, ifailure);
	}
}

package app.consent;

import androidx.annotation.Nullable;

import com.melbenia.compoundinterest.Splash.GlobalSplashActivity;
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormRequester implements OnConsentFormDismissedListener
{
	public final GlobalSplashActivity activity;

	public ConsentFormRequester(GlobalSplashActivity splash)
	{
		activity = splash;
	}
	@Override
	public final void onConsentFormDismissed(@Nullable FormError formError)
	{
		GlobalSplashActivity splash = activity;

		ConsentCallbacks iconsent = new ConsentCallbacks(splash);
		ConsentCallbacks ifailure = new ConsentCallbacks(splash);

		// Reloads the form with new callbacks; onConsentFormLoadSuccess shows it again only while
		// the status is still REQUIRED.
		UserMessagingPlatform.loadConsentForm(splash, iconsent, ifailure);
	}
}

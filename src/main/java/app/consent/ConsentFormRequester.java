/*
 * Keeps the consent step looping after the form is closed by asking the platform to load it again
 * with fresh ConsentCallbacks. Those callbacks end the step through the activity once the form is
 * no longer needed. A non-null formError takes the same path as a clean dismissal.
 */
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
		ConsentCallbacks successListener = new ConsentCallbacks(activity);
		ConsentCallbacks failureListener = new ConsentCallbacks(activity);

		// Reloads the form with new callbacks; onConsentFormLoadSuccess shows it again only while
		// the status is still REQUIRED.
		UserMessagingPlatform.loadConsentForm(activity, successListener, failureListener);
	}
}

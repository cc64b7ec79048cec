/*
 * Runs the splash screen's consent step through the consent-platform callbacks. After a successful
 * info update it loads the form if one is available. When the form loads, it shows it only for a
 * REQUIRED status and otherwise calls the activity's onConsentFinished. Every failure path also
 * calls onConsentFinished, so an error ends the step instead of stalling it. The activity's
 * consentInformation is shared state read by several callbacks and must be set before they fire.
 */
package app.consent;

import androidx.annotation.NonNull;

import com.melbenia.compoundinterest.Splash.GlobalSplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener;
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener;

public final class ConsentCallbacks implements OnConsentFormLoadFailureListener, OnConsentFormLoadSuccessListener, OnConsentInfoUpdateFailureListener, OnConsentInfoUpdateSuccessListener
{
	/**
	 * Splash activity that supplies consentInformation and receives onConsentFinished.
	 */
	public final GlobalSplashActivity activity;

	public ConsentCallbacks(GlobalSplashActivity splash)
	{
	    activity = splash;
	}

	@Override
	public final void onConsentFormLoadFailure(@NonNull FormError formError)
	{
		// A form that cannot load still ends the consent step, so the splash continues without it.
		activity.onConsentFinished();

		System.out.println( "CONSENT: FORMLOAD FAILURE" );
	}
	@Override
	public final void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm)
	{
		System.out.println("CONSENT: FORMLOAD SUCESS " + activity.consentInformation.getConsentStatus());

		if (activity.consentInformation.getConsentStatus() == ConsentStatus.REQUIRED)
		{
			System.out.println( "CONSENT: REQUIRED" );

			// Only REQUIRED shows the form; any other status ends the consent step at once.
			consentForm.show(activity, new ConsentFormRequester(activity));
		}
		else activity.onConsentFinished();
	}
	@Override
	public final void onConsentInfoUpdateFailure(@NonNull FormError formError)
	{
		System.out.println( "CONSENT: INFOUPDATEFAILURE " + formError.getMessage() );

		activity.onConsentFinished();
	}
	@Override
	public final void onConsentInfoUpdateSuccess()
	{
		if (activity.consentInformation.isConsentFormAvailable())
		{
			// Fresh instances tied to the same activity serve as the success and failure
			// listeners, since the class handles both callbacks.
			ConsentCallbacks successListener = new ConsentCallbacks(activity);
			ConsentCallbacks failureListener = new ConsentCallbacks(activity);

			UserMessagingPlatform.loadConsentForm(activity, successListener, failureListener);
		}
		else
		{
			// No form is available, so the status is only logged and the step ends.
			System.out.println( "CONSENT: consent nao disponivel " + activity.consentInformation.getConsentStatus() );

			activity.onConsentFinished();
		}
	}
}

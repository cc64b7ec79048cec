/*
 * Covers the launch flow from the splash through consent and ads to the menu, as well as the
 * menu's buttons and the app-visibility flag. reset clears static state that would otherwise carry
 * over between tests: the consent information, the messaging instance and appVisible. next idles
 * the main looper so posted work runs, then takes the next activity started anywhere in the
 * application, or null if there is none.
 */
package com.melbenia.compoundinterest.Splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import app.consent.*;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melbenia.compoundinterest.Activities.*;
import com.melbenia.compoundinterest.MultiDexApplication;
import com.melbenia.compoundinterest.R;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Before
    public void reset() {
        UserMessagingPlatform.consentInformation = null;
        FirebaseMessaging.instance = null;
        MultiDexApplication.appVisible = false;
    }

    static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertStarted(Class<?> c, Intent i) { assertEquals(c.getName(), i.getComponent().getClassName()); }

    /**
     * setup runs create, start, postCreate and resume, so the whole flow runs with the app
     * visible.
     */
    static ActivityController<GlobalSplashActivity> splash() { return Robolectric.buildActivity(GlobalSplashActivity.class).setup(); }

    @Test
    public void launchEndsOnMenu() {
        GlobalSplashActivity s = splash().get();
        assertStarted(MenuActivity.class, next());
        assertTrue(s.isFinishing());
        // The splash subscribes to one topic: the device country's three-letter ISO code followed
        // by _juros.
        assertEquals(List.of(Locale.getDefault().getISO3Country() + "_juros"), FirebaseMessaging.getInstance().topics);
    }

    @Test
    public void requiredConsentShowsFormThenMenu() {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication());
        // With consent required and a form available, the splash shows the form. The flow still
        // reaches the menu and leaves the status OBTAINED.
        info.consentStatus = ConsentStatus.REQUIRED;
        info.formAvailable = true;
        splash();
        assertStarted(MenuActivity.class, next());
        assertEquals(ConsentStatus.OBTAINED, info.consentStatus);
    }

    @Test
    public void failuresGoOnToMenu() {
        GlobalSplashActivity s = splash().get();
        assertStarted(MenuActivity.class, next());
        // The callbacks are built on the finished splash, and each failure path must start the
        // menu again on its own.
        ConsentCallbacks c = new ConsentCallbacks(s);
        InterstitialLoader l = new InterstitialLoader(s);
        for (Runnable failure : new Runnable[] {
                () -> c.onConsentInfoUpdateFailure(new FormError("e")),
                () -> c.onConsentFormLoadFailure(new FormError("e")),
                () -> l.onAdFailedToLoad(new LoadAdError(3, "e")),
                () -> new InterstitialDismissCallback(l).onAdFailedToShowFullScreenContent(new AdError(0, "e"))}) {
            failure.run();
            assertStarted(MenuActivity.class, next());
        }
    }

    @Test
    public void hiddenAppKeepsAdUntilResumed() {
        // Only create runs, so the app is not visible: nothing is started and the loaded ad is
        // held. Resuming makes the app visible, and the splash then moves on to the menu and drops
        // its ad reference.
        ActivityController<GlobalSplashActivity> c = Robolectric.buildActivity(GlobalSplashActivity.class).create();
        assertNull(next());
        assertNotNull(c.get().interstitialAd);
        c.start().postCreate(null).resume();
        assertStarted(MenuActivity.class, next());
        assertNull(c.get().interstitialAd);
    }

    @Test
    public void retryRecreatesSplash() {
        ActivityController<GlobalSplashActivity> c = splash();
        GlobalSplashActivity first = c.get();
        assertStarted(MenuActivity.class, next());
        // Retry recreates the splash, so the controller holds a new instance. The flow runs again
        // and the topic is subscribed a second time.
        first.findViewById(R.id.btnTentarNovamente).performClick();
        assertStarted(MenuActivity.class, next());
        assertNotSame(first, c.get());
        assertEquals(2, FirebaseMessaging.getInstance().topics.size());
    }

    @Test
    public void menuButtons() {
        MenuActivity m = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ViewGroup b = m.findViewById(R.id.botoes);
        // The five children of the button group, in order: calculator, history, a text share, the
        // store page for this package and the privacy page.
        Intent[] in = new Intent[5];
        for (int i = 0; i < 5; i++) {
            b.getChildAt(i).performClick();
            in[i] = next();
        }
        assertStarted(MainActivityDouble.class, in[0]);
        assertStarted(HistoricoActivity.class, in[1]);
        assertEquals(Intent.ACTION_SEND, in[2].getAction());
        assertEquals("text/plain", in[2].getType());
        assertEquals(Intent.ACTION_VIEW, in[3].getAction());
        assertTrue(in[3].getDataString().contains("id=" + m.getPackageName()));
        assertEquals(Intent.ACTION_VIEW, in[4].getAction());
        assertTrue(in[4].getDataString().contains("privacy"));
    }

    @Test
    public void newAppButtonOpensUrl() {
        String url = "https://example.org/app";
        NovoAppActivity a = Robolectric.buildActivity(NovoAppActivity.class, new Intent().putExtra("url", url)).setup().get();
        a.findViewById(R.id.btnAbrir).performClick();
        Intent i = next();
        // The button opens exactly the url extra.
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(url, i.getDataString());
    }

    @Test
    public void configurationChangeKeepsVisibility() {
        List<Boolean> seen = new ArrayList<>();
        // A dynamic proxy records appVisible at every lifecycle callback, whatever the method.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ActivityLifecycleCallbacks.class},
                (p, m, a) -> { seen.add(MultiDexApplication.appVisible); return null; }));
        ActivityController<MenuActivity> c = Robolectric.buildActivity(MenuActivity.class).setup();
        seen.clear();
        c.recreate();
        // Recreate fires more than four callbacks and none of them sees the app as hidden, so a
        // configuration change leaves visibility on. A real pause and stop does turn it off.
        assertTrue(seen.size() > 4);
        assertFalse(seen.contains(false));
        c.pause().stop();
        assertFalse(MultiDexApplication.appVisible);
    }
}

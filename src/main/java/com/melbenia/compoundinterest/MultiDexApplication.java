/*
 * Prepares the process before any activity runs. When the VM lacks built-in multidex support, it
 * installs the secondary dex files during attachBaseContext. onCreate then creates the shared
 * database context and starts the ads SDK. The class registers itself for activity lifecycle
 * callbacks, uses start and stop events to keep the static appVisible flag, and prints the other
 * events to standard output. On termination it closes the database held by the shared helper.
 */
package com.melbenia.compoundinterest;

import helpers.AdsInitializationListener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteClosable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

import database.DatabaseContext;
import database.DatabaseHelper;

import java.io.File;

import multidex.MultiDexInstaller;

public class MultiDexApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Counts started minus stopped activities. appVisible changes only when this count crosses
     * between 0 and 1.
     */
    public int activityCount = 0;
    /**
     * Set on each stop from the stopping activity. Example: rotating the only activity drops the
     * count to 0 with this flag true, then raises it back to 1 with the flag still true, so
     * appVisible stays true throughout.
     */
    public boolean wasChangingConfigurations = false;
    /**
     * Static, so it can be read without the Application instance. Only the start and stop
     * callbacks change it.
     */
    public static boolean appVisible = false;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        String message;
        // With native support nothing is installed, and only the log line below is written.
        if (MultiDexInstaller.vmHasMultidexSupport) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    // A RuntimeException here is logged and then treated the same as having no
                    // ApplicationInfo.
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // Returns without installing and without writing the final log message.
                    return;
                }
                // The install is given the APK path and the app's data directory.
                MultiDexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any install failure aborts startup with the original message in the text; the
                // full exception is only in the log.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // The result is discarded; the call loads the default shared preferences file.
        PreferenceManager.getDefaultSharedPreferences(this);

        // Registered in onCreate, so the visibility counters see every activity from the first one
        // on.
        registerActivityLifecycleCallbacks(this);

        //cria a instance do DBHelper que sera usado para salvar dados do historico
        DatabaseContext.instance = new DatabaseContext(this);

        //inicializar o AdMob
        MobileAds.initialize(this, new AdsInitializationListener());


    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        //fecha o banco de dados, abrindo-o antes caso ainda nao exista
        DatabaseContext context = DatabaseContext.instance;
        // There is nothing to close if the context or its helper was never created.
        if (context != null) {
            DatabaseHelper helper = context.helper;
            if (helper != null) {
                SQLiteClosable database;
                // helper.database is checked and, if null, opened while holding the helper's lock,
                // so the check and the open happen together with respect to other code that locks
                // the helper. close runs after the lock is released.
                synchronized (helper) {
                    if (helper.database == null) {
                        helper.database = helper.getWritableDatabase();
                    }
                    database = helper.database;
                }
                database.close();
            }
        }
    }


    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        System.out.println("ac monitoramento - criada " + activity.getLocalClassName());
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        // Pre-increment: going from 0 to 1 marks the app visible, unless the last stop was a
        // configuration change.
        if (++activityCount == 1 && !wasChangingConfigurations) {
            appVisible = true;
            System.out.println("app estado visivel");

        }

    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        System.out.println("ac monitoramento - resume" + activity.getLocalClassName());
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        System.out.println("ac monitoramento - pausada" + activity.getLocalClassName());
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        wasChangingConfigurations = activity.isChangingConfigurations();
        // Pre-decrement: reaching 0 marks the app hidden, unless this stop is a configuration
        // change.
        if (--activityCount == 0 && !wasChangingConfigurations) {
            appVisible = false;
            System.out.println("app estado background");

        }

    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
        System.out.println("ac monitoramento - save instace" + activity.getLocalClassName());
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        System.out.println("ac monitoramento - destruida" + activity.getLocalClassName());
    }
}

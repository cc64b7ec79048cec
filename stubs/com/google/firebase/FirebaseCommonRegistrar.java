// Stand-in for Firebase's FirebaseCommonRegistrar: plain facts about the app from its Context.
package com.google.firebase;

import android.content.Context;
import android.content.pm.PackageManager;

public final class FirebaseCommonRegistrar {
    public static String getPackageName(Context c) { return c.getPackageName(); }

    public static String getAppLabel(Context c) { return String.valueOf(c.getApplicationInfo().loadLabel(c.getPackageManager())); }

    public static String getInstallerPackageName(Context c) { return c.getPackageManager().getInstallerPackageName(c.getPackageName()); }

    public static String getVersionName(Context c) {
        try {
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

package multidex;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;

/**
 * The multidex step of the application: a VM from version 2.1 on (ART) loads secondary dex files
 * itself; older ones get them from androidx.multidex.
 */
public final class MultiDexInstaller {

    /**
     * Worked out once, when the class is loaded, from the running VM's version property.
     */
    public static final boolean vmHasMultidexSupport = isVmMultidexCapable(System.getProperty("java.vm.version"));

    public static boolean isVmMultidexCapable(String version) {
        if (version == null) return false;
        // "2.1.0" splits into 2, 1, 0 and passes; "1.6.0" and "2.0" fail; a leading non-digit, as
        // in "v2", makes an empty first part, and that parse failure returns false.
        String[] parts = version.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            return major > 2 || (major == 2 && parts.length > 1 && Integer.parseInt(parts[1]) >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // androidx.multidex finds the APK and data folder from the context itself.
    public static void install(Context context, File apk, File dataDir) {
        MultiDex.install(context);
    }
}

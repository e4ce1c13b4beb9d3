/*
 * Reads the installed app's version name and version code from the package manager, and tells
 * whether the app both targets and runs on Android 11 or later. Lookup failures are logged and
 * yield an empty string.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.prilanor.android.logcat.Logcat;

public final class AppVersionUtils {
    public static final Logcat logger = Logcat.obtain(AppVersionUtils.class);

    public static String getVersionName(Context context) {
        String versionName = "";
        String pkName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logger.exception(e);
        }
        return versionName;
    }

    public static String getVersionCode(Application application) {
        String versionCode = "";
        String pkName = application.getPackageName();
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(pkName, 0);
            // From API 28 the long code is used, which folds versionCodeMajor into its upper 32
            // bits; with no major set, a versionCode of 42 gives "42".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = String.valueOf(packageInfo.getLongVersionCode());
            } else {
                versionCode = String.valueOf(packageInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            logger.exception(e);
        }
        return versionCode;
    }

    public static boolean isTargetingAndroid11(@NonNull Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Both must be API 30 or higher: an app targeting 30 on an API 29 device gives false.
        return applicationInfo.targetSdkVersion >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}

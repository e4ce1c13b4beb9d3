/*
 * Checks whether the client package of a given platform is present on the device.
 */
package apps;

import android.content.Context;
import android.content.pm.PackageManager;

import com.prilanor.android.logcat.Logcat;
import com.prilanor.android.system.Platform;

/**
 * 第三方客户端是否安装。
 */
public final class AppHelper {

    public static final Logcat logger = Logcat.obtain(AppHelper.class);

    /**
     * Probes with getPackageInfo, where NameNotFoundException means absent. On Android 11 and
     * later, a package hidden by package visibility rules also reads as absent.
     */
    public static boolean isInstalled(Context context, Platform platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

/*
 * Holds one shared Logcat obtained with the name "LogUtils" when the class loads.
 */
package util;

import com.prilanor.android.logcat.Logcat;

public final class LogUtils {

    public static final Logcat logcat = Logcat.obtain("LogUtils");

    private LogUtils() {
    }
}

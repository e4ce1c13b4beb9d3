/*
 * Holds a static Logcat logger and a raw HashMap, both created when the class is first loaded.
 */
package log;

import com.prilanor.android.logcat.Logcat;

import java.util.HashMap;

public final class LogHolder
{
    public static final Logcat logger = Logcat.obtain(LogHolder.class);
    public static final HashMap cache = new HashMap();
}

/*
 * Holds a shared logger and a mutable static ReflectType slot that starts out null.
 */
package app.util;

import com.prilanor.android.data.ReflectType;
import com.prilanor.android.logcat.Logcat;

public final class ReflectionHolder {
    public static final Logcat logger = Logcat.obtain(ReflectionHolder.class);

    public static ReflectType reflectType;
}

package log;

import com.prilanor.android.logcat.Logcat;

import java.util.HashMap;

public final class LogHolder
{
    public static final Logcat logger;
    public static final HashMap cache;

    static
    {
        logger = Logcat.obtain(LogHolder.class);
        cache = new HashMap();
    }
}

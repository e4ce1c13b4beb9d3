/*
 * Holds one shared CrashGuard whose replaceable handler, by default, only logs the throwable
 * through the class logger and ignores the thread.
 */
package app.util;

import com.prilanor.android.logcat.Logcat;

/**
 * 主线程崩溃守护：CleanupTask(0) 在主线程异常后继续 Looper.loop，并把异常交给 defaultHandler。
 */
public final class CrashGuard {

    public static final Logcat logger = Logcat.obtain(CrashGuard.class);

    public static final CrashGuard instance = new CrashGuard();

    public Thread.UncaughtExceptionHandler defaultHandler = (thread, e) -> logger.exception(e);
}

/*
 * Wraps android.util.Log with a fixed tag and keeps one start time per instance for measuring
 * elapsed time.
 */
package com.prilanor.android.logcat;

import android.os.SystemClock;
import android.util.Log;

/**
 * 按类名或标签打印日志；begin/printCost 记录一段操作的耗时。
 */
public final class Logcat {

    public final String tag;

    private long beginTime;

    private Logcat(String tag) {
        this.tag = tag;
    }

    /**
     * A String owner becomes the tag itself; a Class gives its simple name, so
     * MediaStoreUtils.class gives "MediaStoreUtils"; null gives "Logcat"; any other object gives
     * its runtime class's simple name.
     */
    public static Logcat obtain(Object owner) {
        if (owner instanceof String) return new Logcat((String) owner);
        if (owner instanceof Class) return new Logcat(((Class<?>) owner).getSimpleName());
        return new Logcat(owner == null ? "Logcat" : owner.getClass().getSimpleName());
    }

    public void d(String msg) {
        // String.valueOf logs a null message as "null".
        Log.d(tag, String.valueOf(msg));
    }

    public void i(String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void w(String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public void w(Throwable throwable) {
        Log.w(tag, throwable);
    }

    public void e(String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void exception(Throwable throwable) {
        // The throwable's string form becomes the message, and the stack trace follows it.
        Log.e(tag, String.valueOf(throwable), throwable);
    }

    /** 调试级别的异常记录。 */
    public void exceptionD(Throwable throwable) {
        Log.d(tag, String.valueOf(throwable), throwable);
    }

    public void begin() {
        // There is one beginTime per instance, so overlapping begin calls on the same Logcat
        // overwrite each other.
        beginTime = SystemClock.uptimeMillis();
    }

    public void printCost(String action) {
        // uptimeMillis does not count deep sleep, and without an earlier begin beginTime is 0, so
        // the figure printed is the whole uptime.
        Log.d(tag, action + " cost: " + (SystemClock.uptimeMillis() - beginTime) + "ms");
    }
}

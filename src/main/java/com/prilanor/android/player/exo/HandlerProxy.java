/*
 * Wraps one Handler on the main looper, so runnables from ExoPlayerCore run on the main thread in
 * the order they are posted.
 */
package com.prilanor.android.player.exo;

import android.os.Handler;
import android.os.Looper;

/**
 * 播放器各部件共用的主线程 Handler。
 */
public final class HandlerProxy {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }
}

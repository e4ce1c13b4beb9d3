/*
 * Turns activity callbacks for the whole app into one process-level Lifecycle. Counts of started
 * and resumed activities decide when ON_START and ON_RESUME go out, while ON_PAUSE and ON_STOP are
 * held back on a main-thread handler. init must run first, because dispatchDeferred and the
 * callbacks act on the single instance. The flags pauseSent and stopSent keep each event from
 * being sent twice in a row.
 */
package com.prilanor.android.app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.prilanor.android.data.DefaultInterface;

/**
 * 整个进程的生命周期：第一个页面开始时 START/RESUME，最后一个页面暂停后延迟 TIMEOUT_MS 再 PAUSE/STOP，
 * 以免旋转屏幕等页面重建时误报进入后台。延迟任务为 DeferredTask(0)。
 */
public final class AppProcessLifecycleOwner extends DefaultInterface.ActivityLifecycleCallback implements LifecycleOwner {

    public static final long TIMEOUT_MS = 700;

    public static AppProcessLifecycleOwner instance;

    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable delayedPause = new DeferredTask(0);

    private int startedCount;

    private int resumedCount;

    /**
     * Both flags start true, so the first activity to start and resume emits ON_START and
     * ON_RESUME.
     */
    private boolean pauseSent = true;

    private boolean stopSent = true;

    public static void init(Application application) {
        instance = new AppProcessLifecycleOwner();
        application.registerActivityLifecycleCallbacks(instance);
        instance.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /**
     * Sends a held-back pause and then the stop. The stop goes out only once the pause has, so the
     * pair arrives in order.
     */
    public static void dispatchDeferred() {
        instance.dispatchPauseIfNeeded();
        instance.dispatchStopIfNeeded();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        if (startedCount == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        resumedCount++;
        // A resume inside the delay finds the pause unsent, so removing the pending task is
        // enough. Rotating a single page gives paused, stopped, started and resumed with no
        // process events: the start sees stopSent false, and the resume cancels the task.
        if (resumedCount == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPause);
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        resumedCount--;
        if (resumedCount == 0) {
            // Pause is not sent here. It waits TIMEOUT_MS (700 ms), so a page that resumes in
            // between cancels it.
            handler.postDelayed(delayedPause, TIMEOUT_MS);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        // When one page goes to the background, its stop arrives while pauseSent is still false,
        // so no ON_STOP goes out here and it is left to dispatchDeferred. Once the pause has gone
        // out, the stop is sent here directly.
        dispatchStopIfNeeded();
    }

    private void dispatchPauseIfNeeded() {
        if (resumedCount == 0 && !pauseSent) {
            pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    private void dispatchStopIfNeeded() {
        if (startedCount == 0 && pauseSent && !stopSent) {
            stopSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}

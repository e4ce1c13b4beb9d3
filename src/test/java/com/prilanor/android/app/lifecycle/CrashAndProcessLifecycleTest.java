/*
 * Tests two tasks run on the calling thread. CleanupTask, run on a thread with a prepared looper,
 * keeps handling messages after one throws and passes each exception to CrashGuard's default
 * handler. DeferredTask moves the process lifecycle from RESUMED to STARTED once the only activity
 * has paused.
 */
package com.prilanor.android.app.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.CleanupTask;
import app.util.CrashGuard;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CrashAndProcessLifecycleTest {

    /**
     * Thrown by the replacement handler on the second crash so that run returns control to the
     * catch block on the looper thread.
     */
    static final class Stop extends RuntimeException {
    }

    @Test
    public void cleanupTaskKeepsTheLooperAliveAndReportsEachCrash() throws Exception {
        List<String> reported = new CopyOnWriteArrayList<>();
        // The handler is a field of a shared singleton, so the previous one is put back once the
        // thread is done.
        Thread.UncaughtExceptionHandler previous = CrashGuard.instance.defaultHandler;
        CrashGuard.instance.defaultHandler = (thread, e) -> {
            reported.add(e.getMessage());
            if ("second".equals(e.getMessage())) throw new Stop();
        };
        Thread thread = new Thread(() -> {
            Looper.prepare();
            Handler handler = new Handler(Looper.myLooper());
            // Both throwing messages are queued before the looper runs, so the second is reported
            // only if the first crash does not stop message handling.
            handler.post(() -> {
                throw new IllegalStateException("first");
            });
            handler.post(() -> {
                throw new IllegalStateException("second");
            });
            try {
                // run handles the queued messages on this thread and only comes back here through
                // Stop.
                new CleanupTask(0).run();
            } catch (Stop expected) {
                Looper.myLooper().quit();
            }
        });
        thread.start();
        // join waits at most ten seconds, so a looper that never quits cannot stall the test for
        // good.
        thread.join(10_000);
        CrashGuard.instance.defaultHandler = previous;
        assertEquals(List.of("first", "second"), reported);
    }

    @Test
    public void deferredTaskDispatchesTheProcessPauseAfterTheLastActivity() {
        Lifecycle lifecycle = AppProcessLifecycleOwner.instance.getLifecycle();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // RESUMED right after setup; the pause alone leaves the process state unchanged until the
        // deferred task runs.
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());
        controller.pause();
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());
        // Running DeferredTask directly performs the pending pause dispatch, and the later stop of
        // the only activity moves the process to CREATED.
        new DeferredTask(0).run();
        assertEquals(Lifecycle.State.STARTED, lifecycle.getCurrentState());
        controller.stop();
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());
    }
}

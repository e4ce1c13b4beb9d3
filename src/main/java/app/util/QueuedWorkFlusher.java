/*
 * Clears the finisher tasks queued by android.app.QueuedWork whenever certain handler messages
 * arrive. The nested callback reacts to five message codes by calling flushQueuedWork, which keeps
 * the reflected collection in static fields between calls.
 */
package app.util;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class QueuedWorkFlusher {
    public static boolean initialized;
    public static ConcurrentLinkedQueue<Runnable> pendingFinishers;
    public static LinkedList<Runnable> finishers;

    // Looks up the finisher list of android.app.QueuedWork once by reflection and clears it
    public static void flushQueuedWork() {
        // initialized is set even when reflection fails, so a failed lookup is never retried and
        // later calls clear nothing.
        if (!initialized) {
            try {
                Class<?> queuedWork = Class.forName("android.app.QueuedWork");
                // From API 26 the finishers live in a LinkedList named sFinishers; earlier
                // releases keep a ConcurrentLinkedQueue named sPendingWorkFinishers.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Field pending = queuedWork.getDeclaredField("sFinishers");
                    pending.setAccessible(true);
                    finishers = (LinkedList<Runnable>) (pending.get(null));
                } else {
                    Field pending = queuedWork.getDeclaredField("sPendingWorkFinishers");
                    pending.setAccessible(true);
                    pendingFinishers = (ConcurrentLinkedQueue<Runnable>) (pending.get(null));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            initialized = true;
        }
        if (pendingFinishers != null) {
            pendingFinishers.clear();
        } else if (finishers != null) {
            finishers.clear();
        }
    }

    public static final class FlushHandlerCallback implements Handler.Callback {

        @Override
        public final boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 115:
                case 117:
                    flushQueuedWork();
                    break;
                case 103:
                case 104:
                    flushQueuedWork();
                    break;
                case 116:
                    flushQueuedWork();
                    break;
            }
            // Returning false lets the Handler still process the message itself after the flush.
            return false;
        }
    }
}

/*
 * Runs one of several fixed actions chosen by the int given to the constructor. Type 0 keeps the
 * current looper running after uncaught exceptions; types 1, 5 and 6 and every other value each
 * make one static call and return.
 */
package app.util;

import android.os.Looper;

import com.prilanor.android.logcat.Logcat;
import com.prilanor.module.common.router.parser.BaseSchemeParser;
import com.inmobi.media.id;
import com.inmobi.media.l3;
import com.vungle.ads.AnalyticsClient;

public final class CleanupTask implements Runnable {
    public final int type;

    public CleanupTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Keeps the main looper running after an uncaught exception
                Logcat logger = CrashGuard.logger;
                // Each caught Throwable is logged and handed to
                // CrashGuard.instance.defaultHandler, then the loop re-enters Looper.loop(), so
                // this case never returns normally and cannot fall into case 1.
                while (true) {
                    try {
                        logger.e("Main Looper prepare to recharged.");
                        Looper.loop();
                    } catch (Throwable e) {
                        logger.exception(e);
                        CrashGuard.instance.defaultHandler.uncaughtException(Thread.currentThread(), e);
                    }
                }
            }
            case 1:
                BaseSchemeParser.runDeferredTask();
                return;
            case 5:
                id.b();
                return;
            case 6:
                l3.u();
                return;
            default:
                AnalyticsClient.b();
                return;
        }
    }
}

/*
 * Holds five untyped arguments so that one call can run later as a Runnable; run casts each stored
 * value to its expected type and passes them in the order they were given to the constructor.
 */
package app.dispatch

import android.os.Handler
import android.webkit.WebView
import com.inmobi.media.d2_2
import com.inmobi.media.f2_2
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

/**
 * Runs one of two deferred calls, chosen by [kind], with the five stored arguments.
 */
class DispatchTask(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val fifth: Any,
    @JvmField val kind: Int
) : Runnable {
    /**
     * An argument of the wrong type throws ClassCastException here, when the task runs, not when
     * it is built.
     */
    override fun run() {
        // Only the else branch exists, so every kind value takes the same call.
        when (kind) {
            else -> f2_2.b_2.a.a(
                first as f2_2.b_2.a,
                second as d2_2,
                third as Handler,
                fourth as f2_2.b_2,
                fifth as WebView
            )
        }
    }
}
